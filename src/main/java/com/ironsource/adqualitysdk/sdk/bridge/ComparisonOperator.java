/*
 * Comparison operator type whose sameReference override always throws, for every pair of objects
 * passed in. The exception message joins decoded text with both objects. The private decodeString
 * helper splits each pair of ints into four chars, decrypts them with XteaCipher, and trims the
 * result to the requested length.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;

public abstract class ComparisonOperator extends CompareOperator {
    public ComparisonOperator(Condition condition, Condition condition2, CodecConfig codecConfig) {
        super(condition, condition2, codecConfig);
    }

    
    @Override
    final boolean sameReference(Object o, Object o2) {
        // The message is decoded prefix, first object, decoded infix, second object, and each
        // decode length is computed from a Color call.
        throw new RuntimeException(decodeString(new int[]{}, Color.red(0) + 15).intern() + o + decodeString(new int[]{}, 5 - Color.red(0)).intern() + o2);
    }
    private static int[] KEY_INTS = new int[]{ };
    
    // Decrypts pairs of ints as blocks of four chars
    private static String decodeString(final int[] data, int mode) {
        final char[] charChart = new char[4];
        // Every int supplies two chars, its high and low 16 bits, so the output is twice as long
        // as the input.
        final char[] charChart2 = new char[data.length << 1];
        // Cloning gives each call its own key array, so the static KEY_INTS is never passed to the
        // cipher directly.
        final int[] keyInts = KEY_INTS.clone();
        // Reads data[i + 1] on every step, so the data length must be even.
        for (int i = 0; (i < data.length); i += 2) {
            charChart[0] = ((char) (data[i] >> 16));
            charChart[1] = ((char) (data[i]));
            charChart[2] = ((char) (data[i + 1] >> 16));
            charChart[3] = ((char) (data[i + 1]));
            XteaCipher.decrypt(charChart, keyInts, false);
            int pos = i << 1;
            charChart2[pos] = charChart[0];
            charChart2[pos + 1] = charChart[1];
            charChart2[pos + 2] = charChart[2];
            charChart2[pos + 3] = charChart[3];
        }
        
        // Keeps the first mode chars of the decrypted buffer; mode must not exceed twice the data
        // length.
        return new String(charChart2, 0, mode);
    }
}
