/*
 * Wraps an Evaluator as a Callback. Each invoke packs its two arguments into a two-element list,
 * evaluates with the stored map and context, and returns the value cast to JSONObject.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

final class JsonCallbackAdapter implements Callback {
    private Context2 context;
    private Evaluator evaluator;
    private ChainedMap map;

    JsonCallbackAdapter(Evaluator evaluator, ChainedMap map, Context2 context) {
        this.evaluator = evaluator;
        this.map = map;
        this.context = context;
    }

    @Override
    public final JSONObject invoke(String iteration, JSONObject function) {
        List arguments = Arrays.asList(new Object[]{iteration, function});
        // A value that is not a JSONObject makes the cast fail with a ClassCastException, while a
        // null value passes through as null.
        Object value = this.evaluator.evaluate(this.map, this.context, arguments).getValue();
        return (JSONObject) value;
    }
}
