/*
 * On refresh, checks whether AppContext allows the stored key under a name decoded at run time.
 * When it does not, it tells the manager that consent is done. The decoder builds that name by
 * XOR-ing each data character with a rolling state array, which KeyStream.advance updates from a
 * key array, plus three static values. The static counters are kept in 0 to 127 by taking them
 * modulo 128.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.view.ViewConfiguration;

final class TaskRunner implements Refreshable {
    private static int counterState = 0, counterSeed = 1;
    private static long longKey = 0;
    private static char mask = '\u3f3f';
    private static int intKey = 0;

    TaskRunner(ManagerCallbacks callbacks, String text) {
        adQualityManagerCallbacks = callbacks;
        key = text;
    }

    private ManagerCallbacks adQualityManagerCallbacks;
    private String key;

    /**
     * stateText needs at least four characters, because the loop indexes (i + 3) % 4, and keyText
     * needs at least three for keyCopy[2]. Neither may be null, since both arrays are cloned
     * before they are changed.
     */
    private static String decode(char seed, int offset, String keyText, String dataText, String stateText) {
        Object data = dataText;
        int counter = counterSeed + 75;
        counterState = counter % 128;
        char[] state = stateText != null ? stateText.toCharArray() : null;
        if (dataText != null) {
            counter = counterSeed + 57;
            counterState = counter % 128;
            data = dataText.toCharArray();
            if (counter % 2 != 0) {
                ((TaskRunner) null).superHashCode();
            }
        }
        char[] dataChars = (char[]) data;
        char[] keyChars = keyText != null ? keyText.toCharArray() : null;
        char[] stateCopy = state.clone();
        char[] keyCopy = keyChars.clone();
        stateCopy[0] = (char) (seed ^ stateCopy[0]);
        keyCopy[2] += (char) offset;
        int length = dataChars.length;
        char[] result = new char[length];
        // The output has the same length as the data. For example, i = 0 mixes in stateCopy[3] and
        // i = 1 mixes in stateCopy[0], each after KeyStream.advance has run for that index.
        for (int i = 0; i < length; i++) {
            counter = counterState + 13;
            counterSeed = counter % 128;
            KeyStream.advance(stateCopy, keyCopy, i);
            result[i] = (char) (dataChars[i] ^ stateCopy[(i + 3) % 4] ^ longKey ^ intKey ^ mask);
        }
        return new String(result);
    }

    @Override
    public final void refresh() {
        int counter = counterState + 17;
        counterSeed = counter % 128;
        boolean denied;
        // Both branches make the same isAllowed call; they differ only in the arithmetic that
        // produces the seed and offset arguments, and the counter's parity picks the branch.
        if (counter % 2 != 0) {
            denied = !AppContext.getInstance().isAllowed(decode((char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 11645),
                    TextUtils.lastIndexOf("", '0', 0, 0) + 1, "\0\0\0\0", "\u52d2\u899c\uc59f\u2b61\udab7\u08dd",
                    "\u779d\u8ce1\u7d24\ue92d").intern(), key);
        } else {
            denied = !AppContext.getInstance().isAllowed(decode((char) (23314 >> ViewConfiguration.getMinimumFlingVelocity() + 127),
                    1 << TextUtils.lastIndexOf("", '\u0014', 0, 1), "\0\0\0\0", "\u52d2\u899c\uc59f\u2b61\udab7\u08dd",
                    "\u779d\u8ce1\u7d24\ue92d").intern(), key);
        }
        if (denied) {
            adQualityManagerCallbacks.manager.onConsentDone();
            int next = counterSeed + 41;
            counterState = next % 128;
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
