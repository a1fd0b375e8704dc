/*
 * Holds one option read from a JSON object: a label and the hidden and optional flags, each looked
 * up under a key that the private decode routine builds from a numeric offset. The accessors
 * return the stored fields. Decode and the accessors also move the static counter and
 * mirrorCounter pair, so that state is shared by every instance and every call.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.view.ViewConfiguration;

import org.json.JSONObject;

public final class ConfigOption {

    /**
     * Paired with mirrorCounter: each update adds a constant to one and stores the sum modulo 128
     * in the other, so both stay in 0..127.
     */
    private static int counter = 0;
    private static int mirrorCounter = 1;
    /**
     * Starts true and nothing in this class reassigns it, so decode takes its byte-array branch.
     */
    private static boolean useBytes = true;
    private static char[] alphabet = {};
    /**
     * Subtracted from every character that decode looks up in alphabet.
     */
    private static int delta = 110;
    private static boolean useChars = true;
    private String label;
    private boolean hidden;
    private boolean optional;

    /**
     * Missing keys fall back to the org.json opt defaults, which are false for the flags and an
     * empty string for the label. The label is then passed through ExpressionUtils.intern.
     */
    public ConfigOption(JSONObject json) {
        // The decode offset comes from a platform call. The decoded key is interned before it is
        // used for the lookup.
        hidden = json.optBoolean(decode(null, 127 - (ViewConfiguration.getWindowTouchSlop() >> 8), null, "").intern());
        optional = json.optBoolean(decode(null, 126 - TextUtils.indexOf("", '0', 0, 0), null, "").intern());
        label = ExpressionUtils.intern(json.optString(decode(null, TextUtils.getOffsetAfter("", 0) + 127, null, "").intern()));
    }

    // Decodes an encoded key by looking each element up in the character table.
    private static String decode(String s, int i, int[] is, String s1) {
        // Output is built in reverse: slot k takes element length-1-k of the input, adds offset i,
        // indexes alphabet and subtracts delta. For a three-element input, slot 0 comes from
        // element 2 and slot 2 comes from element 0.
        try {
            Object o = s1;
            Object o1 = s;
            int i1 = 0;
            int i2 = 1;
            // s1 becomes the byte array for the byte branch, and s becomes the char array for the
            // char branch.
            if ((s1 != null ? 1 : 0) == 1) {
                int i3 = counter + 87;
                mirrorCounter = i3 % 128;
                int i4 = i3 % 2;
                o = s1.getBytes("");
            }
            byte[] bs = (byte[]) o;
            if (s != null) {
                o1 = s.toCharArray();
                int i3 = mirrorCounter + 119;
                counter = i3 % 128;
                int i4 = i3 % 2;
            }
            char[] cs = (char[]) o1;
            char[] cs1 = alphabet;
            int i3 = delta;
            if (useBytes) {
                int i4 = counter + 99;
                int i5 = i4 % 128;
                mirrorCounter = i5;
                int length;
                char[] cs2;
                if (i4 % 2 == 0) {
                    length = bs.length;
                    cs2 = new char[length];
                } else {
                    length = bs.length;
                    cs2 = new char[length];
                    i2 = 0;
                }
                i5 += 93;
                counter = i5 % 128;
                int i6 = i5 % 2;
                for (; i2 < length; i2++) {
                    cs2[i2] = (char) (cs1[bs[length - 1 - i2] + i] - i3);
                }
                return new String(cs2);
            }
            // The char branch applies the same reversed lookup to the characters of s.
            if (useChars) {
                int length = cs.length;
                char[] cs2 = new char[length];
                while ((i1 < length ? 42 : 4) != 4) {
                    int i4 = mirrorCounter + 9;
                    counter = i4 % 128;
                    if (i4 % 2 != 0) {
                        cs2[i1] = (char) (cs1[cs[length - 1 - i1] >>> i] << i3);
                        i1 += 20;
                        continue;
                    }
                    cs2[i1] = (char) (cs1[cs[length - 1 - i1] - i] - i3);
                    i1++;
                }
                return new String(cs2);
            }
            // The last branch applies the reversed lookup to the int array.
            int length = is.length;
            char[] cs2 = new char[length];
            for (int i4 = 0; (i4 < length ? 1 : 0) != 0; i4++) {
                cs2[i4] = (char) (cs1[is[length - 1 - i4] - i] - i3);
            }
            return new String(cs2);
        } catch (Throwable th) {
            // Any exception raised while decoding is rethrown unchanged, without wrapping.
            throw sneakyThrow(th);
        }
    }

    /**
     * Returns the label stored at construction and sets counter from mirrorCounter.
     */
    public final String getLabel() {
        int i = mirrorCounter + 107;
        counter = i % 128;
        String str;
        if ((i % 2 != 0 ? 0 : 1) != 1) {
            str = this.label;
            try {
                Object[] objArr = null;
                int length = objArr.length;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            str = this.label;
        }
        return str;
    }

    /**
     * Returns the hidden flag and advances mirrorCounter and then counter.
     */
    public final boolean isHidden() {
        int i = counter + 77;
        int i2 = mirrorCounter = i % 128;
        int i3 = i % 2;
        boolean z = this.hidden;
        int i4 = i2 + 83;
        counter = i4 % 128;
        int i5 = i4 % 2;
        return z;
    }

    /**
     * Returns the optional flag and sets mirrorCounter from counter.
     */
    public final boolean isOptional() {
        int i = counter + 79;
        mirrorCounter = i % 128;
        boolean z;
        if ((i % 2 == 0 ? 1 : 0) != 1) {
            z = this.optional;
        } else {
            z = this.optional;
            try {
                Object obj = null;
                obj.hashCode();
            } catch (Throwable th) {
                throw th;
            }
        }
        return z;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked throwable leave methods that declare none. The
        // RuntimeException return type only lets callers write throw sneakyThrow(th).
        throw (T) thrown;
    }
}
