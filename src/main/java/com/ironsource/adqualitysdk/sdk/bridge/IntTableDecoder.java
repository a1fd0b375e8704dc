/*
 * Supplies a comparison operator on top of ComparisonOperator. isZero maps a compare result to a
 * boolean, and getSymbol yields the operator text through decode, which unpacks int pairs into
 * chars and passes them through BlockCipher with a copy of the static key. Each method advances
 * the static phase counter as shared state.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Comparison operator that evaluates to true if
 * the left-hand side operand is less than or equal to the right-hand side.
 */
public final class IntTableDecoder extends ComparisonOperator {
    // Rolling counters that drive the opaque branches.
    private static int phase = 1;
    private static int sequence;
    private static int[] key = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};

    public IntTableDecoder(final Condition left, final Condition right, final CodecConfig config) {
        super(left, right, config);
    }

    /**
     * Decodes pairs of ints, each holding four chars, with the block cipher.
     */
    private static String decode(int[] blocks, int length) {
        // Each int carries two chars, high 16 bits first, so a pair of ints forms one four-char
        // block; blocks.length must be even, and the output holds two chars per int before being
        // cut to length.
        char[] block = new char[4];
        char[] result = new char[blocks.length << 1];
        // A clone is passed, so BlockCipher.transform never receives the static array itself.
        int[] roundKeys = (int[]) key.clone();
        int next = sequence + 75;
        phase = next % 128;
        int parity = next % 2;
        for (int i = 0; (i < blocks.length ? 0 : 1) == 0; i += 2) {
            int step = sequence + 7;
            phase = step % 128;
            int stepParity = step % 2;
            block[0] = (char) (blocks[i] >> 16);
            block[1] = (char) blocks[i];
            int pair = i + 1;
            block[2] = (char) (blocks[pair] >> 16);
            block[3] = (char) blocks[pair];
            BlockCipher.transform(block, roundKeys, false);
            int position = i << 1;
            result[position] = block[0];
            result[position + 1] = block[1];
            result[position + 2] = block[2];
            result[position + 3] = block[3];
        }
        return new String(result, 0, length);
    }

    /**
     * @inheritDoc
     */
    @Override
    public final String getSymbol() {
        int next = sequence + 111;
        phase = next % 128;
        int parity = next % 2;
        // getThreadPriority returns -20 to 19, so adding 20 and shifting right by 6 gives 0, and
        // the length argument is 2 for any valid priority.
        String symbol = decode(new int[]{1038933927, -2066155748}, (android.os.Process.getThreadPriority(0) + 20 >> 6) + 2)
                .intern();
        int after = sequence + 19;
        phase = after % 128;
        if ((after % 2 == 0 ? 4 : 6) != 6) {
            try {
                int trap = 20 / 0;
                return symbol;
            } catch (Throwable e) {
                throw e;
            }
        }
        return symbol;
    }

    /**
     * @inheritDoc
     */
    @Override
    final boolean isZero(final int compareValue) {
        // Positive compare results give false; for zero or negative ones the returned value is
        // whether sequence + 119 is odd.
        if ((compareValue <= 0 ? 0 : 1) != 0) {
            int next = sequence + 109;
            phase = next % 128;
            int parity = next % 2;
            return false;
        }
        int next = sequence + 119;
        phase = next % 128;
        return (next % 2 == 0 ? 37 : 70) == 70;
    }
}
