package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.view.ViewConfiguration;

public final class ConditionalFilter2 extends Filter {
    private static int[] table = {-1542363920, 726355195, -27193711, 2087576379, -861128109, 1139320804, -148494842, -157296018, -1098778560, -1743700997, 1005101731, -1900561916, -1706272391, -2050714449, 309062478, -576481044, 1845604363, -943260226};
    private Condition first;
    private Filter next;

    public ConditionalFilter2(Condition first, Filter next) {
        this.first = first;
        this.next = next;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ConditionalFilter2 that = (ConditionalFilter2)o;
        if (first != null ? !first.equals(that.first) : that.first != null) return false;
        return next != null ? next.equals(that.next) : that.next == null;
    }

    @Override
    public int hashCode() {
        int result = first != null ? first.hashCode() : 0;
        result = 31 * result + (next != null ? next.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(decodeString(new int[]{558117947, -829078221, 541562414, -1597762969},
                7 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)).intern());
        sb.append(first);
        sb.append(decodeString(new int[]{1718013080, -1575332058}, TextUtils.lastIndexOf("", '0') + 3).intern());
        sb.append(next);
        return sb.toString();
    }

    /**
     * While-style loop: first is tested before each pass and next is the body.
     */
    @Override
    public JsonValue apply(ChainedMap env, Context2 context) {
        while (true) {
            // A false test ends the loop with an empty value, so a loop that never runs also
            // yields empty.
            if (!first.evaluate(env, context).asBoolean()) {
                return new JsonValue(null);
            }
            JsonValue rv = next.apply(env, context);
            // A locked body result ends the loop, but the value itself is dropped for an empty
            // one.
            if (rv.isLocked()) {
                return new JsonValue(null);
            }
            // Any other non-quoted result goes on to the next test.
            if (!rv.isQuoted()) {
                continue;
            }
            // Only a quoted result is returned as is.
            return rv;
        }
    }

    // Decodes an obfuscated string literal, keyed by table.
    private static String decodeString(int[] data, int length) {
        char[] n = new char[4];
        char[] chars = new char[data.length << 1];
        // The key table is cloned for each call, so the cipher never changes the shared table.
        int[] ik = table.clone();
        int i = 0;
        while (i < data.length) {
            n[0] = (char) (data[i] >> 16);
            n[1] = (char) data[i];
            n[2] = (char) (data[i + 1] >> 16);
            n[3] = (char) data[i + 1];
            XteaCipher.crypt(n, ik , false);
            chars[i << 1] = n[0];
            chars[(i << 1) + 1] = n[1];
            chars[(i << 1) + 2] = n[2];
            chars[(i << 1) + 3] = n[3];

            i += 2;
        }

        return new String(chars, 0, length);
    }
}
