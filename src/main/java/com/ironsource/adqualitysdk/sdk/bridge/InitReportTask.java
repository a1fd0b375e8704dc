/*
 * Initializes a placement's networks with logging and failure reporting. execute logs a decoded
 * message with the placement name, then calls SdkManager.initNetworks. Any Throwable marks the
 * placement FAILED on the main thread, stores the error description under the report key and
 * reports the error. decode runs IdUtil.transform with the static long key, XORs every char after
 * the first four with those four, and returns the remaining chars.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.os.Process;
import android.os.SystemClock;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.List;

final class InitReportTask extends BaseRunnable {
    private Context context;
    private String placementName;
    private List networks;
    private String reportKey;
    private static long cipherKey = 7357033631442231121L;
    private static int flowCounter = 1;
    private static int flowMarker;
    private SdkManager manager;

    InitReportTask(SdkManager manager, String placementName, Context context, String reportKey, List networks) {
        this.manager = manager;
        this.placementName = placementName;
        this.context = context;
        this.reportKey = reportKey;
        this.networks = networks;
    }

    @Override
    public final void execute() {
        DebugLog.log(decode("", Long.signum(SystemClock.uptimeMillis())).intern(), decode("", 1 - (ViewConfiguration.getScrollBarSize() >> 8)).intern() + placementName);
        try {
            SdkManager.initNetworks(manager, context, reportKey, placementName, networks);
        } catch (Throwable th) {
            MainThread2.runOnMain(new StatusUpdateTask(SdkManager.getStateTracker(manager), placementName, TaskState.Status.FAILED));

            // The error is keyed by report key, while the status update above is keyed by
            // placement name.
            SdkManager.getInitErrors(manager).put(reportKey, ErrorReporter.describe(th).toString());
            ErrorReporter.report(decode("", -ExpandableListView.getPackedPositionChild(0L)).intern(), decode("", 1 - (Process.myPid() >> 22)).intern() + placementName, th, true, true, true);
            return;
        }
        int next = flowCounter + 63;
        flowMarker = next % 128;
    }

    // Decodes an obfuscated string literal.
    private static String decode(String str, int length) {
        char[] chars = null;
        int marker = flowMarker;
        flowCounter = (marker + 81) % 128;
        if (str != null) {
            marker += 35;
            flowCounter = marker % 128;
            chars = str.toCharArray();
            if (marker % 2 == 0) {
                int trap = 57 / 0;
            }
        }
        char[] decoded = IdUtil.transform(cipherKey, chars, length);
        // Example: for i = 5, char 5 is XORed with char 1 and with 1 * cipherKey, and the cast
        // keeps only the low 16 bits.
        for (int i = 4; i < decoded.length; i++) {
            decoded[i] = (char) (int) (decoded[i] ^ decoded[i % 4] ^ (i - 4) * cipherKey);
        }
        return new String(decoded, 4, decoded.length - 4);
    }
}
