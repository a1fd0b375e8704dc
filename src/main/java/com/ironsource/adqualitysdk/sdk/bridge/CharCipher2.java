package com.ironsource.adqualitysdk.sdk.bridge;

public final class CharCipher2 {
    private static final int MULT = 32718;

    // Advances one step of the multiply-with-carry state held in the two arrays.
    public static void mix(char[] chars, char[] acc, int i) {
        int product = chars[i % 4] * MULT;
        int carryIndex = (i + 2) % 4;
        char value = (char) ((product + acc[carryIndex]) % 65535);
        int targetIndex = (i + 3) % 4;
        acc[targetIndex] = (char) ((chars[targetIndex] * MULT + acc[carryIndex]) / 65535);
        chars[targetIndex] = value;
    }
}
