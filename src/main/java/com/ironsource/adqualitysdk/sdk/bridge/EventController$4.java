/*
 * Handles uncaught exceptions on a thread. The throwable is reported through ErrorReporter with
 * three strings built by decrypt, the controller is flushed, and the thread and throwable are then
 * passed to a handler obtained from the controller. decrypt turns its input into a string of the
 * requested length using a byte shift, the alphabet table and a mask-wide grid. Its static seed
 * fields change on every call and are shared by all instances.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;

final class EventController$4 implements Thread.UncaughtExceptionHandler {
    private static int seedA = 1;
    private static int seedB = 0;
    private static char mask = 5;
    private static char[] alphabet = {};
    private EventController controller;

    EventController$4(EventController controller) {
        this.controller = controller;
    }

    /**
     * Works on chars two at a time and looks each result up in alphabet, except in the equal-pair
     * and odd-tail cases, which only subtract shift.
     */
    private static String decrypt(byte shift, String text, int length) {
        seedA = (seedB + 35) % 128;
        char[] data = text != null ? text.toCharArray() : null;
        char[] key = alphabet;
        char mask = EventController$4.mask;
        char[] target = new char[length];
        // An odd length handles the final char alone, then shrinks length so the pair loop covers
        // only an even prefix. For example, length 9 sets target[8] from data[8] minus shift, then
        // pairs indices 0 through 7.
        if (length % 2 != 0) {
            target[--length] = (char) (data[length] - shift);
        }
        if (length > 1) {
            for (int idx = 0; idx < length; idx += 2) {
                int nextIdx = idx + 1;
                char first = data[idx];
                char second = data[nextIdx];
                // Identical chars in a pair skip the table and are each simply lowered by shift.
                if (first == second) {
                    seedB = (seedA + 117) % 128;
                    target[idx] = (char) (first - shift);
                    target[nextIdx] = (char) (second - shift);
                } else {
                    // Dividing by mask gives each char a row (quotient) and a column (remainder)
                    // in a mask-wide grid, and linearIndex maps a row and column back to a
                    // position in alphabet.
                    int firstPartA = IntMath.divide(first, mask);
                    int firstPartB = IntMath.remainder(first, mask);
                    int secondPartA = IntMath.divide(second, mask);
                    int secondPartB = IntMath.remainder(second, mask);
                    // When the pair shares a column, each char moves to the previous row in the
                    // grid; when it shares a row, each moves to the previous column.
                    if (firstPartB == secondPartB) {
                        seedB = (seedA + 93) % 128;
                        int decodedFirstPart = IntMath.previousIndex(firstPartA, mask);
                        int decodedSecondPart = IntMath.previousIndex(secondPartA, mask);
                        int firstOffset = IntMath.linearIndex(decodedFirstPart, firstPartB, mask);
                        int secondOffset = IntMath.linearIndex(decodedSecondPart, secondPartB, mask);
                        target[idx] = key[firstOffset];
                        target[nextIdx] = key[secondOffset];
                    } else if (firstPartA == secondPartA) {
                        seedA = (seedB + 89) % 128;
                        int decodedFirstPart = IntMath.previousIndex(firstPartB, mask);
                        int decodedSecondPart = IntMath.previousIndex(secondPartB, mask);
                        int firstOffset = IntMath.linearIndex(firstPartA, decodedFirstPart, mask);
                        int secondOffset = IntMath.linearIndex(secondPartA, decodedSecondPart, mask);
                        target[idx] = key[firstOffset];
                        target[nextIdx] = key[secondOffset];
                    } else {
                        // When the pair shares neither row nor column, each char keeps its own row
                        // and takes the other char's column.
                        int firstOffset = IntMath.linearIndex(firstPartA, secondPartB, mask);
                        int secondOffset = IntMath.linearIndex(secondPartA, firstPartB, mask);
                        target[idx] = key[firstOffset];
                        target[nextIdx] = key[secondOffset];
                    }
                }
            }
        }
        return new String(target);
    }

    @Override // java.lang.Thread.UncaughtExceptionHandler
    public final void uncaughtException(Thread thread, Throwable throwable) {
        seedA = (seedB + 89) % 128;
        String tag = decrypt((byte) (110 - TextUtils.indexOf("", "")), "", TextUtils.indexOf("", "", 0) + 9).intern();
        String message = decrypt((byte) (TextUtils.indexOf("", "", 0) + 7), "", 18 - Color.red(0)).intern();
        byte shift = (byte) (TextUtils.lastIndexOf("", '0', 0) + 67);
        float maxVolume = AudioTrack.getMaxVolume();
        ErrorReporter.report(tag, message, decrypt(shift, "", 10 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)).intern(), throwable);
        // flush runs before the hand-off to the controller's other handler, so it happens even if
        // that handler ends the process.
        this.controller.flush();
        // The same thread and throwable are passed on, so the controller's handler still sees
        // every exception this one receives.
        EventController.access$30100(this.controller).uncaughtException(thread, throwable);
        int i3 = seedA + 117;
        seedB = i3 % 128;
        if (i3 % 2 != 0) {
            // throws a NullPointerException on purpose
            int size = ((Object[]) null).length;
        }
    }
}
