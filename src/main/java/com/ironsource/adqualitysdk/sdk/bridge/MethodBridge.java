/*
 * Method lookups that forward positional arguments to the context's resolver, choosing a
 * class-based or an instance-based search by the type of entry 0. Entry 1 is always the
 * ClassFilterConfig filter.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.lang.reflect.Method;
import java.util.List;

public final class MethodBridge extends FunctionBase {

    public static List<Method> getMethods(Context2 context2, List<Object> list) {
        List<Method> methods;
        // The filter is read first, so a missing or mistyped entry 1 fails before any lookup runs.
        ClassFilterConfig classFilterConfig = (ClassFilterConfig) getArgument(list, 1, ClassFilterConfig.class);
        if (list.get(0) instanceof Class) {
            methods = context2.getResolver().findMethods((Class) getArgument(list, 0, Class.class), classFilterConfig);
        } else {
            methods = context2.getResolver().findMethodsOn((Object) getArgument(list, 0, Object.class), classFilterConfig);
        }
        return methods;
    }

    public static Method getMethod(Context2 context2, List<Object> list) {
        ClassFilterConfig classFilterConfig = (ClassFilterConfig) getArgument(list, 1, ClassFilterConfig.class);
        // XOR with true negates the test, so b is true when entry 0 is an instance rather than a
        // Class.
        boolean b = (((list.get(0)) instanceof Class) ^ true);
        return b ? context2.getResolver().findMethodOn(getArgument(list, 0, Object.class), classFilterConfig) : context2.getResolver().findMethod(getArgument(list, 0, Class.class), classFilterConfig);
    }

    /**
     * Returns the resolver's builder for ClassFilterConfig, the filter type that getMethods and
     * getMethod expect as entry 1.
     */
    public static ClassFilterConfig.Builder getMethodAccessor(Context2 context2) {
        ClassFilterResolver resolver = context2.getResolver();
        ClassFilterConfig.Builder methodBuilder = resolver.getMethodBuilder();
        return methodBuilder;
    }
}
