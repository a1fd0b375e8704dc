/*
 * Resolves initialization when the timeout fires. execute posts a TimeoutResultTask to the main
 * thread, which reads the manager's state tracker there. If isIdle returns true, the listener gets
 * adQualitySdkInitSuccess; otherwise it gets adQualitySdkInitFailed with CONNECTOR_LOAD_TIMEOUT
 * and a decoded message. decode runs CharCipher.decrypt over the input two chars at a time, with
 * four static char keys.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.ViewConfiguration;

import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;

final class InitTimeoutTask extends BaseRunnable {

    final SdkManager manager;

    InitTimeoutTask(SdkManager manager) {
        this.manager = manager;
    }

    @Override
    public final void execute() {
        // The tracker is read on the main thread, the same route that other tasks use to post
        // StatusUpdateTask.
        MainThread2.runOnMain(new TimeoutResultTask(this));
    }

    private static final class TimeoutResultTask extends BaseRunnable {
        private static int flowCounter = 1;
        private static int flowMarker = 0;
        private static char key4 = '\ue113';
        private static char key2 = '\ua9f1';
        private static char key3 = '\u13fc';
        private static char key1 = '\ud8d5';
        private InitTimeoutTask task;

        TimeoutResultTask(InitTimeoutTask task) {
            this.task = task;
        }

        @Override
        public final void execute() {
            // The double negation reduces to isIdle(): an idle tracker counts as success, and the
            // early return keeps it to one listener call per run.
            if (!(!SdkManager.getStateTracker(task.manager).isIdle())) {
                int i = flowCounter + 17;
                flowMarker = i % 128;
                task.manager.getListener().adQualitySdkInitSuccess();
                int i2 = flowCounter + 39;
                flowMarker = i2 % 128;
                return;
            }
            task.manager.getListener().adQualitySdkInitFailed(ISAdQualityInitError.CONNECTOR_LOAD_TIMEOUT, decode("", 53 + (ViewConfiguration.getPressedStateDuration() >> 16)).intern());
        }

        // Decodes an obfuscated string literal two chars at a time.
        private static String decode(String str, int length) {
            char[] source = null;
            if (str != null) {
                int step = flowCounter + 41;
                flowMarker = step % 128;
                source = str.toCharArray();
                if (step % 2 != 0) {
                    ((TimeoutResultTask) null).hashCode();
                }
            }
            char[] result = new char[source.length];
            char[] pair = new char[2];
            int i = 0;
            // Chars are handled in pairs written back at the same indexes: for four chars, pairs
            // (0,1) and (2,3) are decrypted.
            while (i < source.length) {
                flowMarker = (flowCounter + 125) % 128;
                pair[0] = source[i];
                int next = i + 1;
                pair[1] = source[next];
                CharCipher.decrypt(pair, key1, key2, key3, key4);
                result[i] = pair[0];
                result[next] = pair[1];
                i += 2;
            }
            // The caller's length cuts the output; the decrypted buffer itself is as long as the
            // source.
            String decoded = new String(result, 0, length);
            int step = flowCounter + 35;
            flowMarker = step % 128;
            if (step % 2 != 0) {
                int trap = 77 / 0;
            }
            return decoded;
        }
    }
}
