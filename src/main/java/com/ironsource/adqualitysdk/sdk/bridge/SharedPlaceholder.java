/*
 * Supplies one shared Condition instance, created in the static initializer after initConstants
 * sets the character shift, and handed out by the synchronized getInstance. evaluate ignores its
 * arguments and returns a new empty JsonValue each time. toString runs decodeReversed, which
 * shifts characters, rotates them and can reverse them. Static counters are advanced modulo 128
 * across calls.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.view.ViewConfiguration;

/**
 * A shared Condition whose evaluation always yields an empty result.
 */
public final class SharedPlaceholder extends Condition {

    private static int stateCounter;
    /**
     * This value is subtracted from every character in decodeReversed; it holds 0 until
     * initConstants sets it to 82.
     */
    private static int charShift;
    private static SharedPlaceholder instance;
    private static int stateSeed;

    static {
        stateSeed = 1;
        // initConstants runs before the instance is created, so charShift is already 82 before
        // anything can reach the instance through getInstance.
        initConstants();
        instance = new SharedPlaceholder();
        int tick = stateCounter + 83;
        stateSeed = tick % 128;
        if ((tick % 2 == 0 ? 1 : 0) != 0) {
            ((SharedPlaceholder) null).superHashCode();
        }
    }

    /**
     * The constructor is public, so other instances can exist besides the shared one that
     * getInstance returns.
     */
    public SharedPlaceholder() {
        super(CodecConfig.decode("", -1));
    }

    /**
     * Gets the shared {@link SharedPlaceholder}.
     *
     * @return The {@link SharedPlaceholder}.
     */
    public static synchronized SharedPlaceholder getInstance() {
        // The method returns the instance stored in the static initializer, so every caller
        // receives the same object.
        int seed = stateSeed;
        int tick = seed + 15;
        stateCounter = tick % 128;
        SharedPlaceholder sharedPlaceholder;
        if ((tick % 2 != 0 ? 0 : 1) != 1) {
            sharedPlaceholder = instance;
            int zero = 51 / 0;
        } else {
            sharedPlaceholder = instance;
        }
        seed += 115;
        stateCounter = seed % 128;
        int parity = seed % 2;
        return sharedPlaceholder;
    }

    /**
     * Shifts each character, then optionally rotates the result and reverses it.
     */
    private static String decodeReversed(String input, boolean reverse, int rotation, int length, int offset) {
        char[] chars = input != null ? input.toCharArray() : null;
        char[] encoded = new char[length];
        int index = 0;
        for (int i = 0; (i < length ? 71 : 11) == 71; i++) {
            int tick = stateSeed + 113;
            stateCounter = tick % 128;
            int parity = tick % 2;
            // Each output character is input + offset - charShift; for example, input 100 with
            // offset 10 gives 100 + 10 - 82 = 28.
            encoded[i] = (char) (chars[i] + offset);
            encoded[i] -= charShift;
        }
        // A positive rotation shifts the array left: with length 5 and rotation 2, abcde becomes
        // cdeab. A rotation larger than length makes arraycopy throw.
        if ((rotation > 0 ? 0 : 1) == 0) {
            int tick = stateCounter + 57;
            stateSeed = tick % 128;
            int parity = tick % 2;
            char[] tmp = new char[length];
            System.arraycopy(encoded, 0, tmp, 0, length);
            int split = length - rotation;
            System.arraycopy(tmp, 0, encoded, split, rotation);
            System.arraycopy(tmp, rotation, encoded, 0, split);
            tick = stateSeed + 29;
            stateCounter = tick % 128;
            parity = tick % 2;
        }
        // Reversal runs last, after the rotation step.
        if ((reverse ? 0 : 1) == 0) {
            int tick = stateCounter + 41;
            stateSeed = tick % 128;
            char[] tmp = new char[length];
            for (; index < length; index++) {
                int step = stateSeed + 91;
                stateCounter = step % 128;
                int parity = step % 2;
                tmp[index] = encoded[length - index - 1];
            }
            encoded = tmp;
        }
        return new String(encoded);
    }

    @Override
    public final String toString() {
        int tick = stateSeed + 37;
        stateCounter = tick % 128;
        int parity = tick % 2;
        // The reverse flag is false here, so only the shift and rotation steps apply to the
        // result.
        String string = decodeReversed("", false, 4 - (ViewConfiguration.getEdgeSlop() >> 16),
                TextUtils.indexOf("", '0') + 5, 191 - TextUtils.lastIndexOf("", '0', 0)).intern();
        tick = stateCounter + 95;
        stateSeed = tick % 128;
        if ((tick % 2 == 0 ? 1 : 0) != 1) {
            return string;
        }
        int zero = 54 / 0;
        return string;
    }

    @Override
    public final JsonValue evaluate(ChainedMap args, Context2 ctxt) {
        // Both arguments are ignored, and a fresh JsonValue(null) is built on every call rather
        // than a shared one.
        JsonValue json = new JsonValue(null);
        int tick = stateSeed + 43;
        stateCounter = tick % 128;
        int parity = tick % 2;
        return json;
    }

    /**
     * Calling this again resets charShift to 82.
     */
    static void initConstants() {
        charShift = 82;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
