/*
 * NetworkInfo for a further ad network. Its strings come from decodeString, which runs
 * StringCipher.decode and then a fixed XOR pass, and getSdkClass returns SmaatoSdk. Each caller
 * derives the shift from a platform value by bit shifts, a sign test or a not-found index.
 * createAdapter passes one decoded name with the caller's Config2 to SmaatoAdapter, and
 * getAdapterPair wraps two decoded strings. The static counters are shared and stepped mod 128 on
 * every call.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import com.smaato.sdk.core.SmaatoSdk;

public final class SmaatoNetworkInfo implements NetworkInfo {
    private static int counterA = 0;
    private static int counterB = 1;
    private static long decodeKey = -4301458358742450421L;

    private static String decodeString(String inputStr, int shift) {
        Object arrToDecode = inputStr;

        counterB = (counterA + 81) % 128;
        if (counterB % 2 == 0) {
            int dummy = 73 / 0; // бросает ArithmeticException
        }

        if (inputStr != null) {
            arrToDecode = inputStr.toCharArray();
        }

        char[] inputChars = (char[]) arrToDecode;

        char[] outputChars = StringCipher.decode(decodeKey, inputChars, shift);

        // This pass has no branch. Each char from index 4 onward is XORed with char i % 4 and with
        // (i - 4) times the key, and the first four chars are left out of the result.
        for (int i = 4; i < outputChars.length; i++) {
            counterB = (counterA + 95) % 128;

             int charCode = outputChars[i] ^ outputChars[i % 4];
             // The product is computed in long and cast to int, which keeps its low 32 bits, and
             // the later char cast keeps 16. At i = 4 the product is 0.
             long shifted = (long) (i - 4) * decodeKey;
             int finalChar = charCode ^ (int) shifted;
             outputChars[i] = (char) finalChar;
        }

        return new String(outputChars, 4, outputChars.length - 4);
    }

    @Override
    public final IAdapter createAdapter(Config2 cfg) {
        // getMaximumDrawingCacheSize shifted right by 24, plus 1, gives 1 for any size below
        // 16777216.
        SmaatoAdapter instance = new SmaatoAdapter(
                decodeString(
                        "", (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 1
                ).intern(),
                cfg
        );

        counterA = (counterB + 75) % 128;
        return instance;
    }

    @Override
    public final AdapterInfo.Pair getAdapterPair() {
        // lastIndexOf returns -1 when the char is not found in the zero-length range, and the
        // negation turns that into 1. The second shift is 1 for any jump-tap timeout below 65536.
        AdapterInfo.Pair adapterPair = new AdapterInfo.Pair(
                decodeString(
                        "", -TextUtils.lastIndexOf("", '0', 0, 0)
                ).intern(),
                decodeString(
                        "", (ViewConfiguration.getJumpTapTimeout() >> 16) + 1
                ).intern()
        );

        counterB = (counterA + 121) % 128;
        if (counterB % 2 == 0) {
            int dummy = 77 / 0; // бросает ArithmeticException
        }
        return adapterPair;
    }

    @Override
    public final Class getSdkClass() {
        counterB = (counterA + 121) % 128;
        counterB = (counterA + 11) % 128;
        if (counterB % 2 == 0) {
            int dummy = 30 / 0; // бросает ArithmeticException
        }
        return com.smaato.sdk.core.SmaatoSdk.class;

    }

    @Override
    public final String getSdkVersion() {
        counterA = (counterB + 25) % 128;

        int raw;
        if (counterA % 2 != 0) {
            // Java masks an int shift distance to its low 5 bits, so >>> 54 acts as >>> 22. For
            // any velocity from 0 to 65535, both branches give raw = 1.
            raw = 1 >> (ViewConfiguration.getMinimumFlingVelocity() >>> 54);
        } else {
            raw = ViewConfiguration.getMinimumFlingVelocity() >> 16;
            raw += 1;
        }

        return decodeString("", raw).intern();
    }

    @Override
    public final String getSdkClassName() {
        float value;
        float threshold;

        counterA = (counterB + 57) % 128;

        if (counterA % 2 == 0) {
            value = AudioTrack.getMaxVolume();
            threshold = 0.0f;
        } else {
            value = AudioTrack.getMaxVolume();
            threshold = 2.0f;
        }

        // The ternary gives the sign of value - threshold. Since AudioTrack.getMaxVolume() returns
        // 1.0, the even branch (threshold 0) yields 1 and the odd branch (threshold 2) yields -1.
        String className = decodeString(
                "",
                value > threshold ? 1 : value == threshold ? 0 : -1
        ).intern();

        counterB = (counterA + 87) % 128;
        if (counterB % 2 == 0) {
            int dummy = 51 / 0; // бросает ArithmeticException
        }
        return className;
    }
}
