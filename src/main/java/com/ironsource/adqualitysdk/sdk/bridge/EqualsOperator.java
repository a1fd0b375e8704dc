/*
 * Implements the equality operator of the condition language. The inherited compute parses both
 * operand values as BigDecimal and passes compareTo's result to isZero, so 1 and 1.0 compare
 * equal. When parsing either value fails, compute falls back to sameReference, which tests object
 * identity. getSymbol builds the operator text on each call with decode from the static table.
 * Most methods also advance the static phase and sequence counters modulo 128, and the parity of
 * those sums picks which branch runs, so the counters are mutable state shared by every call.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Comparison operator that evaluates to true if
 * both the left-hand side and the right-hand side of
 * the condition are the same object reference or
 * both have the same value: the compare-to operation
 * returns zero.
 * Every operand is evaluated to {@link JsonValue} type
 * using the {@link Condition#evaluate(ChainedMap, Context2)} that are compared
 * using compare-to method if the compare-to operation can be performed
 * otherwise both references is compared.
 */
public final class EqualsOperator extends CompareOperator {
    // Rolling counters that drive the opaque branches.
    private static int phase = 1;
    /**
     * Paired with phase: methods read one counter, add a constant and store the sum modulo 128 in
     * the other, so both stay in 0..127 and each call shifts the parity later calls see.
     */
    private static int sequence;
    /**
     * Source chars for decode; params[0] and params[1] choose the slice that is copied, so offset
     * plus length must stay within the array's two entries.
     */
    private static char[] table = {'G', '\u008e'};

    public EqualsOperator(final Condition left, final Condition right, final CodecConfig config) {
        super(left, right, config);
    }

    /**
     * Decodes an obfuscated string from the character table.
     */
    private static String decode(boolean reverse, int[] params, String bits) {
        // Copies a slice of table and then, in this order, folds in the bit string, rotates left,
        // reverses and subtracts a delta; reordering changes the output because the folding step
        // depends on each previous output char.
        try {
            Object source = bits;
            // The bit string is read as ISO-8859-1, so each char becomes one byte, and only bytes
            // equal to 1 count as set bits.
            if ((bits != null ? 58 : 23) == 58) {
                int next = sequence + 87;
                phase = next % 128;
                if (next % 2 == 0) {
                    source = bits.getBytes("ISO-8859-1");
                    try {
                        ((EqualsOperator) null).superHashCode();
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    source = bits.getBytes("ISO-8859-1");
                }
            }
            byte[] bytes = (byte[]) source;
            int index = 0;
            // params carries offset, length, delta and rotation in that order.
            int offset = params[0];
            int length = params[1];
            int delta = params[2];
            int rotation = params[3];
            char[] chars = table;
            char[] result = new char[length];
            System.arraycopy(chars, offset, result, 0, length);
            // Each output char is twice the input char plus its bit minus the previous output
            // char; inputs 10 and 20 with bits 1 and 0 give 21, then 40 - 21 = 19. bytes needs at
            // least length entries.
            if ((bytes != null ? 1 : 0) != 0) {
                char[] doubled = new char[length];
                char previous = '\0';
                for (int i = 0; i < length; i++) {
                    if (bytes[i] == 1) {
                        doubled[i] = (char) ((result[i] << 1) + 1 - previous);
                    } else {
                        doubled[i] = (char) ((result[i] << 1) - previous);
                    }
                    previous = doubled[i];
                }
                result = doubled;
            }
            if ((rotation > 0 ? 1 : 0) != 0) {
                int next = sequence + 49;
                phase = next % 128;
                int parity = next % 2;
                char[] copy = new char[length];
                System.arraycopy(result, 0, copy, 0, length);
                // Left rotation: with length 5 and rotation 2, abcde becomes cdeab; rotation must
                // not exceed length.
                int split = length - rotation;
                System.arraycopy(copy, 0, result, split, rotation);
                System.arraycopy(copy, rotation, result, 0, split);
                int after = sequence + 71;
                phase = after % 128;
                int afterParity = after % 2;
            }
            if (reverse) {
                char[] reversed = new char[length];
                for (int i = 0; i < length; i++) {
                    reversed[i] = result[length - i - 1];
                }
                result = reversed;
            }
            // Subtracts delta from the chars from index onward; index starts at 1 instead of 0
            // when phase + 37 is odd, which leaves the first char as it is.
            if (delta > 0) {
                int next = phase + 37;
                sequence = next % 128;
                if (next % 2 != 0) {
                    index = 1;
                }
                for (; (index < length ? 25 : 84) == 25; index++) {
                    result[index] -= params[2];
                }
            }
            return new String(result);
        } catch (Throwable undeclared) {
            // Checked exceptions such as UnsupportedEncodingException leave through rethrow
            // unchanged instead of being wrapped.
            throw rethrow(undeclared);
        }
    }

    /**
     * @inheritDoc
     */
    @Override
    final boolean sameReference(final Object lh, final Object rh) {
        // Reached from compute only when either operand cannot be parsed as a BigDecimal, so two
        // distinct String instances with the same content are not equal here.
        int current = EqualsOperator.phase;
        int next = current + 7;
        sequence = next % 128;
        if ((next % 2 != 0 ? 31 : 73) != 73) {
            int result;
            try {
                int trap = 7 / 0;
                result = lh == rh ? 0 : 1;
            } catch (Throwable e) {
                throw e;
            }
            if (result == 0) {
                return true;
            }
        } else if ((lh == rh ? 1 : 0) == 1) {
            return true;
        }
        current += 83;
        sequence = current % 128;
        int parity = current % 2;
        return false;
    }

    /**
     * @inheritDoc
     */
    @Override
    final boolean isZero(final int compareValue) {
        // compareValue is lhNumber.compareTo(rhNumber) from compute; zero, as for 2 and 2.00, is
        // the equal case and returns true on the branch that tests compareValue directly.
        int next = sequence + 7;
        int current = next % 128;
        phase = current;
        if ((next % 2 == 0 ? 41 : 70) != 70) {
            int matched;
            try {
                int length = ((Object[]) null).length;
                matched = compareValue == 0 ? 1 : 0;
            } catch (Throwable e) {
                throw e;
            }
            if (matched == 1) {
                current += 71;
                sequence = current % 128;
                int parity = current % 2;
                return true;
            }
        } else if (compareValue == 0) {
            current += 71;
            sequence = current % 128;
            int parity = current % 2;
            return true;
        }
        current += 113;
        sequence = current % 128;
        int parity = current % 2;
        return false;
    }

    /**
     * @inheritDoc
     */
    @Override
    public final String getSymbol() {
        int next = phase + 23;
        sequence = next % 128;
        int parity = next % 2;
        // The symbol is rebuilt by decode on every call, and intern makes repeated calls return
        // the same String instance.
        String symbol = decode(false, new int[]{0, 2, 81, 0}, "\0\0").intern();
        int after = phase + 73;
        sequence = after % 128;
        int afterParity = after % 2;
        return symbol;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure makes the cast to T unchecked, so any throwable, checked or not, is thrown
        // without a throws clause; the RuntimeException return type only lets callers write throw
        // rethrow(...).
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
