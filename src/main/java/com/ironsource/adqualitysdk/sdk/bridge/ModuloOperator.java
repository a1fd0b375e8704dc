/*
 * Computes the remainder for the numeric operator family. apply chooses double, long or int
 * arithmetic from the boxed operand types. getSymbol produces the operator text through decode,
 * which runs StringCipher.decrypt and then unmixes the chars after a four-char header using the
 * static key. Each of these methods advances the static phase and sequence counters, and their
 * parity selects branches.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;

/**
 * Arithmetical operator that performs
 * the remainder operation on the operands.
 */
public final class ModuloOperator extends NumericOperator {
    // Rolling counters that drive the opaque branches.
    private static int phase = 1;
    private static int sequence;
    private static long key = -3131635947242397850L;

    public ModuloOperator(final Condition left, final Condition right, final CodecConfig config) {
        super(left, right, config);
    }

    /**
     * Decodes an obfuscated string; the first four decrypted chars are a header.
     */
    private static String decode(String encoded, int shift) {
        // After decryption, each char from index 4 on is XORed with one of the first four chars (i
        // % 4) and with (i - 4) times key, truncated to 16 bits. The four leading chars are
        // dropped, so decrypted must hold at least four chars.
        char[] chars = (char[]) ((encoded != null ? 1 : 0) == 1 ? encoded.toCharArray() : encoded);
        char[] decrypted = StringCipher.decrypt(key, chars, shift);
        int next = sequence + 21;
        phase = next % 128;
        int parity = next % 2;
        int i = 4;
        while ((i < decrypted.length ? 53 : 76) == 53) {
            int step = phase + 85;
            int current = sequence = step % 128;
            int stepParity = step % 2;
            decrypted[i] = (char) (int) (decrypted[i] ^ decrypted[i % 4] ^ (i - 4) * key);
            i++;
            int after = current + 73;
            phase = after % 128;
            int afterParity = after % 2;
        }
        return new String(decrypted, 4, decrypted.length - 4);
    }

    /**
     * @inheritDoc
     */
    @Override
    public final Number apply(final Number lh, final Number rh) {
        int current = sequence;
        int next = current + 17;
        phase = next % 128;
        int parity = next % 2;
        // A Double on either side gives a floating remainder, so 7.5 % 2 is 1.5 and x % 0 is NaN.
        // Otherwise a Long on either side gives a long remainder, and anything else, such as Float
        // or Short, is cut to int. Integer and long remainders by zero throw ArithmeticException,
        // and the sign follows the left operand: -7 % 3 is -1.
        if (!(lh instanceof Double) && (rh instanceof Double ? 1 : 0) == 0) {
            if (!(lh instanceof Long)) {
                current += 47;
                phase = current % 128;
                if (current % 2 == 0) {
                    boolean rhIsLong = rh instanceof Long;
                    int marker;
                    try {
                        ((ModuloOperator) null).superHashCode();
                        marker = rhIsLong ? 99 : 18;
                    } catch (Throwable e) {
                        throw e;
                    }
                    if (marker == 99) {
                        return lh.longValue() % rh.longValue();
                    }
                } else if ((rh instanceof Long ? 86 : 44) == 86) {
                    return lh.longValue() % rh.longValue();
                }
                Integer remainder = lh.intValue() % rh.intValue();
                int after = sequence + 25;
                phase = after % 128;
                int afterParity = after % 2;
                return remainder;
            }
            return lh.longValue() % rh.longValue();
        }
        return lh.doubleValue() % rh.doubleValue();
    }

    /**
     * @inheritDoc
     */
    @Override
    public final String getSymbol() {
        int next = phase + 125;
        sequence = next % 128;
        int parity = next % 2;
        // Color.blue(0) is 0, so the string is decrypted with no shift.
        String symbol = decode("\u37f3\u37d6\ue50e\u484e\uf8cb", Color.blue(0)).intern();
        int after = sequence + 69;
        phase = after % 128;
        int afterParity = after % 2;
        return symbol;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
