package com.ironsource.adqualitysdk.sdk.bridge;

import android.widget.ExpandableListView;

public final class EqualityOperator extends CompareOperator {
    private static char tableWidth = '\u0002';
    // Control-flow obfuscation state.
    private static int step = 1;
    private static int counter;
    private static char[] alphabet = {'!', '=', '"', '#'};

    public EqualityOperator(Condition condition, Condition condition2, CodecConfig codecConfig) {
        super(condition, condition2, codecConfig);
    }

    // Decodes an obfuscated string literal.
    private static String decode(byte b, String str, int i) {
        char[] charArray = str != null ? str.toCharArray() : null;
        char[] cArr = alphabet;
        char c = tableWidth;
        char[] cArr2 = new char[i];
        if (i % 2 != 0) {
            int i1 = counter + 23;
            step = i1 % 128;
            int i2 = i1 % 2;
            i--;
            cArr2[i] = (char) (charArray[i] - b);
        }
        if (i > 1) {
            for (int i3 = 0; i3 < i; i3 += 2) {
                int i6 = step + 101;
                counter = i6 % 128;
                int i8 = i6 % 2;
                char c2 = charArray[i3];
                int i7 = i3 + 1;
                char c3 = charArray[i7];
                if ((c2 == c3 ? 0 : 1) != 1) {
                    cArr2[i3] = (char) (c2 - b);
                    cArr2[i7] = (char) (c3 - b);
                } else {
                    int divide = IntMath.divide(c2, c);
                    int remainder = IntMath.remainder(c2, c);
                    int divide2 = IntMath.divide(c3, c);
                    int remainder2 = IntMath.remainder(c3, c);
                    if (remainder == remainder2) {
                        int previousIndex = IntMath.previousIndex(divide, c);
                        int previousIndex2 = IntMath.previousIndex(divide2, c);
                        cArr2[i3] = cArr[IntMath.linearIndex(previousIndex, remainder, c)];
                        cArr2[i7] = cArr[IntMath.linearIndex(previousIndex2, remainder2, c)];
                    } else if ((divide == divide2 ? 0 : 1) != 0) {
                        cArr2[i3] = cArr[IntMath.linearIndex(divide, remainder2, c)];
                        cArr2[i7] = cArr[IntMath.linearIndex(divide2, remainder, c)];
                    } else {
                        int previousIndex = IntMath.previousIndex(remainder, c);
                        int previousIndex2 = IntMath.previousIndex(remainder2, c);
                        cArr2[i3] = cArr[IntMath.linearIndex(divide, previousIndex, c)];
                        cArr2[i7] = cArr[IntMath.linearIndex(divide2, previousIndex2, c)];
                    }
                }
            }
        }
        return new String(cArr2);
    }

    @Override
    final boolean sameReference(Object obj, Object obj2) {
        int i = counter;
        int i1 = i + 73;
        step = i1 % 128;
        int i2 = i1 % 2;
        if ((obj != obj2 ? 0 : 1) != 0) {
            return false;
        }
        i += 87;
        step = i % 128;
        int i3 = i % 2;
        return true;
    }

    @Override
    final boolean isZero(int i) {
        int i1 = step + 95;
        int i2 = i1 % 128;
        counter = i2;
        if ((i1 % 2 != 0 ? 42 : 33) != 42) {
            if ((i != 0 ? 78 : 60) == 60) {
                return false;
            }
        } else {
            try {
                int i3 = 57 / 0;
            } catch (Throwable th) {
                throw th;
            }
            if (i == 0) {
                return false;
            }
        }
        int i3 = i2 + 83;
        step = i3 % 128;
        int i4 = i3 % 2;
        i2 += 69;
        step = i2 % 128;
        if (i2 % 2 == 0) {
            try {
                int i5 = 21 / 0;
                return true;
            } catch (Throwable th) {
                throw th;
            }
        }
        return true;
    }

    @Override
    public final String getSymbol() {
        int i = step + 99;
        counter = i % 128;
        int i1 = i % 2;
        int i2 = 1;
        byte b;
        int i3;
        if ((i1 != 0 ? 1 : 0) != 0) {
            b = (byte) (43 % ExpandableListView.getPackedPositionGroup(0L));
            i3 = 4 - (android.os.Process.myPid() + 116);
        } else {
            b = (byte) (ExpandableListView.getPackedPositionGroup(0L) + 108);
            i3 = (android.os.Process.myPid() >> 22) + 2;
        }
        String intern = decode(b, "\u0001\0", i3).intern();
        int i4 = step + 117;
        counter = i4 % 128;
        if ((i4 % 2 != 0 ? 0 : i2) != 0) {
            return intern;
        }
        try {
            int length = ((Object[]) null).length;
            return intern;
        } catch (Throwable th) {
            throw th;
        }
    }
}
