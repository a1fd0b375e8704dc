/*
 * Implements a logical-or operator over two conditions. evaluate resolves them against the
 * supplied map and context and wraps the combined boolean in a JsonValue. getSymbol produces its
 * text through decode, which maps encoded units through a one-entry alphabet table with an offset
 * and the shift value and emits them in reverse order. Static counters shared by all instances are
 * advanced on each call.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;

public final class FilterOperator extends BinaryOperator {
    // Control-flow obfuscation state.
    private static int step = 1;
    private static boolean decodeChars = true;
    private static int counter;
    private static boolean decodeBytes = true;
    private static int shift = 253;
    private static char[] alphabet = {'\u0179'};

    public FilterOperator(Condition condition, Condition condition2, CodecConfig codecConfig) {
        super(condition, condition2, codecConfig);
    }

    @Override
    public final String getSymbol() {
        int i = step + 5;
        counter = i % 128;
        int i1 = i % 2;
        String intern = decode(null, 127 - TextUtils.getCapsMode("", 0, 0), null, "\u0081\u0081").intern();
        int i2 = counter + 71;
        step = i2 % 128;
        if ((i2 % 2 == 0 ? 89 : 49) != 49) {
            try {
                ((FilterOperator) null).superHashCode();
                return intern;
            } catch (Throwable th) {
                throw th;
            }
        }
        return intern;
    }

    @Override
    public final JsonValue evaluate(ChainedMap chainedMap, Context2 context2) {
        // The Java || short-circuits, so the right condition is resolved only when the left one is
        // false.
        return new JsonValue(getLeft().resolve(chainedMap, context2).asBoolean() || getRight().resolve(chainedMap, context2).asBoolean());
    }

    // Decodes an obfuscated string literal from one of three encoded forms.
    private static String decode(String str, int i, int[] iArr, String str2) {
        try {
            Object obj = str;
            // ISO-8859-1 maps each char of the encoded text to exactly one byte. Java bytes are
            // signed, so chars above 0x7F come out negative, and the offset i must shift them back
            // into the table's range.
            byte[] bytes = str2 != null ? str2.getBytes("ISO-8859-1") : null;
            int i1 = 0;
            int i2 = 1;
            if ((str != null ? 0 : 1) != 1) {
                int i3 = step + 67;
                counter = i3 % 128;
                if ((i3 % 2 != 0 ? 69 : 26) != 26) {
                    obj = str.toCharArray();
                    try {
                        int i4 = 50 / 0;
                    } catch (Throwable th) {
                        throw th;
                    }
                } else {
                    obj = str.toCharArray();
                }
            }
            char[] charArray = (char[]) obj;
            char[] cArr = alphabet;
            int i3 = shift;
            // decodeBytes starts true and no code in this class reassigns it, so the byte path is
            // the one that runs. The iArr path and the char path are reached only when that flag
            // is false.
            if (decodeBytes) {
                int length = bytes.length;
                char[] cArr2 = new char[length];
                int i4 = 0;
                while (i4 < length) {
                    int i5 = counter + 125;
                    int i6 = i5 % 128;
                    step = i6;
                    if ((i5 % 2 == 0 ? 0 : 1) != 1) {
                        cArr2[i4] = (char) (cArr[bytes[length + 0 + i4] + i] * i3);
                        i4 += 20;
                    } else {
                        // Output position k reads input byte length-1-k, so the decoded text is
                        // reversed. Each unit is offset by i to index the alphabet table, and
                        // shift is then subtracted from the looked-up char.
                        cArr2[i4] = (char) (cArr[bytes[length - 1 - i4] + i] - i3);
                        i4++;
                    }
                    i6 += 105;
                    counter = i6 % 128;
                    int i7 = i6 % 2;
                }
                return new String(cArr2);
            }
            if ((decodeChars ? 0 : i2) != 0) {
                int length = iArr.length;
                char[] cArr3 = new char[length];
                for (; i1 < length; i1++) {
                    cArr3[i1] = (char) (cArr[iArr[length - 1 - i1] - i] - i3);
                }
                return new String(cArr3);
            }
            int i4 = counter + 11;
            step = i4 % 128;
            int i5 = i4 % 2;
            int length = charArray.length;
            char[] cArr4 = new char[length];
            for (; i1 < length; i1++) {
                cArr4[i1] = (char) (cArr[charArray[length - 1 - i1] - i] - i3);
            }
            String str3 = new String(cArr4);
            int i6 = counter + 7;
            step = i6 % 128;
            int i7 = i6 % 2;
            return str3;
        } catch (Throwable thrown) {
            // Any failure, including the checked UnsupportedEncodingException from getBytes, is
            // rethrown unchanged without being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The cast to T is erased at runtime, so the original Throwable is thrown as-is. The
     * RuntimeException return type only lets callers write throw, because this method never
     * returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
