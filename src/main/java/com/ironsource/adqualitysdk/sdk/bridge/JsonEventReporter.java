/*
 * Reports a single event whose JSON payload holds the given string under one key. Both the key and
 * the event name come from decodeString. If building the JSON fails, the error is logged and
 * nothing is reported.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.Process;
import android.text.AndroidCharacter;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonEventReporter {
    private static int decodeStateA;
    private static int decodeStateB = 1;
    /**
     * decodeString uses this key twice: once in CharUtil.decode and again in its per-character XOR
     * step.
     */
    private static long decodeKey = -4839983466896505920L;

    public static void sendEvent(String str, EventController eventController) {
        JSONObject jSONObject = new JSONObject();
        try {
            // Android thread priorities range from -20 to 19, so the offset expression in the
            // error-log call below gives a value from 0 to 39 that the shift by 6 turns into 0.
            jSONObject.put(decodeString("", AndroidCharacter.getMirror('0') - 48).intern(), str);
            eventController.reportEvent(decodeString("", ViewConfiguration.getScrollDefaultDelay() >> 16).intern(), jSONObject);
        } catch (JSONException e) {
            // A JSONException from put skips reportEvent, so a failed payload never produces a
            // partial event.
            DebugLog.logError(decodeString("", (Process.getThreadPriority(0) + 20) >> 6).intern(), decodeString("", KeyEvent.getDeadChar(0, 0)).intern(), e);
            return;
        }
        int i = decodeStateA + 19;
        decodeStateB = i % 128;
        int i2 = i % 2;
    }

    // Decodes an encoded string with the shared key.
    private static String decodeString(String str, int i) {
        char[] charArray = null;
        int i3 = decodeStateB + 1;
        decodeStateA = i3 % 128;
        if (i3 % 2 != 0) {
            ((JsonEventReporter) null).superHashCode();
        }
        if (str != null) {
            int i5 = decodeStateB + 25;
            decodeStateA = i5 % 128;
            charArray = str.toCharArray();
            if (i5 % 2 != 0) {
                Object[] objArr = null;
                int length = objArr.length;
            }
        }
        // CharUtil.decode produces the raw characters. Indices 0 to 3 then act as a four-character
        // seed that is dropped from the returned string.
        char[] decoded = CharUtil.decode(decodeKey, charArray, i);
        int i2 = 4;
        while (i2 < decoded.length) {
            // Each char from index 4 onward is XORed with seed char i2 % 4 and with (i2 - 4) times
            // the key, truncated to 16 bits. Index 4 uses seed 0 and a zero product, and index 5
            // uses seed 1 and the key itself.
            decoded[i2] = (char) (decoded[i2] ^ decoded[i2 % 4] ^ (i2 - 4) * decodeKey);
            i2++;
            int i7 = decodeStateB + 15;
            decodeStateA = i7 % 128;
            int i8 = i7 % 2;
        }
        // Only the characters after the seed are returned; a decoded length of 6 yields a
        // two-character string.
        return new String(decoded, 4, decoded.length - 4);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
