/*
 * Holds a response's raw body string, a code and message pair wrapped in Info, and a timestamp.
 * All of these are set once in the constructor and exposed only through getters. toJson parses the
 * body into a JSON object on demand, so the text is parsed again on each call.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class ResponseData {
    private String data;
    private Info meta;
    private long timestamp;

    /**
     * Code and message pair that is never changed after construction, since it has no setters.
     */
    public static final class Info {
        private int code;
        private String message;

        public Info(int code, String message) {
            this.code = code;
            this.message = message;
        }

        public final int getCode() {
            return this.code;
        }

        public final String getMessage() {
            return this.message;
        }
    }

    public ResponseData(String data, int code, String message, long timestamp) {
        this.data = data;
        this.timestamp = timestamp;
        this.meta = new Info(code, message);
    }

    public final Info getMeta() {
        return this.meta;
    }

    public final JSONObject toJson() throws JSONException {
        // A null or empty body gives an empty object, while non-empty text that is not a JSON
        // object throws JSONException.
        return !TextUtils.isEmpty(this.data) ? new JSONObject(this.data) : new JSONObject();
    }

    public final String getData() {
        return this.data;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }
}
