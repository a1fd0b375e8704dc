/*
 * Adapters that let bridge scripts read and replace the JSON object stored on a Context2, and run
 * the resolver's merge, empty check, flatten and parse operations on JSONObject arguments.
 * Optional Boolean flags default to true when the argument list is too short.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

import org.json.JSONObject;

public final class JsonBridge extends FunctionBase {

    public static JSONObject getJsonContext(Context2 context) {
        return context.getJson();
    }

    public static Object storeJson(Context2 context, List<Object> list) {
        // Replaces the context's JSON with entry 0, and getJsonContext returns it afterwards.
        context.setJson((JSONObject) getArgument(list, 0, JSONObject.class));
        return null;
    }

    /**
     * Entry 0 and entry 1 go to the resolver's merge with a flag that defaults to true. Any result
     * is discarded and null is returned, so the merge acts only through its side effects.
     */
    public static JSONObject mergeJson(Context2 context, List<Object> list) {
        JSONObject jSONObject = (JSONObject) getArgument(list, 0, JSONObject.class);
        JSONObject jSONObject2 = (JSONObject) getArgument(list, 1, JSONObject.class);
        boolean z = true;
        if (list.size() > 2) {
            z = ((Boolean) getArgument(list, 2, Boolean.class)).booleanValue();
        }
        context.getResolver().merge(jSONObject, jSONObject2, z);
        return null;
    }

    public static boolean isJsonEmpty(Context2 context, List<Object> list) {
        return context.getResolver().isEmpty((JSONObject) getArgument(list, 0, JSONObject.class));
    }

    /**
     * Entry 0 is flattened with a flag that defaults to true when only one argument is given.
     */
    public static JSONObject flattenJson(Context2 context, List<Object> list) {
        JSONObject jSONObject = (JSONObject) getArgument(list, 0, JSONObject.class);
        boolean z = true;
        if (list.size() > 1) {
            z = ((Boolean) getArgument(list, 1, Boolean.class)).booleanValue();
        }
        return context.getResolver().flatten(jSONObject, z);
    }

    public static JSONObject parseJson(Context2 context, List<Object> list) {
        return context.getResolver().parse((JSONObject) getArgument(list, 0, JSONObject.class));
    }
}
