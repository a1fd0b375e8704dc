/*
 * Implements numeric multiplication for the operator tree. apply picks a result type from the
 * operand types: Double if either operand is Double, otherwise long if either is Long, otherwise
 * int. getSymbol produces its text by passing a stored two-char string through decode, which runs
 * char pairs through CharCipher.crypt with the four static key chars.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;

public final class MultiplyOperator extends NumericOperator {
    // Control-flow obfuscation state.
    private static int step = 1;
    /**
     * The four key chars are passed to CharCipher.crypt in the order key0, key1, key2, key3, which
     * is not their declaration order.
     */
    private static char key3 = '\ucbd8';
    private static char key1 = '\u6aec';
    private static int counter;
    private static char key0 = '\u4c8a';
    private static char key2 = '\u7407';

    public MultiplyOperator(Condition condition, Condition condition2, CodecConfig codecConfig) {
        super(condition, condition2, codecConfig);
    }

    // Decodes an obfuscated string literal.
    private static String decode(String str, int i) {
        Object obj = str;
        if ((str != null ? 6 : 57) == 6) {
            obj = str.toCharArray();
            int i1 = step + 115;
            counter = i1 % 128;
            int i2 = i1 % 2;
        }
        char[] charArray = (char[]) obj;
        char[] cArr = new char[charArray.length];
        char[] cArr2 = new char[2];
        int i4 = 0;
        while ((i4 < charArray.length ? 1 : 0) != 0) {
            int i5 = step + 23;
            counter = i5 % 128;
            int i6 = i5 % 2;
            cArr2[0] = charArray[i4];
            int i7 = i4 + 1;
            cArr2[1] = charArray[i7];
            CharCipher.crypt(cArr2, key0, key1, key2, key3);
            cArr[i4] = cArr2[0];
            cArr[i7] = cArr2[1];
            i4 += 2;
            int i8 = counter + 95;
            step = i8 % 128;
            int i9 = i8 % 2;
        }
        // Only the first i chars of the transformed buffer form the returned string.
        return new String(cArr, 0, i);
    }

    /**
     * Worked examples: 3 and 2.5 give 7.5 as a Double, and 3 and 4L give 12 as a long. An Integer
     * product overflows silently, so 65536 times 65536 gives 0. A Float reaches the int branch and
     * is truncated by intValue, so 2.5f times 2 gives 4.
     */
    @Override
    public final Number apply(Number number, Number number2) {
        int i = step + 29;
        counter = i % 128;
        int i1 = i % 2;
        boolean z = number instanceof Double;
        int i2 = 0;
        if ((!z ? 1 : 0) != 1 || number2 instanceof Double) {
            Double valueOf = number.doubleValue() * number2.doubleValue();
            int i3 = step + 77;
            counter = i3 % 128;
            if ((i3 % 2 != 0 ? 1 : i2) != 1) {
                return valueOf;
            }
            try {
                ((MultiplyOperator) null).superHashCode();
                return valueOf;
            } catch (Throwable th) {
                throw th;
            }
        }
        // This runs only when neither operand is a Double, so long arithmetic applies as soon as
        // either side is a Long.
        if (!(number instanceof Long) && !(number2 instanceof Long)) {
            return number.intValue() * number2.intValue();
        }
        return number.longValue() * number2.longValue();
    }

    @Override
    public final String getSymbol() {
        int i = step + 53;
        counter = i % 128;
        int i1 = i % 2;
        String intern = decode("\u4d01\udf5f", -TextUtils.indexOf("", '0', 0)).intern();
        int i2 = counter + 51;
        step = i2 % 128;
        int i3 = i2 % 2;
        return intern;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
