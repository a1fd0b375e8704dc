package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.util.TypedValue;

/**
 * A Filter whose result is always marked as locked.
 */
public final class LabelDecoder extends Filter {
    private static int stateCounter;
    private static char delimiterChar = '\u0003';
    private static int stateSeed = 1;
    private static char[] charTable = {};

    @Override
    public final String toString() {
        int tick = stateSeed + 55;
        stateCounter = tick % 128;
        int parity = tick % 2;
        byte constant = (byte) (TextUtils.indexOf("", "", 0, 0) + 32);
        float fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
        String string = decodeSwapped(constant, "",
                6 - (fraction > 0.0f ? 1 : fraction == 0.0f ? 0 : -1)).intern();
        tick = stateCounter + 93;
        stateSeed = tick % 128;
        parity = tick % 2;
        return string;
    }

    @Override
    public final JsonValue apply(ChainedMap args, Context2 ctxt) {
        JsonValue json = new JsonValue(null);
        json.lock();
        int tick = stateSeed + 53;
        stateCounter = tick % 128;
        int parity = tick % 2;
        return json;
    }

    /**
     * Decodes character pairs by looking them up in a square character grid.
     */
    private static String decodeSwapped(byte constant, String input, int len) {
        char[] data = input != null ? input.toCharArray() : null;
        char[] chars = charTable;
        char delimiter = delimiterChar;
        char[] encoded = new char[len];
        if ((len % 2 != 0 ? 70 : 6) == 70) {
            int tick = stateCounter + 47;
            stateSeed = tick % 128;
            if (tick % 2 == 0) {
                len += 75;
                encoded[len] = (char) (data[len] * constant);
            } else {
                len--;
                encoded[len] = (char) (data[len] - constant);
            }
        }
        if (len > 1) {
            for (int j = 0; (j < len ? 1 : 0) == 1; j += 2) {
                char first = data[j];
                int next = j + 1;
                char second = data[next];
                if (first == second) {
                    encoded[j] = (char) (first - constant);
                    encoded[next] = (char) (second - constant);
                } else {
                    int row1 = IntMath.divide(first, delimiter);
                    int col1 = IntMath.remainder(first, delimiter);
                    int row2 = IntMath.divide(second, delimiter);
                    int col2 = IntMath.remainder(second, delimiter);
                    if (col1 == col2) {
                        int tick = stateSeed + 115;
                        stateCounter = tick % 128;
                        int parity = tick % 2;
                        int prevRow1 = IntMath.previousIndex(row1, delimiter);
                        int prevRow2 = IntMath.previousIndex(row2, delimiter);
                        int index1 = IntMath.linearIndex(prevRow1, col1, delimiter);
                        int index2 = IntMath.linearIndex(prevRow2, col2, delimiter);
                        encoded[j] = chars[index1];
                        encoded[next] = chars[index2];
                        tick = stateSeed + 113;
                        stateCounter = tick % 128;
                        parity = tick % 2;
                    } else if (row1 == row2) {
                        int prevCol1 = IntMath.previousIndex(col1, delimiter);
                        int prevCol2 = IntMath.previousIndex(col2, delimiter);
                        int index1 = IntMath.linearIndex(row1, prevCol1, delimiter);
                        int index2 = IntMath.linearIndex(row2, prevCol2, delimiter);
                        encoded[j] = chars[index1];
                        encoded[next] = chars[index2];
                    } else {
                        int index1 = IntMath.linearIndex(row1, col2, delimiter);
                        int index2 = IntMath.linearIndex(row2, col1, delimiter);
                        encoded[j] = chars[index1];
                        encoded[next] = chars[index2];
                        int tick = stateSeed + 37;
                        stateCounter = tick % 128;
                        int parity = tick % 2;
                    }
                }
            }
        }
        return new String(encoded);
    }
}
