/*
 * Provides a comparison operator's two hooks. getSymbol builds its text at call time with decode,
 * which runs a stored int pair through XteaCipher.crypt under the class key.
 * equalOrLesserOrGreater maps a comparison result to a boolean. Every method advances the static
 * counter and step fields, which all instances share, and branches on their parity.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;

public final class Expression extends ComparisonOperator {
    // Control-flow obfuscation state.
    private static int counter;
    private static int step = 1;
    /**
     * decode works on a clone of this array, so whatever XteaCipher.crypt does to the key it
     * receives, this array is never the one passed.
     */
    private static int[] key = {1500313759, -1071685621, -755974976, 1355376093, -284232829, -1158566605, 2116353967, 510060093, 1539111397, -736361965, -815957382, 716589042, -1985243564, -436889703, 1250584370, 896204477, 156644035, 184806545};

    public Expression(Condition condition, Condition condition2, CodecConfig codecConfig) {
        super(condition, condition2, codecConfig);
    }

    @Override
    public final String getSymbol() {
        int i = counter + 93;
        step = i % 128;
        int i1 = i % 2;
        String intern = decode(new int[]{98821775, -1706955868}, TextUtils.indexOf("", "", 0) + 1).intern();
        int i2 = step + 37;
        counter = i2 % 128;
        if ((i2 % 2 != 0 ? 1 : 0) != 0) {
            try {
                ((Expression) null).superHashCode();
                return intern;
            } catch (Throwable th) {
                throw th;
            }
        }
        return intern;
    }

    /**
     * Takes a comparison result and returns true when it is negative, and false when it is zero or
     * positive.
     */
    @Override
    final boolean equalOrLesserOrGreater(int i) {
        int i1 = counter;
        int i2 = i1 + 67;
        step = i2 % 128;
        int i3 = i2 % 2;
        if ((i < 0 ? 0 : 1) != 1) {
            return true;
        }
        i1 += 107;
        step = i1 % 128;
        if ((i1 % 2 == 0 ? 93 : 66) != 93) {
            return false;
        }
        try {
            int length = ((Object[]) null).length;
            return false;
        } catch (Throwable th) {
            throw th;
        }
    }

    // Decodes an obfuscated string literal.
    private static String decode(int[] iArr, int i) {
        int i1 = counter + 51;
        step = i1 % 128;
        char[] block;
        char[] result;
        int[] keyCopy;
        int i2;
        // The parity of counter selects the setup. In the first setup, the result holds twice as
        // many chars as there are input ints, because each int supplies two 16-bit halves, and
        // reading starts at index 0.
        if ((i1 % 2 == 0 ? 53 : 37) != 53) {
            block = new char[4];
            result = new char[iArr.length << 1];
            keyCopy = (int[]) key.clone();
            i2 = 0;
        } else {
            block = new char[3];
            result = new char[iArr.length >>> 0];
            keyCopy = (int[]) key.clone();
            i2 = 1;
        }
        for (; (i2 < iArr.length ? 0 : 1) == 0; i2 += 2) {
            int i3 = step + 113;
            counter = i3 % 128;
            int i4 = i3 % 2;
            // Each int is split into a high 16-bit char and a low 16-bit char, so one pair of ints
            // fills the four-char block that XteaCipher.crypt transforms in place.
            block[0] = (char) (iArr[i2] >> 16);
            block[1] = (char) iArr[i2];
            int i5 = i2 + 1;
            block[2] = (char) (iArr[i5] >> 16);
            block[3] = (char) iArr[i5];
            XteaCipher.crypt(block, keyCopy, false);
            // Pair k starts at int index 2k and writes to result[4k..4k+3]. For example, the pair
            // at ints 2 and 3 fills result[4..7].
            int i6 = i2 << 1;
            result[i6] = block[0];
            result[i6 + 1] = block[1];
            result[i6 + 2] = block[2];
            result[i6 + 3] = block[3];
        }
        // Only the first i chars are kept, so the returned string can be shorter than the
        // block-aligned buffer.
        String str = new String(result, 0, i);
        int i3 = step + 125;
        counter = i3 % 128;
        int i4 = i3 % 2;
        return str;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
