/*
 * Sends a JSON object to listeners as a broadcast intent through BroadcastHub, with the JSON text
 * as a string extra. Static state is set up once when the class loads: the seed is fixed first,
 * then the maps are created. Each method also steps the shared counter and index fields by a
 * constant modulo 128. decode turns an encoded string back into text using the seed.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.content.Intent;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public final class BroadcastSender {
    /**
     * The key for decode, set only by initSeed, which the static block calls before any method can
     * run.
     */
    private static long seed;
    private static int counter;
    private static Map<String, Object> extras;
    private static Map<String, Integer> flags;
    private static Map<String, Integer> codes;
    private static int index;

    static {
        index = 1;
        initSeed();
        extras = new HashMap<>();
        flags = new HashMap<>();
        codes = new HashMap<>();
        // counter still holds its default of 0 here, so step is 77 and index becomes 77.
        int step = counter + 77;
        index = step % 128;
        int parity = step % 2;
    }

    public static void broadcastJson(Context context, String action, JSONObject object, Object... args)
            throws UnsupportedEncodingException {
        // A null object fails on toString before anything is broadcast.
        Intent intent = new Intent(action).putExtra(SdkKeys.EXTRA_DATA, object.toString());
        BroadcastHub.getInstance(context).sendBroadcast(intent);
        int step = index + 81;
        // With index at 77 after class load, step is 158 and counter becomes 30.
        counter = step % 128;
        int parity = step % 2;
    }

    // Decodes an obfuscated string using the seed-derived key stream.
    private static String decode(String encoded, int length) {
        Object source = encoded;
        int step = counter + 89;
        int next = step % 128;
        index = next;
        convert: {
            if ((step % 2 == 0 ? 4 : 13) != 13) {
                int isNull;
                try {
                    int unused = ((Object[]) null).length;
                    isNull = encoded != null ? 0 : 1;
                } catch (Throwable e) {
                    throw e;
                }
                if (isNull != 0) {
                    break convert;
                }
            } else if (encoded == null) {
                break convert;
            }
            next += 61;
            counter = next % 128;
            int parity = next % 2;
            source = encoded.toCharArray();
        }
        char[] input = (char[]) source;
        // Produces the working array from the seed, the input chars and the requested length; the
        // first four slots then act as the key for the loop below.
        char[] chars = CharTransform.transform(seed, input, length);
        int loopStep = counter + 71;
        index = loopStep % 128;
        int loopParity = loopStep % 2;
        // Each char from position 4 on is XORed with one of the first four chars and with (pos -
        // 4) times the seed, cut down to a char; at pos 4 the seed term is 0, so only chars[0]
        // applies.
        for (int pos = 4; (pos < chars.length ? 50 : 70) == 50; pos++) {
            chars[pos] = (char) (int) (chars[pos] ^ chars[pos % 4] ^ (pos - 4) * seed);
        }
        // Drops the four key chars from the result.
        return new String(chars, 4, chars.length - 4);
    }

    static void initSeed() {
        seed = 658023951440809005L;
    }
}
