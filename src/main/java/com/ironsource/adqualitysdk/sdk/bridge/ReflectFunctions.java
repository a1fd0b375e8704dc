package com.ironsource.adqualitysdk.sdk.bridge;

import android.widget.VideoView;

import java.util.List;

/**
 * Functions for creating instances, views and accessors.
 */
public final class ReflectFunctions extends FunctionBase {

    /**
     * Constructing an instance of a class with an optional config and values.
     * @param context the current context of the session
     * @param arguments callback
     * @return the constructed instance
     */
    public static Object construct(Context2 context, List<Object> arguments) {
        Class classToConstruct = null;
        Object view = null, defaultVal = null;
        ClassConfig config = null;
        if (arguments.size() > 1) {
            classToConstruct = getArgument(arguments, 0, Class.class);
            Object field = arguments.get(1);
            if (field instanceof ClassConfig) {
                config = getArgument(arguments, 1, ClassConfig.class);
                if (arguments.size() > 2) {
                    defaultVal = getArgument(arguments, 2, Object.class);
                }
            }
            else if (arguments.size() > 2) {
                view = getArgument(arguments, 1, Object.class);
                config = getArgument(arguments, 2, ClassConfig.class);
                if (arguments.size() > 3) {
                    defaultVal = getArgument(arguments, 3, Object.class);
                }
            }
        }
        return context.newInstance(classToConstruct, view, config, defaultVal);
    }

    public static Object getView(Context2 context, List<Object> arguments) {
        return context.findView(getArgument(arguments, 0, VideoView.class));
    }

    /**
     * Will return a descriptor for the given list and type.
     * @param arguments callback
     * @return the descriptor for the given set of arguments
     * @see com.ironsource.adqualitysdk.sdk.bridge.BridgeSession.BridgeSessionFunction
     */
    public static BridgeSession.BridgeSessionFunction createDescriptor(List<Object> arguments) {
        List<BridgeSession> handlers = getArgument(arguments, 0, List.class);
        int type = getArgument(arguments, 1, Integer.class);
        return new BridgeSession.BridgeSessionFunction(handlers, type);
    }

    /**
     * Will resolve a {@link FieldAccessor FieldAccessor} into an actual value.
     * @param runtime the current runtime
     * @param arguments accessor call arguments
     * @return resolved object
     * @see FieldAccessor
     */
    public Object execute(ChainedMap runtime, Context2 context, List<Object> arguments) {
        FieldAccessor accessor = executeAsync(runtime, context, arguments);
        Object value = null;
        if (accessor != null) {
            value = accessor.getValue();
        }
        return value;
    }

    /**
     * Will return an {@link FieldAccessor FieldAccessor} of a given value.
     * @param runtime the current runtime
     * @param arguments for the accessor creation
     * @return the bound accessor, or null if no session was given
     * @see FieldAccessor
     */
    public <T> FieldAccessor<T> executeAsync(ChainedMap runtime, Context2 context,
                                             List<Object> arguments) {
        Object accessor = getArgument(arguments, 0, Object.class);
        FieldAccessor<T> result = null;
        BridgeSession session = getArgument(arguments, 1, BridgeSession.class);
        List<Object> argument = getListArgument(arguments, 2);
        if (session != null) {
            Handler2 handler = session.createHandler(new
                    CollectionFilter(session, runtime, context, argument));
            result = context.getRuntime().bind(accessor, handler);
        }
        return result;
    }
}
