/*
 * Supplies a comparison operator on top of ComparisonOperator. isZero turns a compare result into
 * a boolean, and getSymbol builds the operator text with decode. decode maps codes, read back to
 * front, through the static table minus bias, and can take them from a byte string, a char string
 * or an int array; the static useBytes and useChars flags choose the source. Each method advances
 * the phase and sequence counters modulo 128, and their parity selects branches.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;

/**
 * Comparison operator that evaluates to true if
 * the left-hand side operand is greater than or equal to the right-hand side.
 */
public final class OffsetDecoder extends ComparisonOperator {
    // Rolling counters that drive the opaque branches.
    private static int phase = 1;
    private static int sequence;
    /**
     * Checked first in decode: while true, the byte source is used and the text and codes
     * arguments are ignored.
     */
    private static boolean useBytes = true;
    private static char[] table = {'@', '?'};
    /**
     * Subtracted from every table char that decode emits.
     */
    private static int bias = 2;
    /**
     * Consulted only when useBytes is false; it chooses the char source over the int codes.
     */
    private static boolean useChars = true;

    public OffsetDecoder(final Condition left, final Condition right, final CodecConfig config) {
        super(left, right, config);
    }

    /**
     * Decodes an obfuscated string by looking up reversed indices in the character table.
     */
    private static String decode(String text, int shift, int[] codes, String bits) {
        // Each source is read from its last element to its first, so the output is reversed
        // relative to the input. Each element plus shift (bytes) or minus shift (chars and codes)
        // must be a valid index into table.
        try {
            Object source = bits;
            Object textSource = text;
            int next = sequence + 49;
            phase = next % 128;
            int parity = next % 2;
            int marker = 43;
            if ((parity == 0 ? 82 : 43) != 82) {
                if (bits != null) {
                    // ISO-8859-1 gives one byte per char. Java bytes are signed, so chars above
                    // 0x7F become negative before shift is added.
                    source = bits.getBytes("ISO-8859-1");
                }
            } else {
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
                if (bits != null) {
                    source = bits.getBytes("ISO-8859-1");
                }
            }
            byte[] bytes = (byte[]) source;
            char[] chars = (char[]) (text != null ? text.toCharArray() : textSource);
            char[] alphabet = table;
            int base = bias;
            boolean useBytes = OffsetDecoder.useBytes;
            int i = 0;
            if ((useBytes ? 1 : 0) != 0) {
                // The byte path needs a non-null bits argument, and its length sets the output
                // length.
                int length = bytes.length;
                char[] result = new char[length];
                for (; i < length; i++) {
                    int step = sequence + 43;
                    phase = step % 128;
                    int stepParity = step % 2;
                    result[i] = (char) (alphabet[bytes[length - 1 - i] + shift] - base);
                }
                String decoded = new String(result);
                int after = phase + 1;
                sequence = after % 128;
                if ((after % 2 != 0 ? 97 : marker) != 97) {
                    return decoded;
                }
                try {
                    ((OffsetDecoder) null).superHashCode();
                    return decoded;
                } catch (Throwable e) {
                    throw e;
                }
            }
            // Reached only when useBytes is false; text must then be non-null.
            if ((useChars ? 99 : 80) != 80) {
                int length = chars.length;
                char[] result = new char[length];
                for (; i < length; i++) {
                    result[i] = (char) (alphabet[chars[length - 1 - i] - shift] - base);
                }
                return new String(result);
            }
            // Used when both flags are false: the int codes array supplies the indices.
            int length = codes.length;
            char[] result = new char[length];
            for (; i < length; i++) {
                int step = sequence + 27;
                phase = step % 128;
                int stepParity = step % 2;
                result[i] = (char) (alphabet[codes[length - 1 - i] - shift] - base);
            }
            return new String(result);
        } catch (Throwable undeclared) {
            // Lets UnsupportedEncodingException and any other throwable propagate without a throws
            // clause.
            throw rethrow(undeclared);
        }
    }

    /**
     * @inheritDoc
     */
    @Override
    public final String getSymbol() {
        int next = sequence + 101;
        phase = next % 128;
        // The shift depends on whether sequence + 101 is even. Text and codes are null because
        // useBytes makes the byte string the source.
        return decode(null, (next % 2 == 0 ? 1 : 0) != 0 ? 99 - Color.blue(1) : Color.blue(0) + 127, null, "\u0082\u0081")
                .intern();
    }

    /**
     * @inheritDoc
     */
    @Override
    final boolean isZero(final int compareValue) {
        int next = sequence + 49;
        int current = next % 128;
        phase = current;
        int parity = next % 2;
        // Negative compare results give false; zero and positive ones lead to the true returns.
        if ((compareValue >= 0 ? 0 : 1) != 1) {
            current += 75;
            int updated = sequence = current % 128;
            int currentParity = current % 2;
            int after = updated + 99;
            phase = after % 128;
            if ((after % 2 == 0 ? 2 : 88) != 2) {
                return true;
            }
            try {
                int length = ((Object[]) null).length;
                return true;
            } catch (Throwable e) {
                throw e;
            }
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
