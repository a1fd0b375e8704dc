/*
 * Turns app pause and resume notifications into controller events with empty JSON bodies, using
 * names produced by decrypt. decrypt transforms its input two chars at a time with CharCipher and
 * four fixed char keys, then keeps the first length chars. The static seed fields are shared and
 * updated on each call.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.view.ViewConfiguration;

import org.json.JSONObject;

final class EventController$8 implements AppStateListener {
    private static int seedA = 1;
    private static int seedB = 0;
    private static char keyA = 54260;
    private static char keyB = 52542;
    private static char keyC = 25060;
    private static char keyD = 25644;
    private EventController controller;

    EventController$8(EventController controller) {
        this.controller = controller;
    }

    /**
     * Precondition: the input must have an even number of chars, since each step reads index i+1.
     * length must not exceed the input length, or new String throws.
     */
    private static String decrypt(String s, int length) {
        Object source = s;
        int check = seedB + 115;
        seedA = check % 128;
        if (check % 2 == 0) {
            // throws a NullPointerException on purpose
            int size = ((Object[]) null).length;
        }
        if (s != null) {
            source = s.toCharArray();
        }
        char[] inChars = (char[]) source;
        char[] outChars = new char[inChars.length];
        char[] pair = new char[2];
        for (int i = 0; i < inChars.length; i = i + 2) {
            pair[0] = inChars[i];
            pair[1] = inChars[i + 1];
            // The keys are passed in the order keyC, keyA, keyD, keyB, not in field order, and
            // transform rewrites pair in place.
            CharCipher.transform(pair, keyC, keyA, keyD, keyB);
            outChars[i] = pair[0];
            outChars[i + 1] = pair[1];
            seedB = (seedA + 33) % 128;
        }
        String result = new String(outChars, 0, length);
        seedA = (seedB + 77) % 128;
        return result;
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.AppStateListener
    public final void onPause() {
        // A new empty JSONObject is created for each event, so pause and resume events never share
        // a body.
        controller.addEvent(decrypt("", 9 - TextUtils.lastIndexOf("", '0', 0)).intern(), new JSONObject());
        seedB = (seedA + 5) % 128;
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.AppStateListener
    public final void onResume() {
        controller.addEvent(decrypt("", 10 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)).intern(), new JSONObject());
        seedB = (seedA + 53) % 128;
    }
}
