package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.view.ViewConfiguration;

/**
 * A Filter whose result is always marked as inferred.
 */
public final class ShortLabelDecoder extends Filter {
    private static int stateCounter;
    private static int stateSeed = 1;
    private static char constantChar = '\u0003';
    private static char[] charTable = {};

    /**
     * Decodes character pairs by looking them up in a square character grid.
     */
    private static String decodeSwapped(byte constant, String input, int len) {
        char[] data = input != null ? input.toCharArray() : null;
        char[] buffer = charTable;
        char delimiter = constantChar;
        char[] encoded = new char[len];
        if (len % 2 != 0) {
            int counter = stateCounter;
            int tick = counter + 107;
            stateSeed = tick % 128;
            int parity = tick % 2;
            len--;
            encoded[len] = (char) (data[len] - constant);
            tick = counter + 67;
            stateSeed = tick % 128;
            parity = tick % 2;
        }
        if (len > 1) {
            int tick = stateSeed + 79;
            stateCounter = tick % 128;
            int parity = tick % 2;
            for (int j = 0; j < len; j += 2) {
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
                        tick = stateSeed + 29;
                        stateCounter = tick % 128;
                        parity = tick % 2;
                        int prevRow1 = IntMath.previousIndex(row1, delimiter);
                        int prevRow2 = IntMath.previousIndex(row2, delimiter);
                        int index1 = IntMath.linearIndex(prevRow1, col1, delimiter);
                        int index2 = IntMath.linearIndex(prevRow2, col2, delimiter);
                        encoded[j] = buffer[index1];
                        encoded[next] = buffer[index2];
                    } else if ((row1 == row2 ? 0 : 1) != 0) {
                        int index1 = IntMath.linearIndex(row1, col2, delimiter);
                        int index2 = IntMath.linearIndex(row2, col1, delimiter);
                        encoded[j] = buffer[index1];
                        encoded[next] = buffer[index2];
                    } else {
                        int prevCol1 = IntMath.previousIndex(col1, delimiter);
                        int prevCol2 = IntMath.previousIndex(col2, delimiter);
                        int index1 = IntMath.linearIndex(row1, prevCol1, delimiter);
                        int index2 = IntMath.linearIndex(row2, prevCol2, delimiter);
                        encoded[j] = buffer[index1];
                        encoded[next] = buffer[index2];
                    }
                }
            }
        }
        return new String(encoded);
    }

    @Override
    public final String toString() {
        int tick = stateCounter + 57;
        stateSeed = tick % 128;
        int parity = tick % 2;
        String decoded = decodeSwapped((byte) ((ViewConfiguration.getEdgeSlop() >> 16) + 100),
                "", TextUtils.indexOf("", '0', 0) + 10).intern();
        tick = stateCounter + 121;
        stateSeed = tick % 128;
        if ((tick % 2 == 0 ? 16 : 8) != 16) {
            return decoded;
        }
        ((ShortLabelDecoder) null).superHashCode();
        return decoded;
    }

    @Override
    public final JsonValue apply(ChainedMap args, Context2 ctxt) {
        JsonValue json = new JsonValue(null);
        json.setInferred();
        int tick = stateSeed + 85;
        stateCounter = tick % 128;
        int parity = tick % 2;
        return json;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
