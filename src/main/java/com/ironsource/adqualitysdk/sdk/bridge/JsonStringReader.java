/*
 * Reads a JSON field with optString and turns it into a touch tracking mode through
 * TouchTrackingConfig.Mode.fromString.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

final class JsonStringReader implements JsonUtils.JsonFieldReader {
    @Override
    public final Object readValue(JSONObject jsonObject, String key) {
        return TouchTrackingConfig.Mode.fromString(jsonObject.optString(key));
    }
}
