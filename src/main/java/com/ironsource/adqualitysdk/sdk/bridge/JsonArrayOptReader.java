/*
 * Item reader that hands back each JSONArray element unchanged via opt, so parsed lists keep the
 * raw values.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONArray;

final class JsonArrayOptReader implements JsonUtils.JsonArrayItemReader<Object> {
    JsonArrayOptReader() {
    }

    @Override
    public final Object readItem(JSONArray items, int idx) {
        return items.opt(idx);
    }
}
