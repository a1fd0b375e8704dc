/*
 * Handles an ad network whose SDK needs a newer version of this SDK, and acts only once per ad id.
 * execute first looks up the callback's ad id in the manager's init-error map. If the id is not
 * there yet, it marks the id pending on the main thread and stores a network JSON carrying one
 * false flag in the network results. It then records the tracker's state as the error, notifies
 * the listener and reports the error. decode turns packed ints into chars through XteaCipher,
 * using a copy of the static cipherKey.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.view.ViewConfiguration;

import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;

import org.json.JSONException;
import org.json.JSONObject;

final class InitFailureTask extends BaseRunnable {
    private static int flowCounter = 1;
    private static int flowMarker = 0;
    private static int[] cipherKey = new int[0];
    /**
     * Supplies the manager, whose shared maps and listener are updated, and the callback, which
     * gives the ad id and the network details.
     */
    private AdapterCheckTask task;

    InitFailureTask(AdapterCheckTask task) {
        this.task = task;
    }

    @Override
    public final void execute() {
        int i = flowMarker + 45;
        flowCounter = i % 128;
        boolean skipTrap = i % 2 != 0;
        // Read before any update, so a second failure for the same ad id fires neither the
        // listener nor the report.
        boolean alreadyReported = SdkManager.getInitErrors(task.manager).containsKey(task.callback.getAdId());
        if (!skipTrap) {
            int length = ((Object[]) null).length;
        }
        if (!alreadyReported) {
            MainThread2.runOnMain(new StatusUpdateTask(SdkManager.getStateTracker(task.manager), task.callback.getAdId(), TaskState.Status.PENDING));
            JSONObject networkJson = SdkManager.buildNetworkJson(task.manager, task.callback);
            try {
                // A JSONException from this put is swallowed, so the JSON is still stored, just
                // without the flag.
                networkJson.put(decode(new int[]{}, TextUtils.lastIndexOf("", '0', 0, 0) + 4).intern(), false);
            } catch (JSONException unused) {
            }
            SdkManager.getNetworkResults(task.manager).put(task.callback.getAdId(), networkJson);
            String state = SdkManager.getStateTracker(task.manager).getState(task.callback.getAdId());
            // This entry is what makes the containsKey check at the top skip later runs for this
            // ad id.
            SdkManager.getInitErrors(task.manager).put(task.callback.getAdId(), state);
            // The message is the network name, app version and package name joined by decoded
            // texts, passed with the newer-SDK-required error code.
            task.manager.getListener().adQualitySdkInitFailed(ISAdQualityInitError.AD_NETWORK_SDK_REQUIRES_NEWER_AD_QUALITY_SDK,
                    task.callback.getNetworkName() + decode(new int[]{}, 13 - TextUtils.getOffsetBefore("", 0)).intern() +
                            task.callback.getAppVersion() + decode(new int[]{}, TextUtils.getOffsetAfter("", 0) + 29).intern() +
                            task.callback.getPackageName() + decode(new int[]{}, 9 - (ViewConfiguration.getTouchSlop() >> 8)).intern());
            ErrorReporter.report(decode(new int[]{}, 16 - TextUtils.getOffsetBefore("", 0)).intern(), state, null, true, true, true);
        }
        int i2 = flowMarker + 11;
        flowCounter = i2 % 128;
        if (i2 % 2 == 0) {
            ((InitFailureTask) null).hashCode();
        }
    }

    // Decodes an obfuscated string literal.
    private static String decode(int[] data, int length) {
        char[] block;
        char[] result;
        int start;
        int step = flowCounter + 81;
        flowMarker = step % 128;
        boolean odd = step % 2 != 0;
        // The parity of the counter step chooses the output buffer size and the first data index
        // to read.
        if (odd) {
            block = new char[4];
            result = new char[(data.length + 1)];
            start = 1;
        } else {
            block = new char[4];
            result = new char[(data.length << 1)];
            start = 0;
        }
        // decrypt is given a clone, so the static cipherKey array stays as it is whatever decrypt
        // does with its argument.
        int[] key = (int[]) cipherKey.clone();
        int next = flowMarker + 9;
        flowCounter = next % 128;
        // Each step consumes two ints and yields four 16-bit chars, the high and low halves of
        // each: data {a, b} gives block {a>>16, a, b>>16, b} as chars, decrypted and written at
        // index i*2.
        for (int i = start; i < data.length; i += 2) {
            block[0] = (char) (data[i] >> 16);
            block[1] = (char) data[i];
            block[2] = (char) (data[i + 1] >> 16);
            block[3] = (char) data[i + 1];
            XteaCipher.decrypt(block, key, false);
            int offset = i << 1;
            result[offset] = block[0];
            result[offset + 1] = block[1];
            result[offset + 2] = block[2];
            result[offset + 3] = block[3];
        }
        // Only the first length chars are returned, and the caller passes length separately from
        // the data.
        return new String(result, 0, length);
    }

}
