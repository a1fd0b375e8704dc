/*
 * Supplies a comparison operator on top of ComparisonOperator. isZero converts a compare result to
 * a boolean, and getSymbol builds the operator text by passing a one-char slice of the static
 * table through decode with reversing on. decode copies a slice of table, then in order folds in a
 * bit string, rotates left, reverses and subtracts a delta. The static sequence and phase counters
 * are advanced throughout, and their parity chooses between branches, so they are mutable state
 * shared by every call.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Comparison operator that evaluates to true if
 * the left-hand side operand is greater than the right-hand side.
 */
public final class ReversedKeyDecoder extends ComparisonOperator {
    // Rolling counters that drive the opaque branches.
    private static int sequence;
    private static int phase = 1;
    /**
     * The only source chars for decode; with one entry, the slice at offset 0 with length 1 that
     * getSymbol requests is the only one that fits.
     */
    private static char[] table = {'\u001f'};

    public ReversedKeyDecoder(final Condition left, final Condition right, final CodecConfig config) {
        super(left, right, config);
    }

    /**
     * Decodes an obfuscated string from the character table.
     */
    private static String decode(boolean reverse, int[] params, String bits) {
        // params gives offset, length, delta and rotation. After length chars are copied from
        // table at offset, the stages run in that order, and bits, when given, must have at least
        // length chars.
        try {
            Object source = bits;
            int index = 0;
            if ((bits != null ? 1 : 0) == 1) {
                int next = sequence + 71;
                phase = next % 128;
                if (next % 2 == 0) {
                    // ISO-8859-1 turns each char into one byte; only a byte equal to 1 adds one in
                    // the folding step.
                    source = bits.getBytes("ISO-8859-1");
                    try {
                        ((ReversedKeyDecoder) null).superHashCode();
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    source = bits.getBytes("ISO-8859-1");
                }
            }
            byte[] bytes = (byte[]) source;
            int offset = params[0];
            int length = params[1];
            int delta = params[2];
            int rotation = params[3];
            char[] chars = table;
            char[] result = new char[length];
            System.arraycopy(chars, offset, result, 0, length);
            // Each output char is double the table char plus its bit minus the previous output
            // char, so the result depends on order: inputs 10 and 20 with bits 0 and 1 give 20,
            // then 41 - 20 = 21.
            if ((bytes != null ? 71 : 75) == 71) {
                char[] doubled = new char[length];
                char previous = '\0';
                for (int i = 0; i < length; i++) {
                    int next = sequence + 19;
                    phase = next % 128;
                    int parity = next % 2;
                    if (bytes[i] == 1) {
                        doubled[i] = (char) ((result[i] << 1) + 1 - previous);
                    } else {
                        doubled[i] = (char) ((result[i] << 1) - previous);
                    }
                    previous = doubled[i];
                }
                int next = phase + 85;
                sequence = next % 128;
                int parity = next % 2;
                result = doubled;
            }
            // Rotates left by rotation: with length 4 and rotation 1, abcd becomes bcda.
            if ((rotation > 0 ? 86 : 78) != 78) {
                int next = phase + 13;
                sequence = next % 128;
                int parity = next % 2;
                char[] copy = new char[length];
                System.arraycopy(result, 0, copy, 0, length);
                int split = length - rotation;
                System.arraycopy(copy, 0, result, split, rotation);
                System.arraycopy(copy, rotation, result, 0, split);
            }
            // On the path where sequence + 25 is odd, result is copied last to first, so abc
            // becomes cba.
            if (reverse) {
                char[] reversed = new char[length];
                int next = phase + 13;
                sequence = next % 128;
                int parity = next % 2;
                int i = 0;
                while ((i < length ? 3 : 72) == 3) {
                    int step = sequence + 25;
                    phase = step % 128;
                    if ((step % 2 == 0 ? 38 : 40) != 40) {
                        reversed[i] = result[length / i - 0];
                        i += 47;
                        continue;
                    }
                    reversed[i] = result[length - i - 1];
                    i++;
                }
                result = reversed;
            }
            // Delta is subtracted from every char from index 0; getSymbol passes 0, so this stage
            // is skipped there.
            if (delta > 0) {
                int current = sequence;
                int next = current + 7;
                phase = next % 128;
                int parity = next % 2;
                int after = current + 105;
                phase = after % 128;
                int afterParity = after % 2;
                for (; index < length; index++) {
                    int step = phase + 43;
                    sequence = step % 128;
                    int stepParity = step % 2;
                    result[index] -= params[2];
                }
            }
            return new String(result);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * @inheritDoc
     */
    @Override
    public final String getSymbol() {
        int next = phase + 49;
        sequence = next % 128;
        // Both branches make the same decode call, so the symbol does not depend on the parity of
        // phase + 49.
        return ((next % 2 != 0 ? 1 : 0) != 0 ? decode(true, new int[]{0, 1, 0, 0}, "\0")
                : decode(true, new int[]{0, 1, 0, 0}, "\0")).intern();
    }

    /**
     * @inheritDoc
     */
    @Override
    final boolean isZero(final int compareValue) {
        int next = sequence + 41;
        int current = next % 128;
        phase = current;
        int parity = next % 2;
        boolean result = true;
        // Positive compare results return true when (sequence + 41) % 128 + 121 is even and false
        // when it is odd; zero and negative ones give false.
        if ((compareValue > 0 ? 1 : 0) != 0) {
            current += 121;
            sequence = current % 128;
            return (current % 2 != 0 ? 0 : 1) != 1 ? false : result;
        }
        return false;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
