/*
 * Wraps an optional View.OnClickListener so each click reaches a ClickHandler first and then the
 * wrapped listener. The handler receives the wrapper itself and the view. Anything it throws is
 * caught and passed to ErrorReporter2 with two tag strings built by decodeString, so the wrapped
 * listener still runs. decodeString rebuilds those strings from the static encodedChars table, and
 * the static counters roundState and roundCount, shared by every instance, are stepped modulo 128
 * along the way and choose some of its branches.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;

public final class ClickListenerWrapper extends ListenerHolder<View.OnClickListener> implements View.OnClickListener {

    public ClickListenerWrapper(View.OnClickListener onClickListener, ClickHandler clickHandler) {
        super(onClickListener);
        this.handler = clickHandler;
    }

    private ClickHandler handler;

    // Decodes a string from the shared character table: bit mixing, rotation, optional reversal and shift.
    private static String decodeString(boolean isEncrypted, int[] params, String flags) {
        try {
            int next = roundCount + 33;
            roundState = next % 128;
            int parity = next % 2;
            byte[] bits = flags != null ? flags.getBytes("") : null;
            int index = 0;
            // params is read as offset, length, shift and rotation, in that order; chars is the
            // slice encodedChars[offset, offset + length).
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] table = encodedChars;
            char[] chars = new char[length];
            System.arraycopy(table, offset, chars, 0, length);
            if (bits != null) {
                char[] decoded = new char[length];
                char previous = '\0';
                for (int i = 0; i < length; i++) {
                    int state = roundCount;
                    int step = state + 5;
                    roundState = step % 128;
                    // The meaning of a flag byte flips with the parity of step: an odd step treats
                    // byte 1 as set, and an even step treats byte 0 as set.
                    boolean setBit = step % 2 != 0 ? bits[i] == 1 : bits[i] == 0;
                    if (setBit) {
                        // Each output char depends on the one decoded before it, so chars must be
                        // decoded in order; for example, char 10 with its bit set and a previous
                        // value of 5 gives 20 + 1 - 5 = 16.
                        decoded[i] = (char) ((chars[i] << 1) + 1 - previous);
                    } else {
                        decoded[i] = (char) ((chars[i] << 1) - previous);
                        state += 123;
                        roundState = state % 128;
                        int stateParity = state % 2;
                    }
                    previous = decoded[i];
                }
                chars = decoded;
            }
            if (rotation > 0) {
                int step = roundState + 49;
                roundCount = step % 128;
                if (step % 2 != 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 1, copy, 0, length);
                    System.arraycopy(copy, 0, chars, length * rotation, rotation);
                    System.arraycopy(copy, rotation, chars, 1, length % rotation);
                } else {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    // Left rotation by rotation places; for example, with length 5 and rotation 2,
                    // "abcde" becomes "cdeab" because copy[0..1] moves to the tail and copy[2..4]
                    // moves to the front.
                    int tail = length - rotation;
                    System.arraycopy(copy, 0, chars, tail, rotation);
                    System.arraycopy(copy, rotation, chars, 0, tail);
                }
            }
            if (isEncrypted) {
                char[] reversed = new char[length];
                for (int i = 0; i < length; i++) {
                    // Reverses the whole array, so the last char becomes the first.
                    reversed[i] = chars[length - i - 1];
                }
                chars = reversed;
            }
            if (shift > 0) {
                int step = roundCount + 61;
                int state = roundState = step % 128;
                int stepParity = step % 2;
                int after = state + 31;
                roundCount = after % 128;
                int afterParity = after % 2;
                for (; index < length; index++) {
                    int loopStep = roundState + 17;
                    roundCount = loopStep % 128;
                    int loopParity = loopStep % 2;
                    // Subtracts the shift value from every char; for example, a shift of 3 turns
                    // 'd' into 'a'.
                    chars[index] -= params[2];
                }
            }
            String result = new String(chars);
            int end = roundState + 89;
            roundCount = end % 128;
            int endParity = end % 2;
            return result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final void onClick(View view) {
        // The handler runs before the wrapped listener, and a failure in it is only reported,
        // never rethrown.
        try {
            handler.handleClick(this, view);
            int next = roundState + 49;
            roundCount = next % 128;
            int parity = next % 2;
        } catch (Throwable throwable) {
            ErrorReporter2.report(decodeString(true, new int[]{}, "").intern(), decodeString(false, new int[]{}, "").intern(), throwable, false);
        }
        // The wrapped listener is optional; a null one means the click stops at the handler.
        if ((super.getValue() != null)) {
            int after = roundCount + 93;
            roundState = after % 128;
            int parity = after % 2;
            super.getValue().onClick(view);
        }
    }

    /**
     * The unchecked cast to T lets any Throwable, including checked ones such as the encoding
     * exception getBytes can raise, leave decodeString without a throws clause.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * The handler receives the wrapper itself, so it can reach the original listener through
     * getValue.
     */
    public interface ClickHandler {
        void handleClick(ClickListenerWrapper wrapper, View view);
    }

    /**
     * These counters are static and shared by all instances; each update keeps them within 0 to
     * 127.
     */
    private static int roundState = 1;
    private static int roundCount;
    private static char[] encodedChars = {};

}
