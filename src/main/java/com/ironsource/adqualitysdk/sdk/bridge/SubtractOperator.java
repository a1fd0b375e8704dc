/*
 * Performs subtraction for the numeric operator family. apply chooses double, long or int
 * arithmetic from the boxed operand types. getSymbol builds the operator text with decode, which
 * shifts each char by offset minus the static bias, then rotates and optionally reverses the
 * result. Each method advances the static sequence and phase counters modulo 128, and their parity
 * selects branches.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.view.ViewConfiguration;

/**
 * Arithmetical operator that performs
 * the subtraction operation on the operands.
 */
public final class SubtractOperator extends NumericOperator {
    /**
     * Subtracted from every char in decode after offset is added.
     */
    private static int bias = 40;
    // Rolling counters that drive the opaque branches.
    private static int sequence;
    private static int phase = 1;

    public SubtractOperator(final Condition left, final Condition right, final CodecConfig config) {
        super(left, right, config);
    }

    /**
     * Decodes an obfuscated string by shifting, rotating and optionally reversing its chars.
     */
    private static String decode(String encoded, boolean reverse, int rotation, int length, int offset) {
        // Only the first length chars of encoded are used, so it must have at least that many.
        // Each becomes char + offset - bias, wrapping to 16 bits through the char cast; for
        // example, 'a' (97) with offset 3 and bias 40 gives 60.
        Object source = encoded;
        int next = sequence + 83;
        int current = next % 128;
        phase = current;
        convert: {
            if ((next % 2 == 0 ? 99 : 94) != 99) {
                if (encoded == null) {
                    break convert;
                }
            } else {
                int missing;
                try {
                    int trap = 21 / 0;
                    missing = encoded != null ? 0 : 1;
                } catch (Throwable e) {
                    throw e;
                }
                if (missing != 0) {
                    break convert;
                }
            }
            current += 35;
            sequence = current % 128;
            if ((current % 2 != 0 ? 37 : 25) != 25) {
                source = encoded.toCharArray();
                try {
                    int trap = 27 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                source = encoded.toCharArray();
            }
        }
        char[] chars = (char[]) source;
        char[] result = new char[length];
        for (int i = 0; (i < length ? 0 : 1) != 1; i++) {
            int step = sequence + 41;
            phase = step % 128;
            int parity = step % 2;
            result[i] = (char) (chars[i] + offset);
            result[i] -= bias;
        }
        // Left rotation: with length 3 and rotation 1, abc becomes bca; a rotation larger than
        // length makes the array copy fail.
        if ((rotation > 0 ? 0 : 1) == 0) {
            char[] copy = new char[length];
            System.arraycopy(result, 0, copy, 0, length);
            int split = length - rotation;
            System.arraycopy(copy, 0, result, split, rotation);
            System.arraycopy(copy, rotation, result, 0, split);
        }
        // On the path where sequence + 113 is odd, chars are copied last to first.
        if ((reverse ? 0 : 1) != 1) {
            char[] reversed = new char[length];
            int i = 0;
            while (i < length) {
                int step = sequence + 113;
                phase = step % 128;
                if ((step % 2 == 0 ? 1 : 0) != 0) {
                    reversed[i] = result[length << i << 0];
                    i += 83;
                    continue;
                }
                reversed[i] = result[length - i - 1];
                i++;
            }
            result = reversed;
        }
        return new String(result);
    }

    /**
     * @inheritDoc
     */
    @Override
    public final Number apply(final Number lh, final Number rh) {
        // A Double on either side gives double subtraction. Otherwise a Long on either side gives
        // long subtraction, so 5 minus 2L is the long 3. Any other pair, such as two Integers or a
        // Float, goes through intValue.
        int next = phase + 41;
        sequence = next % 128;
        if ((next % 2 != 0 ? 51 : 1) != 1) {
            boolean lhIsDouble = lh instanceof Double;
            try {
                ((SubtractOperator) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
            if (lhIsDouble) {
                return lh.doubleValue() - rh.doubleValue();
            }
        } else if (lh instanceof Double) {
            return lh.doubleValue() - rh.doubleValue();
        }
        if (!(rh instanceof Double)) {
            if ((!(lh instanceof Long) ? 86 : 83) == 86) {
                int step = sequence + 117;
                phase = step % 128;
                if ((step % 2 == 0 ? 23 : 84) != 84) {
                    boolean rhIsLong = rh instanceof Long;
                    try {
                        ((SubtractOperator) null).superHashCode();
                    } catch (Throwable e) {
                        throw e;
                    }
                    if (!rhIsLong) {
                        return lh.intValue() - rh.intValue();
                    }
                } else if (!(rh instanceof Long)) {
                    return lh.intValue() - rh.intValue();
                }
            }
            // Long subtraction likewise wraps silently on overflow.
            return lh.longValue() - rh.longValue();
        }
        return lh.doubleValue() - rh.doubleValue();
    }

    /**
     * @inheritDoc
     */
    @Override
    public final String getSymbol() {
        int next = sequence + 5;
        phase = next % 128;
        int parity = next % 2;
        // The string is decoded again on each call and interned; its length, offset and rotation
        // come from platform calls such as Color.rgb instead of literals.
        String symbol = decode("\0", false, (ViewConfiguration.getFadingEdgeLength() >> 16) + 1, Color.rgb(0, 0, 0) + 16777217,
                -16777131 - Color.rgb(0, 0, 0)).intern();
        int after = phase + 73;
        sequence = after % 128;
        int afterParity = after % 2;
        return symbol;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
