/*
 * Reads one string from a private SharedPreferences file after a one-time class-lookup check, and
 * caches it once it is non-null. getStoredValue stores a marker string in environmentCheck, chosen
 * by whether Class.forName succeeds, and reads the preference only when that marker equals an
 * expected value. decrypt turns each stored literal into a plain string using cipherKey, which the
 * static initializer sets through initKey. flowSeed and flowState are static counters that both
 * methods advance modulo 128.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;

public final class PrefsValueReader {
    // Control-flow counters updated on every call
    private static int flowSeed;
    private static long cipherKey;
    /**
     * Stays null until a preference read returns a value, so getStoredValue repeats the read on
     * each call until then.
     */
    private static String cachedValue;
    /**
     * Computed at most once per class load, because getStoredValue skips the lookup once this is
     * non-null.
     */
    private static String environmentCheck;
    private static int flowState;

    static {
        flowState = 1;
        // Must run before any decrypt call, since decrypt reads cipherKey.
        initKey();
        cachedValue = null;
        environmentCheck = null;
        int i = flowSeed + 111;
        flowState = i % 128;
        if (i % 2 == 0) {
            try {
                int i1 = 8 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    public static String getStoredValue(Context context) {
        int i = flowSeed + 121;
        int i1 = flowState = i % 128;
        int i2 = i % 2;
        if (cachedValue == null) {
            int i3 = i1 + 1;
            flowSeed = i3 % 128;
            check: {
                if (i3 % 2 != 0) {
                    String str = environmentCheck;
                    int i4;
                    try {
                        int length = ((Object[]) null).length;
                        i4 = str == null ? 0 : 1;
                    } catch (Throwable th) {
                        throw th;
                    }
                    if (i4 != 0) {
                        break check;
                    }
                } else if (environmentCheck != null) {
                    break check;
                }
                // The lookup's success or failure picks which marker is stored; the index argument
                // works out to 1 in both branches (complexToFraction and PointF.length of zeros
                // give 0).
                try {
                    Class.forName(decrypt("",
                            TextUtils.indexOf("", "") + 1).intern());
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
                    environmentCheck = decrypt("",
                            1 - (complexToFraction > 0.0f ? 1 : complexToFraction == 0.0f ? 0 : -1)).intern();
                } catch (Throwable th) {
                    float length = PointF.length(0.0f, 0.0f);
                    environmentCheck = decrypt("",
                            (length > 0.0f ? 1 : length == 0.0f ? 0 : -1) + 1).intern();
                }
            }
            String str = environmentCheck;
            long elapsedRealtime = SystemClock.elapsedRealtime();
            // elapsedRealtime is positive on a running device, so the index is 1; on a mismatch
            // cachedValue stays null.
            if (str.equals(decrypt("",
                    elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1).intern())) {
                // Mode 0 is MODE_PRIVATE; getString gives null for an absent key, leaving the
                // cache empty.
                cachedValue = context.getSharedPreferences(decrypt("",
                        (ViewConfiguration.getTouchSlop() >> 8) + 1).intern(), 0)
                        .getString(decrypt("", View.resolveSize(0, 0) + 1)
                        .intern(), null);
            }
        }
        return cachedValue;
    }

    // Decodes an obfuscated string literal with the shared key
    private static String decrypt(String str, int i) {
        Object obj = str;
        if (str != null) {
            int i1 = flowState + 97;
            flowSeed = i1 % 128;
            if (i1 % 2 != 0) {
                obj = str.toCharArray();
                try {
                    int i2 = 76 / 0;
                } catch (Throwable th) {
                    throw th;
                }
            } else {
                obj = str.toCharArray();
            }
        }
        // The decoded buffer needs at least four chars, because the first four act as a key block
        // and are left out of the result.
        char[] charArray = (char[]) obj;
        char[] decode = StringCipher.decode(cipherKey, charArray, i);
        for (int i5 = 4; i5 < decode.length; i5++) {
            int i6 = flowSeed + 45;
            flowState = i6 % 128;
            int i7 = i6 % 2;
            // For k = 5, the char is XORed with decode[1] and with cipherKey times 1, and the
            // result is truncated to 16 bits.
            decode[i5] = (char) (decode[i5] ^ decode[i5 % 4] ^ (i5 - 4) * cipherKey);
        }
        return new String(decode, 4, decode.length - 4);
    }

    static void initKey() {
        // Only the low 16 bits of this value matter to the XOR step above, but StringCipher.decode
        // receives the full value.
        cipherKey = 4486319440890426979L;
    }
}
