/*
 * Task scheduled by EventController$6 that runs one controller step through an accessor. If that
 * step throws anything, the error is logged and a second accessor runs as the recovery path. The
 * log strings come from decrypt, which derives a char array from salt and the input, then XORs
 * each char after the first four.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.Process;
import android.view.ViewConfiguration;

final class EventController$6$1 extends BaseRunnable {
    private static long salt = 4232724364487160375L;
    private EventController$6 owner;
    private static int seedA = 1;
    private static int seedB = 0;

    EventController$6$1(EventController$6 owner) {
        this.owner = owner;
    }

    /**
     * The first four derived chars act as a rolling key. Each later char i is XORed with char i%4
     * and with salt*(i-4), and only the chars from index 4 on are returned. For example, char 6
     * mixes in char 2 and salt*2.
     */
    private static String decrypt(String text, int length) {
        Object source = text;
        seedB = (seedA + 23) % 128;
        if (text != null) {
            seedA = (seedB + 23) % 128;
            source = text.toCharArray();
            if (seedA % 2 == 0) {
                // throws a NullPointerException on purpose
                ((EventController$6$1) null).super$hashCode();
            }
        }
        char[] bytes = CharUtil.derive(salt, (char[]) source, length);
        for (int i = 4; i < bytes.length; i++) {
            seedA = (seedB + 9) % 128;
            bytes[i] = (char) (bytes[i] ^ bytes[i % 4] ^ (salt * (i - 4)));
        }
        return new String(bytes, 4, bytes.length - 4);
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.BaseRunnable
    public final void onRun() {
        seedA = (seedB + 39) % 128;
        try {
            EventController.access$29700(owner.controller);
        } catch (Throwable e) {
            DebugLog.error(decrypt("", 1 - (ViewConfiguration.getPressedStateDuration() >> 16)).intern(), decrypt("", 1 - (Process.getThreadPriority(0) + 20 >> 6)).intern(), e);
            EventController.access$29600(owner.controller);
            return;
        }
        int check = seedB + 125;
        seedA = check % 128;
        if (check % 2 == 0) {
            // throws a NullPointerException on purpose
            ((EventController$6$1) null).super$hashCode();
        }
    }

    private int super$hashCode() {
        return super.hashCode();
    }
}
