/*
 * Static adapters that take positional arguments out of an args list with getArgument and hand
 * them to the operations object of a Context2. Each result from ctx.getOperations() is returned
 * unchanged. List arguments are wrapped into JSONArray selectors on the way. No state is kept
 * here, so the only rule is argument order: callers must pass values in the positions each method
 * reads.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class JsDataFunctions extends FunctionBase {
    public static String callStringArray(Context2 ctx, List<Object> args) {
        String target = getArgument(args, 0, String.class);
        // The List argument is wrapped in a new JSONArray, so the operations layer receives its
        // selectors in JSON form.
        JSONArray selectors = new JSONArray(getArgument(args, 1, List.class));
        return ctx.getOperations().resolveString(target, selectors);
    }

    public static List<String> callStringOrList(Context2 ctx, List<Object> args) {
        String node = getArgument(args, 0, String.class);
        // The runtime type of the second argument chooses the lookup: a String goes to findAll,
        // and anything else is read as a List and goes to findAllBySelectors. List.get throws
        // IndexOutOfBoundsException if fewer than two arguments are passed.
        Object selectorArg = args.get(1);
        if (selectorArg instanceof String) {
            String selector = getArgument(args, 1, String.class);
            return ctx.getOperations().findAll(node, selector);
        } else {
            JSONArray selectors = new JSONArray(getArgument(args, 1, List.class));
            return ctx.getOperations().findAllBySelectors(node, selectors);
        }
    }

    public static boolean callBoolean(Context2 ctx, List<Object> args) {
        String root = getArgument(args, 0, String.class);
        JSONArray selectors = new JSONArray(getArgument(args, 1, List.class));
        return ctx.getOperations().matchesAny(root, selectors);
    }

    public static List<String> callListWithOffset(Context2 ctx, List<Object> args) {
        Object element = getArgument(args, 0, Object.class);
        List<?> list = getArgument(args, 1, List.class);
        // The offset is requested as a primitive int and passed through to collectStrings.
        int offset = getArgument(args, 2, int.class);
        return ctx.getOperations().collectStrings(element, list, offset);
    }

    public static String callJsonObject(Context2 ctx, List<Object> args) {
        JSONObject data = getArgument(args, 0, JSONObject.class);
        JSONArray selectors = new JSONArray(getArgument(args, 1, List.class));
        return ctx.getOperations().resolveJsonString(data, selectors);
    }

    public static String callString(Context2 ctx, List<Object> args) {
        String input = getArgument(args, 0, String.class);
        JSONArray selectors = new JSONArray(getArgument(args, 1, List.class));
        return ctx.getOperations().transformString(input, selectors);
    }

    public static List<String> callStringPair(Context2 ctx, List<Object> args) {
        String source = getArgument(args, 0, String.class);
        String target = getArgument(args, 1, String.class);
        return ctx.getOperations().findMatches(source, target);
    }

    /**
     * The int from compareValues is returned as is, so its sign convention is defined by the
     * operations layer.
     */
    public static int callCompareInt(Context2 ctx, List<Object> args) {
        String a = getArgument(args, 0, String.class);
        String b = getArgument(args, 1, String.class);
        return ctx.getOperations().compareValues(a, b);
    }

    public static String callObject(Context2 ctx, List<Object> args) {
        // Dispatch order: a Class first argument reads a named class member. Otherwise the second
        // argument decides: a List is wrapped into a selector path, a JSONArray is used as is, and
        // anything else is read as a String member name.
        Object first = args.get(0);
        if (first instanceof Class) {
            Class<?> type = getArgument(args, 0, Class.class);
            String name = getArgument(args, 1, String.class);
            return ctx.getOperations().readClassMember(type, name);
        } else {
            Object value = getArgument(args, 0, Object.class);
            Object selector = args.get(1);
            if (selector instanceof List) {
                JSONArray selectors = new JSONArray(getArgument(args, 1, List.class));
                return ctx.getOperations().readObjectPath(value, selectors);
            } else if (selector instanceof JSONArray) {
                JSONArray selectors = getArgument(args, 1, JSONArray.class);
                return ctx.getOperations().readObjectPath(value, selectors);
            } else {
                String selectorStr = getArgument(args, 1, String.class);
                return ctx.getOperations().readObjectMember(value, selectorStr);
            }
        }
    }

    public static String callSingleString(Context2 ctx, List<Object> args) {
        String input = getArgument(args, 0, String.class);
        return ctx.getOperations().processString(input);
    }

    public static String callStringConcat(Context2 ctx, List<Object> args) {
        String prefix = getArgument(args, 0, String.class);
        String suffix = getArgument(args, 1, String.class);
        return ctx.getOperations().combineStrings(prefix, suffix);
    }

}
