/*
 * Static helpers that copy, merge, convert and sanitize org.json objects and arrays. Conversions
 * to lists and maps go through parseList and toMap, which call a small reader callback per index
 * or key. merge and copyJson forward to mergeInto and copyJsonSafe with the string-table key kept.
 * sanitizeValues, sanitizeValue and sanitizeArray recurse into each other to shorten long strings
 * in place. Every method rewrites the shared counters rotorPos and rotorNext, and their parity
 * picks the branch taken, so each call influences the path of the next.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.os.Process;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class JsonUtils {
    // Counters driving the parity checks below; some parities take paths that throw on purpose.
    private static int rotorPos = 1;
    private static int rotorNext = 0;
    /**
     * XOR mask applied to every character in unscrambleText; changing it changes every key name
     * produced there.
     */
    private static long mixKey = -1697339420601523743L;

    /**
     * Strategy for parseList: returns the element at index i, and a null result makes parseList
     * drop that element.
     */
    public interface JsonArrayItemReader<T> {
        T readItem(JSONArray items, int i);
    }

    /**
     * Strategy for toMap: returns the value stored under the given key; toMap keeps the result
     * even when it is null.
     */
    public interface JsonFieldReader<T> {
        T readValue(JSONObject json, String str);
    }

    /**
     * Copies each top-level key of from into to, overwriting equal keys and keeping the
     * string-table key, then returns the same to instance.
     */
    public static JSONObject merge(JSONObject to, JSONObject from) {
        rotorPos = (rotorNext + 27) % 128;
        JSONObject merged = mergeInto(to, from, false);
        int i = rotorNext + 55;
        rotorPos = i % 128;
        if (i % 2 != 0) {
            return merged;
        }
        int trap = 9 / 0;
        return merged;
    }

    /**
     * Shortens every string value longer than maxLength, in place, skipping top-level keys listed
     * in sanitizedKeys (null skips none). Nested objects and arrays are handled recursively
     * without the skip list, so a listed key only protects its own level. A JSONException is
     * reported through ErrorReporter, not thrown, leaving earlier keys already rewritten.
     */
    public static void sanitizeValues(JSONObject json, int maxLength, List<String> sanitizedKeys) {
        int i = rotorNext + 25;
        rotorPos = i % 128;
        try {
            JSONArray names;
            if (i % 2 != 0) {
                names = json.names();
                if (names == null) {
                    return;
                }
            } else {
                names = json.names();
                int trap = 34 / 0;
                if (names == null) {
                    return;
                }
            }
            int i2 = rotorPos + 65;
            rotorNext = i2 % 128;
            int index = i2 % 2 != 0 ? 1 : 0;
            while (index < names.length()) {
                int i3 = rotorPos + 73;
                rotorNext = i3 % 128;
                String key;
                if (i3 % 2 == 0) {
                    key = names.optString(index);
                } else {
                    key = names.optString(index);
                    int trap = 34 / 0;
                }
                // sanitizeValue returns null for nested containers (already edited in place) and
                // for non-string values, so only strings are written back.
                if (sanitizedKeys == null || !sanitizedKeys.contains(key)) {
                    String value = sanitizeValue(json.opt(key), maxLength);
                    if (value != null) {
                        // An empty string is stored as null, and putting null removes the key, so
                        // {"a": ""} loses "a"; longer strings are replaced by their truncated
                        // form.
                        if (value.equals("")) {
                            rotorNext = (rotorPos + 57) % 128;
                            value = null;
                        }
                        json.put(key, value);
                    }
                }
                index++;
            }
        } catch (JSONException e) {
            ErrorReporter.report(unscrambleText("", (ViewConfiguration.getEdgeSlop() >> 16) + 53887).intern(), unscrambleText("", (ViewConfiguration.getTouchSlop() >> 8) + 52153).intern(), e);
        }
    }

    /**
     * Returns the first name from keys (read with optString) that json does not contain, or null
     * when every name is present or either argument is null.
     */
    public static String firstMissingKey(JSONObject json, JSONArray keys) {
        if (json != null && keys != null) {
            int i = rotorNext + 1;
            rotorPos = i % 128;
            int index = i % 2 == 0 ? 1 : 0;
            while (index < keys.length()) {
                String key = keys.optString(index);
                if (!json.has(key)) {
                    int i2 = rotorNext + 59;
                    rotorPos = i2 % 128;
                    if (i2 % 2 != 0) {
                        return key;
                    }
                    int length = ((Object[]) null).length;
                    return key;
                }
                index++;
                rotorPos = (rotorNext + 85) % 128;
            }
        }
        int i = rotorNext + 61;
        rotorPos = i % 128;
        if (i % 2 != 0) {
            return null;
        }
        ((JsonUtils) null).hashCode();
        return null;
    }

    /**
     * Builds a new list by calling reader for each index from 0 to length-1, keeping only non-null
     * results in order. A null array gives null, not an empty list, so callers must check for it.
     */
    public static <T> List<T> parseList(JSONArray array, JsonArrayItemReader<T> reader) {
        rotorNext = (rotorPos + 53) % 128;
        if (array != null) {
            List<T> array2 = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                rotorPos = (rotorNext + 73) % 128;
                T item = reader.readItem(array, i);
                if (item != null) {
                    rotorNext = (rotorPos + 117) % 128;
                    array2.add(item);
                }
                rotorNext = (rotorPos + 43) % 128;
            }
            return array2;
        }
        return null;
    }

    /**
     * Deep copy that keeps the string-table key; never returns null, since copyJsonSafe falls back
     * to an empty object.
     */
    public static JSONObject copyJson(JSONObject source) {
        rotorPos = (rotorNext + 85) % 128;
        JSONObject copy = copyJsonSafe(source, false);
        rotorPos = (rotorNext + 55) % 128;
        return copy;
    }

    // Decodes an encoded string constant.
    private static String unscrambleText(String str, int xorKey) {
        char[] chars = null;
        int i1 = rotorNext + 21;
        int i2 = i1 % 128;
        rotorPos = i2;
        if (str != null) {
            i2 += 97;
            rotorNext = i2 % 128;
            chars = str.toCharArray();
            if (i2 % 2 != 0) {
                ((JsonUtils) null).hashCode();
            }
        }
        char[] cArr = new char[chars.length];
        int i = 0;
        while (i < chars.length) {
            int i3 = rotorNext + 71;
            rotorPos = i3 % 128;
            if (i3 % 2 == 0) {
                cArr[i] = (char) (int) ((chars[i] & i << xorKey) / mixKey);
                i += 14;
                continue;
            }
            cArr[i] = (char) (int) (chars[i] ^ i * xorKey ^ mixKey);
            i++;
        }
        return new String(cArr);
    }

    /**
     * Deep copy made by serializing json to text and parsing it back, so no nested object or array
     * is shared with the source. The string-table key is removed from the copy only, never from
     * json. Null input or a parse failure yields a new empty object.
     */
    public static JSONObject copyJsonSafe(JSONObject json, boolean removeStringTable) {
        rotorNext = (rotorPos + 83) % 128;
        if (json != null) {
            try {
                JSONObject copy = new JSONObject(new String(json.toString()));
                if (removeStringTable) {
                    copy.remove(StringTable.EXCLUDED_KEY);
                }
                rotorNext = (rotorPos + 109) % 128;
                return copy;
            } catch (JSONException e) {
                // falls back to an empty object below
            }
        }
        JSONObject empty = new JSONObject();
        rotorPos = (rotorNext + 49) % 128;
        return empty;
    }

    /**
     * Shallow merge: nested objects and arrays from from are put into to by reference, so later
     * edits to them show through both objects. A key whose put fails is reported and the loop goes
     * on with the next key. With removeStringTable, the key is dropped from to after merging, even
     * when to already held it. A null from returns to unchanged.
     */
    public static JSONObject mergeInto(JSONObject to, JSONObject from, boolean removeStringTable) {
        int i1 = (rotorPos + 113) % 128;
        rotorNext = i1;
        if (from != null) {
            i1 += 69;
            rotorPos = i1 % 128;
            Iterator<String> keys;
            if (i1 % 2 == 0) {
                keys = from.keys();
                ((JsonUtils) null).hashCode();
            } else {
                keys = from.keys();
            }
            while (keys.hasNext()) {
                String key = keys.next();
                try {
                    to.put(key, from.get(key));
                } catch (JSONException e) {
                    long elapsedCpuTime = Process.getElapsedCpuTime();
                    ErrorReporter.report(unscrambleText("", (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 53886).intern(), unscrambleText("", 58147 - View.MeasureSpec.getMode(0)).intern(), e);
                }
            }
            if (removeStringTable) {
                int i = rotorNext + 77;
                rotorPos = i % 128;
                to.remove(StringTable.EXCLUDED_KEY);
                if (i % 2 == 0) {
                    int trap = 9 / 0;
                }
            }
        }
        return to;
    }

    /**
     * Returns defaultValue when key is absent or not an array. Otherwise elements are taken as is
     * through opt, not converted to strings, so a number in the array is stored in the list as its
     * boxed value.
     */
    public static List<String> getStringList(JSONObject json, String key, List<String> defaultValue) {
        JSONArray array = json.optJSONArray(key);
        if (array == null) {
            int i = rotorPos + 13;
            rotorNext = i % 128;
            if (i % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            return defaultValue;
        }
        if (array == null) {
            int i = rotorPos + 125;
            rotorNext = i % 128;
            if (i % 2 != 0) {
                ((JsonUtils) null).hashCode();
            }
            return null;
        }
        List list = parseList(array, new JsonArrayOptReader());
        rotorNext = (rotorPos + 19) % 128;
        return list;
    }

    /**
     * Returns a replacement only for strings: one longer than maxLength becomes its first
     * maxLength characters plus a fixed suffix, e.g. maxLength 3 turns "hello" into "hel" plus
     * that suffix, while "hi" comes back unchanged. Objects and arrays are sanitized in place and
     * give null, as do all other types, telling callers to leave the slot alone. The truncated
     * result is longer than maxLength by the suffix length.
     */
    private static String sanitizeValue(Object value, int maxLength) throws JSONException {
        int i1 = rotorPos + 7;
        int i2 = i1 % 128;
        rotorNext = i2;
        boolean isObject;
        if (i1 % 2 != 0) {
            isObject = value instanceof JSONObject;
            int length = ((Object[]) null).length;
        } else {
            isObject = value instanceof JSONObject;
        }
        if (isObject) {
            sanitizeValues((JSONObject) value, maxLength, null);
            rotorPos = (rotorNext + 77) % 128;
            return null;
        }
        if (value instanceof JSONArray) {
            i2 += 121;
            rotorPos = i2 % 128;
            sanitizeArray((JSONArray) value, maxLength);
            if (i2 % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            rotorPos = (rotorNext + 21) % 128;
        } else if (value instanceof String) {
            String s = (String) value;
            return s.length() > maxLength ? new StringBuilder().append(s.substring(0, maxLength)).append(unscrambleText("", ExpandableListView.getPackedPositionChild(0L) + 47522).intern()).toString() : s;
        }
        return null;
    }

    /**
     * Rewrites each string element by index with its possibly shortened form. Unlike
     * sanitizeValues, an empty string is written back as is, so array slots are never removed.
     */
    private static void sanitizeArray(JSONArray array, int maxLength) throws JSONException {
        for (int i = 0; i < array.length(); i++) {
            int i2 = rotorPos + 111;
            rotorNext = i2 % 128;
            String value;
            if (i2 % 2 == 0) {
                value = sanitizeValue(array.opt(i), maxLength);
                if (value == null) {
                    continue;
                }
            } else {
                value = sanitizeValue(array.opt(i), maxLength);
                ((JsonUtils) null).hashCode();
                if (value == null) {
                    continue;
                }
            }
            array.put(i, value);
            rotorNext = (rotorPos + 91) % 128;
        }
    }

    /**
     * Returns every element through opt as a List<T>; T is not checked, so a wrong element type
     * only fails when the caller uses the item. A null array gives null.
     */
    public static <T> List<T> toObjectList(JSONArray array) {
        List parseList = parseList(array, new JsonArrayOptReader());
        int i = rotorNext + 73;
        rotorPos = i % 128;
        if (i % 2 != 0) {
            return parseList;
        }
        int trap = 30 / 0;
        return parseList;
    }

    /**
     * Builds a four-field metrics object. When connectTTFB is -1 or lower, all four fields are set
     * to -1 and the arguments are ignored, e.g. statusCode 200 with connectTTFB -1 still yields -1
     * everywhere. Otherwise the four arguments are stored as given, in the same key order.
     */
    public static JSONObject buildPayload(int statusCode, int byteTransferred, long connectTTFB, long downloadTTFB) {
        JSONObject payload = new JSONObject();
        JSONException e;
        if (connectTTFB <= -1L) {
            try {
                payload.put(unscrambleText("", 13997 - Color.argb(0, 0, 0, 0)).intern(), -1);
                long elapsedCpuTime = Process.getElapsedCpuTime();
                payload.put(unscrambleText("", (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 33616).intern(), -1);
                payload.put(unscrambleText("", (ViewConfiguration.getWindowTouchSlop() >> 8) + 7001).intern(), -1);
                payload.put(unscrambleText("", 51257 - (ViewConfiguration.getPressedStateDuration() >> 16)).intern(), -1);
            } catch (JSONException e2) {
                e = e2;
                ErrorReporter.report(unscrambleText("", 53887 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)).intern(), unscrambleText("", View.resolveSize(0, 0) + 37529).intern(), e);
                return payload;
            }
            rotorPos = (rotorNext + 41) % 128;
            return payload;
        }
        rotorNext = (rotorPos + 125) % 128;
        try {
            payload.put(unscrambleText("", ExpandableListView.getPackedPositionGroup(0L) + 13997).intern(), statusCode);
            payload.put(unscrambleText("", TextUtils.indexOf("", '0', 0) + 33618).intern(), byteTransferred);
            payload.put(unscrambleText("", Color.alpha(0) + 7001).intern(), connectTTFB);
            payload.put(unscrambleText("", 51257 - Color.alpha(0)).intern(), downloadTTFB);
            return payload;
        } catch (JSONException e3) {
            e = e3;
        }
        ErrorReporter.report(unscrambleText("", 53887 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)).intern(), unscrambleText("", View.resolveSize(0, 0) + 37529).intern(), e);
        return payload;
    }

    /**
     * Maps each top-level key to optString(key, null), so non-string values arrive as their text
     * form rather than being skipped.
     */
    public static Map<String, String> toStringMap(JSONObject json) {
        Map<String, String> map = toMap(json, new JsonFieldReader<String>() {
            @Override
            public final String readValue(JSONObject jSONObject, String str) {
                return jSONObject.optString(str, null);
            }
        });
        int i = rotorNext + 67;
        rotorPos = i % 128;
        if (i % 2 != 0) {
            return map;
        }
        int trap = 51 / 0;
        return map;
    }

    /**
     * One entry per top-level key, holding whatever reader returns for it, including null. Nested
     * objects are not flattened. A null json gives null.
     */
    public static <T> Map<String, T> toMap(JSONObject json, JsonFieldReader<T> reader) {
        rotorPos = (rotorNext + 107) % 128;
        if (json != null) {
            Map<String, T> m = new HashMap<>();
            Iterator<String> keys = json.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                m.put(key, reader.readValue(json, key));
                rotorPos = (rotorNext + 47) % 128;
            }
            return m;
        }
        return null;
    }

    /**
     * True when value fully matches at least one regular expression in patterns, since
     * String.matches needs the whole string to match: "abc" matches "a.*" but not "b". Null
     * arguments or an empty array give false, and an invalid pattern throws from matches.
     */
    public static boolean matchesAny(String value, JSONArray patterns) {
        if (value != null && patterns != null) {
            rotorNext = (rotorPos + 85) % 128;
            for (int i2 = 0; i2 < patterns.length(); i2++) {
                int i3 = rotorNext + 77;
                rotorPos = i3 % 128;
                if (i3 % 2 == 0) {
                    boolean matches = value.matches(patterns.optString(i2));
                    int trap = 24 / 0;
                    if (!matches) {
                        continue;
                    }
                } else if (!value.matches(patterns.optString(i2))) {
                    continue;
                }
                return true;
            }
        }
        rotorNext = (rotorPos + 91) % 128;
        return false;
    }
}
