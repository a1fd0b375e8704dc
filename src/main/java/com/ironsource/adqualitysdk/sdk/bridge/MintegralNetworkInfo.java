/*
 * Describes one ad network to the bridge. Its string results, including the adapter name and both
 * parts of the adapter pair, are built by the private decodeString, and getSdkClass returns a
 * class literal. createAdapter hands a decoded name with the caller's Config2 to MintegralAdapter,
 * and getAdapterPair wraps two decoded strings. The static counters are stepped mod 128 on every
 * call and are shared by all instances and threads, so their values depend on the order of earlier
 * calls.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

public final class MintegralNetworkInfo implements NetworkInfo {
    private static int counterA = 0;
    private static int counterB = 1;
    /**
     * A 64-bit key folded into each output char; the cast to char keeps only the low 16 bits of
     * each result.
     */
    private static long decodeKey = -452507905503144483L;

    private static String decodeString(String text, int keyMix) {
        counterA = (counterB + 39) % 128;

        Object obj = text;

        if (counterA % 2 != 0) {
            int length = ((Object[]) null).length; // бросает NullPointerException
        }
        if (text != null) {
            obj = text.toCharArray();

            counterA = (counterB + 101) % 128;
        }

        char[] srcChars = (char[]) obj;
        char[] outChars = new char[srcChars.length];

        // The loop branch depends on counterB, which is recomputed from counterA, and counterA
        // does not change inside the loop, so one path serves the whole string. Example from the
        // initial state: counterB 1 gives counterA 102 after the null check, then counterB becomes
        // (102 + 41) % 128 = 15, which is odd, so every char takes the XOR path.
        int i = 0;
        while (i < srcChars.length) {
            counterB = (counterA + 41) % 128;
            if (counterB % 2 == 0) {
                outChars[i] = (char) (int) ((srcChars[i] | i + keyMix) % decodeKey);
                i += 122;
                continue;
            }
            // The output keeps the input length, and char i is XORed with i * keyMix and the key.
            outChars[i] = (char) (int) (srcChars[i] ^ i * keyMix ^ decodeKey);
            i++;
        }

        return new String(outChars);
    }

    @Override
    public final String getSdkVersion() {
        counterB = (counterA + 37) % 128;

        String version = decodeString(
                "",
                (44789 - TextUtils.getOffsetBefore("", 0))
        ).intern();

        counterB = (counterA + 41) % 128;
        if (counterB % 2 == 0) {
            ((MintegralNetworkInfo) null).hashCode(); // бросает NullPointerException
        }
        return version;
    }

    @Override
    public final String getSdkClassName() {
        counterB = (counterA + 15) % 128;

        int factor;

        boolean isCond = (counterB % 2 == 0);

        if (isCond) {
            // A reqModes of 0 makes getCapsMode return 0, so factor is 0 on the even path and 5779
            // on the odd one.
            factor = (TextUtils.getCapsMode("", 0, 0) * 9864);
        } else {
            factor = (5779 - TextUtils.getCapsMode("", 0, 0));
        }

        String className = decodeString("", factor).intern();
        counterB = (counterA + 125) % 128;
        return className;
    }

    @Override
    public final IAdapter createAdapter(Config2 config) {
        // makeMeasureSpec(0, 0) is 0, so the key passed here is 44789, the same base constant that
        // getSdkVersion uses.
        MintegralAdapter instance = new MintegralAdapter(
                decodeString(
                        "",
                        (View.MeasureSpec.makeMeasureSpec(0, 0) + 44789)
                ).intern(),
                config
        );

        counterB = (counterA + 37) % 128;
        return instance;
    }

    @Override
    public final AdapterInfo.Pair getAdapterPair() {
        // Each shift subtracts a ViewConfiguration value shifted right by 16. That is 0 for any
        // value below 65536, which leaves the constants 54011 and 27733.
        AdapterInfo.Pair pair = new AdapterInfo.Pair(
                decodeString(
                        "",
                        (54011 - (ViewConfiguration.getFadingEdgeLength() >> 16))
                ).intern(),
                decodeString(
                        "",
                        (27733 - (ViewConfiguration.getDoubleTapTimeout() >> 16))
                ).intern()
        );

        counterA = (counterB + 115) % 128;
        return pair;
    }

    @Override
    public final Class getSdkClass() {
        counterA = (counterB + 29) % 128;
        counterA = (counterB + 105) % 128;
        // The class literal is returned directly, and the counter updates before it have no effect
        // on the result.
        return com.fyber.a_2.class;
    }
}
