/*
 * NetworkInfo for another ad network. Its string results come from decodeString, a table lookup
 * that reads one of three sources from last to first, while getSdkClass returns TTAdSdk directly.
 * Each call passes null text, null indices and a key, with a shift formed by adding a platform
 * value to 127 or subtracting one from it. The static flags reverseOrder and useStringTable,
 * checked in that order, pick the source. The counters are shared and stepped mod 128 on every
 * call, and any exception inside decodeString reaches the caller unwrapped through rethrow.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import com.bytedance.sdk.openadsdk.TTAdSdk;

public final class PangleNetworkInfo implements NetworkInfo {
    private static int counterA = 1;
    private static int counterB = 0;
    /**
     * When true, decodeString builds its output from the key's bytes and ignores text and indices.
     */
    private static boolean reverseOrder = true;
    private static char[] decodeTable = {};
    private static int decodeShift = 29;
    /**
     * Read only when reverseOrder is false: true selects the text chars, false selects the indices
     * array.
     */
    private static boolean useStringTable = true;

    private static String decodeString(String text, int shift, int[] indices, String key) {
        try {
            Object keyBytes = key;
            Object inputText = text;
            if (key != null) {
                keyBytes = key.getBytes("");
                counterB = (counterA + 47) % 128;
            }

            byte[] keyArray = (byte[]) keyBytes;
            char[] charText = text != null ? text.toCharArray() : (char[]) inputText;

            char[] table = decodeTable;
            int offset = decodeShift;

            boolean isReverse = reverseOrder;

            // counterA does not change inside decodeString, so it alone sets the start index. From
            // the initial counterA of 1, counterB becomes (1 + 53) % 128 = 54, which is even, so
            // the loop starts at 0. An odd value starts the loop at 1 and leaves result[0] as the
            // zero char.
            if (isReverse) {
                char[] result;
                counterB = (counterA + 53) % 128;

                int lenKey;
                int i;
                if (counterB % 2 == 0) {
                    i = 0;
                    lenKey = keyArray.length;
                    result = new char[lenKey];
                } else {
                    lenKey = keyArray.length;
                    i = 1;
                    result = new char[lenKey];
                }

                for (; i < lenKey; i++) {
                    // Bytes are read back to front, with result[i] taking the byte at lenKey - 1 -
                    // i. Java bytes are signed, from -128 to 127, so with a shift of 127 the table
                    // index falls in 0 to 254.
                    int charVal = keyArray[lenKey - 1 - i];
                    result[i] = (char) (table[charVal + shift] - offset);
                }

                return new String(result);
            }

            if (useStringTable) {
                int lenText = charText.length;
                char[] result = new char[lenText];

                for (int i = 0; i < lenText; i++) {
                    // The text path reads chars from the end in the same way, but it subtracts
                    // shift from the char value to get the table index.
                    int charVal = charText[lenText - 1 - i];
                    result[i] = (char) (table[charVal - shift] - offset);
                }

                String resultStr = new String(result);
                counterB = (counterA + 23) % 128;
                if (counterB % 2 != 0) {
                    int unused = 1 / 0; // бросает ArithmeticException
                }
                return resultStr;
            }

            int lenIndices = indices.length;
            char[] result = new char[lenIndices];

            for (int i = 0; i < lenIndices; i++) {
                // The indices path repeats this with the int array, again from last to first.
                int idx = indices[lenIndices - 1 - i];
                result[i] = (char) (table[idx - shift] - offset);
            }

            return new String(result);
        } catch (Throwable thrown) {
            // rethrow is declared to return RuntimeException so this line can be written as a
            // throw, and the compiler then sees no path that falls through without a return.
            throw rethrow(thrown);
        }
    }

    @Override
    public final String getSdkVersion() {
        counterB = (counterA + 75) % 128;
        // resolveOpacity of two equal opacities returns that value, here 0, so the shift is 127.
        String version = decodeString(
                null,
                127 - Drawable.resolveOpacity(0, 0),
                null,
                ""
        ).intern();
        counterB = (counterA + 53) % 128;
        if (counterB % 2 != 0) {
            int unused = 89 / 0; // бросает ArithmeticException
        }
        return version;
    }

    @Override
    public final String getSdkClassName() {
        counterA = (counterB + 1) % 128;
        // getMaxKeyCode shifted right by 16 is 0 for any key code below 65536, which gives a shift
        // of 127.
        String className = decodeString(
                null,
                127 + (KeyEvent.getMaxKeyCode() >> 16),
                null,
                ""
        ).intern();
        counterA = (counterB + 125) % 128;
        if (counterA % 2 == 0) {
            int length = ((Object[]) null).length; // бросает NullPointerException
        }
        return className;
    }

    @Override
    public final IAdapter createAdapter(Config2 cfg) {
        // Uses the same pattern with the maximum fling velocity. The decoded name and the caller's
        // Config2 go to PangleAdapter.
        PangleAdapter instance = new PangleAdapter(
                decodeString(
                        null,
                        127 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                        null,
                        ""
                ).intern(),
                cfg
        );
        counterA = (counterB + 67) % 128;
        if (counterA % 2 == 0) {
            int unused = 64 / 0; // бросает ArithmeticException
        }
        return instance;
    }

    @Override
    public final AdapterInfo.Pair getAdapterPair() {
        // Both shifts reduce to 127: one for any tap timeout below 65536, the other because
        // Color.red(0) is 0.
        AdapterInfo.Pair adapterPair = new AdapterInfo.Pair(
                decodeString(
                        null,
                        127 - (ViewConfiguration.getTapTimeout() >> 16),
                        null,
                        ""
                ).intern(),
                decodeString(
                        null,
                        127 - Color.red(0),
                        null,
                        ""
                ).intern()
        );
        counterA = (counterB + 21) % 128;
        if (counterA % 2 == 0) {
            int length = ((Object[]) null).length; // бросает NullPointerException
        }
        return adapterPair;
    }

    @Override
    public final Class getSdkClass() {
        counterB = (counterA + 125) % 128;
        if (counterB % 2 != 0) {
            int unused = 37 / 0; // бросает ArithmeticException
        }
        return TTAdSdk.class;
    }

    // пробрасывает проверяемое исключение без обёртки
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure turns the cast to T into a no-op at run time, and decodeString's call infers an
        // unchecked T, so it needs no throws clause.
        throw (T) thrown;
    }
}
