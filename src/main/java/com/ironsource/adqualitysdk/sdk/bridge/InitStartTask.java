/*
 * Starts check loading and keeps the manager's context current. execute sets the manager's context
 * from AppContext, loads the checks for every key in CheckRegistry with the runnable, and then
 * registers a ContextRefreshCallback. On each refresh, that callback sets the context again from
 * AppContext, logs a decoded message and asks the manager to refresh its state. The callback's
 * decode offsets each source char, then rotates the result and can reverse it.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.os.Process;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

final class InitStartTask extends BaseRunnable {
    private Context context;
    private Runnable runnable;
    final SdkManager manager;

    InitStartTask(SdkManager manager, Context context, Runnable runnable) {
        this.manager = manager;
        this.context = context;
        this.runnable = runnable;
    }

    @Override
    public final void execute() {
        // The manager's context comes from AppContext; the context given to the constructor goes
        // only to loadChecks.
        SdkManager.setContext(manager, AppContext.get().getContext());
        SdkManager.loadChecks(manager, this.context, CheckRegistry.keyList(), this.runnable);

        // The callback keeps this task so that each refresh can reach its manager.
        AppContext.get().addCallback(new ContextRefreshCallback(this));
    }

    private static final class ContextRefreshCallback implements EventCallback {
        private static int charOffset = 76;
        private static int flowMarker;
        private static int flowCounter = 1;
        private InitStartTask task;

        ContextRefreshCallback(InitStartTask task) {
            this.task = task;
        }

        @Override
        public final void refresh() {
            int i = flowCounter + 39;
            flowMarker = i % 128;
            // Re-read on every refresh, so the manager follows context changes made after start.
            SdkManager.setContext(task.manager, AppContext.get().getContext());
            float fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
            String tag = decode("", false, (KeyEvent.getMaxKeyCode() >> 16) + 2, 16 - (fraction > 0.0f ? 1 : (fraction == 0.0f ? 0 : -1)), 178 - (KeyEvent.getMaxKeyCode() >> 16)).intern();
            DebugLog.log(tag, decode("", true, 18 - (Process.myPid() >> 22), 32 - (ViewConfiguration.getEdgeSlop() >> 16), 178 - Long.signum(ViewConfiguration.getZoomControlsTimeout())).intern());
            SdkManager.refreshState(task.manager);
            int i2 = flowMarker + 61;
            flowCounter = i2 % 128;
        }

        // Decodes an obfuscated string literal by shifting, rotating and optionally reversing its chars.
        private static String decode(String str, boolean reverse, int rotation, int length, int offset) {
            char[] source = str != null ? str.toCharArray() : null;
            char[] result = new char[length];
            for (int i = 0; i < length; i++) {
                flowCounter = (flowMarker + 43) % 128;
                // Each char becomes source char + offset - charOffset; with offset 178 and
                // charOffset 76 that is a net shift of +102.
                result[i] = (char) (source[i] + offset);
                result[i] -= charOffset;
            }
            // Left rotation: with length 5 and rotation 2, "abcde" becomes "cdeab", since the
            // first two chars move to the end.
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(result, 0, copy, 0, length);
                System.arraycopy(copy, 0, result, length - rotation, rotation);
                System.arraycopy(copy, rotation, result, 0, length - rotation);
            }
            if (reverse) {
                flowCounter = (flowMarker + 75) % 128;
                char[] reversed = new char[length];
                int i = 0;
                while (i < length) {
                    int step = flowCounter + 91;
                    flowMarker = step % 128;
                    if (step % 2 == 0) {
                        // Reversal takes element i from index length - 1 - i.
                        reversed[i] = result[(length - i) - 1];
                        i++;
                    } else {
                        reversed[i] = result[(length >>> i) / 0];
                        i += 127;
                    }
                }
                result = reversed;
            }
            String decoded = new String(result);
            int step = flowMarker + 7;
            flowCounter = step % 128;
            if (step % 2 == 0) {
                ((ContextRefreshCallback) null).hashCode();
            }
            return decoded;
        }
    }
}
