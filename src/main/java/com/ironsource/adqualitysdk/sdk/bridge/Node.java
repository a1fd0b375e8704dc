/*
 * Builds one named configuration node from a JSON object: a type string, an enabled flag, interned
 * tags, ConfigEntry items, ConfigOption rules and Evaluator settings. Each value is found under a
 * key produced by the private decode routine. The constructor replaces any null collection with an
 * empty one, so the getters hand back collections instead of null. The getters and decode also
 * advance the shared static counter and mirrorCounter, which stay in 0..127.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public final class Node {

    /**
     * counter and mirrorCounter are each set from the other plus a constant, modulo 128.
     */
    private static int mirrorCounter = 1;
    private static int counter = 0;
    /**
     * Starts true and is not reassigned here, so decode uses its byte branch.
     */
    private static boolean useBytes = true;
    private static char[] alphabet = {};
    private static int delta = 262;
    private static boolean useChars = true;
    private String type;
    private boolean enabled;
    private List<String> tags;
    private Map<String, Evaluator> settings;
    private String name;
    private List<ConfigEntry> items;
    private Map<String, ConfigOption> rules;

    /**
     * context is passed unchanged to every Evaluator built for settings, and key becomes the
     * interned node name.
     */
    public Node(final String context, String key, JSONObject json) {
        name = ExpressionUtils.intern(key);
        long uptimeMillis = SystemClock.uptimeMillis();
        // The offset is 128 minus the sign of uptimeMillis: 127 for a positive uptime, 128 for
        // zero and 129 for a negative one.
        type = ExpressionUtils.intern(json.optString(decode(null, 128 - (uptimeMillis < 0L ? -1 : (uptimeMillis == 0L ? 0 : 1)), null, "").intern()));
        // Color.alpha(0) is 0, so this offset is 127.
        enabled = json.optBoolean(decode(null, Color.alpha(0) + 127, null, "").intern());
        float scrollFriction = ViewConfiguration.getScrollFriction();
        // The offset is 126 plus the sign of the scroll friction, which gives 127 when the
        // friction is positive. Each tag is read with optString and interned, the same way
        // InternedItemReader does it.
        tags = JsonUtils.parseList(json.optJSONArray(decode(null, (scrollFriction > 0.0F ? 1 : (scrollFriction == 0.0F ? 0 : -1)) + 126, null, "").intern()), new JsonUtils.JsonArrayItemReader() {

            @Override
            public final Object readItem(JSONArray jsonArray, int index) {
                String value = jsonArray.optString(index);
                return ExpressionUtils.intern(value);
            }
        });
        // A null from parseList is replaced so that getTags returns a list.
        if (tags == null) {
            tags = new ArrayList<>();
        }
        // The offset is 127 plus the jump tap timeout shifted right by 16 bits. Each array element
        // becomes a ConfigEntry built from optJSONObject(index).
        items = JsonUtils.parseList(json.optJSONArray(decode(null, 127 + (ViewConfiguration.getJumpTapTimeout() >> 16), null, "").intern()), new JsonUtils.JsonArrayItemReader() {

            @Override
            public final Object readItem(JSONArray jsonArray, int index) {
                return new ConfigEntry(jsonArray.optJSONObject(index));
            }
        });
        if (items == null) {
            items = new ArrayList<>();
        }
        // PointF.length(0, 0) is 0, so the sign term is 0 and the rules key offset is 127.
        float length = PointF.length(0.0F, 0.0F);
        // Each field of the rules object becomes a ConfigOption, keyed by the field name.
        rules = JsonUtils.toMap(json.optJSONObject(decode(null, 127 - (length > 0.0F ? 1 : (length == 0.0F ? 0 : -1)), null, "").intern()), new JsonUtils.JsonFieldReader() {

            @Override
            public final Object readValue(JSONObject jsonObject, String key) {
                return new ConfigOption(jsonObject.optJSONObject(key));
            }
        });
        if (rules == null) {
            rules = new HashMap<>();
        }
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        // The offset is 128 minus the sign of the elapsed CPU time, so it is 127 once the process
        // has used CPU time.
        settings = JsonUtils.toMap(json.optJSONObject(decode(null, 128 - (elapsedCpuTime < 0L ? -1 : (elapsedCpuTime == 0L ? 0 : 1)), null, "").intern()), new JsonUtils.JsonFieldReader() {

            @Override
            public final Object readValue(JSONObject jsonObject, String key) {
                // Each settings field becomes an Evaluator built from the constructor's context,
                // the field name and the field's object value.
                return new Evaluator(context, key, jsonObject.optJSONObject(key));
            }
        });
        if (settings == null) {
            settings = new HashMap();
        }
    }

    /**
     * Returns the ConfigEntry list and sets mirrorCounter from counter before and after the read.
     */
    public final List<ConfigEntry> getItems() {
        int i = counter + 81;
        mirrorCounter = i % 128;
        List<ConfigEntry> list;
        if ((i % 2 == 0 ? 55 : 89) != 89) {
            list = this.items;
            try {
                Object obj = null;
                obj.hashCode();
            } catch (Throwable th) {
                throw th;
            }
        } else {
            list = this.items;
        }
        int i2 = counter + 19;
        mirrorCounter = i2 % 128;
        int i3 = i2 % 2;
        return list;
    }

    /**
     * Returns the ConfigOption map, keyed by JSON field name, and advances both counters.
     */
    public final Map<String, ConfigOption> getRules() {
        int i = counter + 87;
        int i2 = mirrorCounter = i % 128;
        int i3 = i % 2;
        Map<String, ConfigOption> map = this.rules;
        int i4 = i2 + 77;
        counter = i4 % 128;
        int i5 = i4 % 2;
        return map;
    }

    /**
     * Returns the Evaluator map and updates mirrorCounter and then counter around the read.
     */
    public final Map<String, Evaluator> getSettings() {
        int i = counter + 49;
        int i2 = i % 128;
        mirrorCounter = i2;
        Map<String, Evaluator> map;
        if ((i % 2 == 0 ? 1 : 0) != 0) {
            map = this.settings;
            try {
                Object[] objArr = null;
                int length = objArr.length;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            map = this.settings;
        }
        i2 += 113;
        counter = i2 % 128;
        int i3 = i2 % 2;
        return map;
    }

    /**
     * Returns the interned type string and sets counter from mirrorCounter.
     */
    public final String getType() {
        int i = mirrorCounter + 51;
        counter = i % 128;
        String str;
        if ((i % 2 != 0 ? 1 : 0) != 0) {
            str = this.type;
            try {
                int i2 = 1 / 0;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            str = this.type;
        }
        return str;
    }

    /**
     * Returns the tag list and sets counter from mirrorCounter.
     */
    public final List<String> getTags() {
        int i = mirrorCounter;
        int i2 = i + 37;
        counter = i2 % 128;
        int i3 = i2 % 2;
        List<String> list = this.tags;
        int i4 = i + 5;
        counter = i4 % 128;
        int i5 = i4 % 2;
        return list;
    }

    /**
     * Returns the enabled flag and sets mirrorCounter from counter.
     */
    public final boolean isEnabled() {
        int i = counter;
        int i2 = i + 103;
        mirrorCounter = i2 % 128;
        int i3 = i2 % 2;
        boolean z = this.enabled;
        int i4 = i + 99;
        mirrorCounter = i4 % 128;
        if ((i4 % 2 == 0 ? 0 : 1) != 1) {
            try {
                Object[] objArr = null;
                int length = objArr.length;
                return z;
            } catch (Throwable th) {
                throw th;
            }
        }
        return z;
    }

    /**
     * Returns the interned name given to the constructor.
     */
    public final String getName() {
        int i = counter + 37;
        mirrorCounter = i % 128;
        String str;
        if ((i % 2 == 0 ? 46 : 76) != 46) {
            str = this.name;
        } else {
            str = this.name;
            try {
                Object obj = null;
                obj.hashCode();
            } catch (Throwable th) {
                throw th;
            }
        }
        int i2 = counter + 99;
        mirrorCounter = i2 % 128;
        if ((i2 % 2 == 0 ? 1 : 0) != 1) {
            return str;
        }
        try {
            Object[] objArr = null;
            int length = objArr.length;
            return str;
        } catch (Throwable th) {
            throw th;
        }
    }

    // Decodes an encoded key by looking each element up in the character table.
    private static String decode(String s, int i, int[] is, String s1) {
        // In the byte branch, a two-byte input b gives result[0] = alphabet[b[1] + i] - delta and
        // result[1] = alphabet[b[0] + i] - delta.
        try {
            Object o = s1;
            Object o1 = s;
            int i1 = counter + 81;
            mirrorCounter = i1 % 128;
            int i2 = i1 % 2;
            int i3 = 0;
            if (i2 == 0) {
                try {
                    Object obj = null;
                    obj.hashCode();
                } catch (Throwable th) {
                    throw th;
                }
                if (s1 != null) {
                    o = s1.getBytes("");
                }
            } else if ((s1 != null ? 1 : 0) != 0) {
                o = s1.getBytes("");
            }
            byte[] bs = (byte[]) o;
            // A non-null s is split into chars for the char branch; otherwise cs is left null.
            char[] cs = (char[]) ((s != null ? 56 : 22) != 22 ? s.toCharArray() : o1);
            char[] cs1 = alphabet;
            int i4 = delta;
            if (useBytes) {
                int length = bs.length;
                char[] cs2 = new char[length];
                for (int i5 = 0; (i5 < length ? 1 : 0) == 1; i5++) {
                    cs2[i5] = (char) (cs1[bs[length - 1 - i5] + i] - i4);
                }
                return new String(cs2);
            }
            // The char branch mirrors the byte branch but subtracts i from each character before
            // indexing alphabet.
            if ((useChars ? 23 : 98) != 98) {
                int length = cs.length;
                char[] cs2 = new char[length];
                for (int i5 = 0; (i5 < length ? 0 : 1) == 0; i5++) {
                    cs2[i5] = (char) (cs1[cs[length - 1 - i5] - i] - i4);
                }
                return new String(cs2);
            }
            // The int-array branch also subtracts i, and it advances mirrorCounter once per
            // element.
            int length = is.length;
            char[] cs2 = new char[length];
            for (; i3 < length; i3++) {
                int i5 = counter + 25;
                mirrorCounter = i5 % 128;
                int i6 = i5 % 2;
                cs2[i3] = (char) (cs1[is[length - 1 - i3] - i] - i4);
            }
            return new String(cs2);
        } catch (Throwable th) {
            // Any exception raised while decoding is rethrown unchanged through sneakyThrow.
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked throwable escape without being declared.
        throw (T) thrown;
    }
}
