package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONArray;

/**
 * Reads the element at index with optString and returns it after passing it through
 * ExpressionUtils.intern.
 */
final class InternedItemReader implements JsonUtils.JsonArrayItemReader {
    @Override
    public final Object readItem(JSONArray json, int index) {
        String value = json.optString(index);
        return ExpressionUtils.intern(value);
    }
}
