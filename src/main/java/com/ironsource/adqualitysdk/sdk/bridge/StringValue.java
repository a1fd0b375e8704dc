package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.text.TextUtils;

public final class StringValue extends Value<String> {
    // Control-flow obfuscation state.
    private static int counter;
    private static int step = 1;
    private static char tableWidth = '\u0001';
    private static char[] alphabet = {'"'};

    public StringValue(String str, CodecConfig codecConfig) {
        super(ExpressionUtils.normalize(str), codecConfig);
    }

    // Decodes an obfuscated string literal.
    private static String decode(byte b, String str, int i) {
        char[] charArray = str != null ? str.toCharArray() : null;
        char[] cArr = alphabet;
        char c = tableWidth;
        char[] cArr2 = new char[i];
        if ((i % 2 != 0 ? 91 : 52) == 91) {
            int i5 = step + 11;
            counter = i5 % 128;
            if (i5 % 2 != 0) {
                i += 74;
                cArr2[i] = (char) (charArray[i] % b);
            } else {
                i--;
                cArr2[i] = (char) (charArray[i] - b);
            }
        }
        if ((i > 1 ? 0 : 1) == 0) {
            int i6 = step + 25;
            counter = i6 % 128;
            int i7;
            if (i6 % 2 != 0) {
                i7 = 1;
            } else {
                i7 = 0;
            }
            for (; (i7 < i ? 48 : 43) == 48; i7 += 2) {
                char c2 = charArray[i7];
                int i9 = i7 + 1;
                char c3 = charArray[i9];
                if ((c2 == c3 ? 1 : 0) != 0) {
                    int i10 = step + 53;
                    counter = i10 % 128;
                    int i11 = i10 % 2;
                    cArr2[i7] = (char) (c2 - b);
                    cArr2[i9] = (char) (c3 - b);
                } else {
                    int divide = IntMath.divide(c2, c);
                    int remainder = IntMath.remainder(c2, c);
                    int divide2 = IntMath.divide(c3, c);
                    int remainder2 = IntMath.remainder(c3, c);
                    if (remainder == remainder2) {
                        cArr2[i7] = cArr[IntMath.linearIndex(IntMath.previousIndex(divide, c), remainder, c)];
                        cArr2[i9] = cArr[IntMath.linearIndex(IntMath.previousIndex(divide2, c), remainder2, c)];
                    } else if ((divide == divide2 ? 1 : 0) != 0) {
                        cArr2[i7] = cArr[IntMath.linearIndex(divide, IntMath.previousIndex(remainder, c), c)];
                        cArr2[i9] = cArr[IntMath.linearIndex(divide2, IntMath.previousIndex(remainder2, c), c)];
                    } else {
                        cArr2[i7] = cArr[IntMath.linearIndex(divide, remainder2, c)];
                        cArr2[i9] = cArr[IntMath.linearIndex(divide2, remainder, c)];
                    }
                }
            }
        }
        return new String(cArr2);
    }

    @Override
    public final String toString() {
        String str = new StringBuilder()
                .append(decode((byte) (117 - Color.red(0)), "\u0097", 1 - TextUtils.getOffsetBefore("", 0)).intern())
                .append(super.toString())
                .append(decode((byte) (116 - TextUtils.indexOf("", '0', 0)), "\u0097", -TextUtils.indexOf("", '0', 0, 0))
                .intern()).toString();
        int i = counter + 51;
        step = i % 128;
        int i2 = i % 2;
        return str;
    }
}
