/*
 * Pairs a JSON payload with a string id, which is a random UUID when none is given. toJson writes
 * both fields into a new JSONObject, which matches the shape EntryRepository$1 parses back: an
 * object field and a string field.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;

import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

/** A stored entry with a UUID and JSON data payload. */
public final class StoredEntry {
    private static long xorKey = -5498217500074487899L;
    private JSONObject data;
    private String id;

    StoredEntry(JSONObject data) {
        // A new UUID is drawn for every call, so two entries with equal data still get different
        // ids.
        this(data, UUID.randomUUID().toString());
    }

    StoredEntry(JSONObject data, String id) {
        this.data = data;
        this.id = id;
    }

    private static String decode(String encoded, int step) {
        // encoded must not be null, because chars.length is read without a check; each char is
        // XORed with i times step and with xorKey, and only the low 16 bits are kept.
        char[] chars = encoded != null ? encoded.toCharArray() : null;
        char[] result = new char[chars.length];
        for (int i = 0; i < chars.length; i++) {
            result[i] = (char) (int) (chars[i] ^ i * step ^ xorKey);
        }
        return new String(result);
    }

    public final JSONObject getData() {
        return this.data;
    }

    public final String getId() {
        return this.id;
    }

    public final JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        // The data object is stored by reference, so later changes to it also show up in the
        // returned JSON.
        json.put(decode("", 23971 - TextUtils.getTrimmedLength("")).intern(), this.data);
        json.put(decode("", TextUtils.indexOf("", "", 0, 0) + 21139).intern(), this.id);
        return json;
    }
}
