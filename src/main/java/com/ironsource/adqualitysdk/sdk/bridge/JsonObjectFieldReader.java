/*
 * Reads the JSON object stored under the key and wraps it in a JsonObjectValue. optJSONObject
 * yields null when the key is missing or holds a non-object value.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

final class JsonObjectFieldReader implements JsonFields.JsonFieldReader {
   @Override
   public final Object readValue(JSONObject json, String key) {
      return new JsonObjectValue(json.optJSONObject(key));
   }
}
