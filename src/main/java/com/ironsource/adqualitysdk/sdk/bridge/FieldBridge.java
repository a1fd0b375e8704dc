/*
 * Field lookups that unpack positional arguments and forward them to the context's resolver. Entry
 * 0 decides between a lookup on a class and one on an instance, and entry 1 is a ClassConfig, a
 * type, a name or a flag, depending on the method.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class FieldBridge extends FunctionBase {

    public static Field getDeclaredField(Context2 context, List<Object> arguments) {
        Class cls = (Class) getArgument(arguments, 0, Class.class);
        return context.getResolver().findDeclaredField(cls, (ClassConfig) getArgument(arguments, 1, ClassConfig.class));
    }

    /**
     * For a Class with a config the resolver's findFields result is returned. A Class with no
     * second entry falls through to an empty list. For an instance, the declared fields come back
     * as a fixed-size list view, with the flag defaulting to false.
     */
    public static List<Field> getFields(Context2 context, List<Object> arguments) {
        if (arguments.get(0) instanceof Class) {
            if (arguments.size() > 1) {
                return context.getResolver().findFields((Class) getArgument(arguments, 0, Class.class), (ClassConfig) getArgument(arguments, 1, ClassConfig.class));
            }
        } else {
            Object object = getArgument(arguments, 0, Object.class);
            boolean z = false;
            if (arguments.size() > 1) {
                z = ((Boolean) getArgument(arguments, 1, Boolean.class)).booleanValue();
            }
            Field[] declaredFieldArray = context.getResolver().getDeclaredFieldArray(object, z);
            if (declaredFieldArray != null) {
                return Arrays.asList(declaredFieldArray);
            }
        }
        return new ArrayList();
    }

    /**
     * Entry 1 is read before any size check, so two entries are required. A Class paired with a
     * Class searches by field type, a Class paired with anything else uses a ClassConfig, and an
     * instance is searched for a field of the given class.
     */
    public static Field getField(Context2 context, List<Object> arguments) {
        if (arguments.get(0) instanceof Class) {
            Class cls = (Class) getArgument(arguments, 0, Class.class);
            if (arguments.get(1) instanceof Class) {
                return context.getResolver().findFieldByType(cls, (Class) getArgument(arguments, 1, Class.class));
            }
            return context.getResolver().findDeclaredField(cls, (ClassConfig) getArgument(arguments, 1, ClassConfig.class));
        }
        Object object = getArgument(arguments, 0, Object.class);
        return context.getResolver().findInstanceField(object, (Class) getArgument(arguments, 1, Class.class));
    }

    public static Field getFieldByName(Context2 context, List<Object> arguments) {
        // Entry 0 is the class to search and entry 1 the field name.
        return context.getResolver().findFieldByName((Class) getArgument(arguments, 0, Class.class), (String) getArgument(arguments, 1, String.class));
    }

    public static ClassConfig.Builder getFieldAccessor(Context2 context) {
        // Returns the resolver's builder for ClassConfig, which is the config type that
        // getDeclaredField and getFields accept.
        return context.getResolver().getBuilder();
    }
}
