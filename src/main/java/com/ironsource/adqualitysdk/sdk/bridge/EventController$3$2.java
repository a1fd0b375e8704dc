/*
 * Handles the server's answer to an ad request sent by EventController$3 and turns it into
 * callbacks posted to the main thread. onSuccess treats only meta codes 200 through 299 as
 * success. Code 403 wakes each registered consent callback, and other failing codes are logged as
 * warnings. On success, each ad unit in the outer list is looked up by key on a controller-held
 * object, then the caller's onSuccess runs; otherwise a failure task receives the code and
 * message. Transport failures skip this check and go straight to the caller's onFailure.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.Iterator;
import java.util.List;

final class EventController$3$2 implements AdResultListener {
    final EventController$3 owner;
    private static int index = 1;
    private static int sequence = 0;
    private static int[] table = {};

    /**
     * Builds text from pairs of ints. Each pair is split into four 16-bit chars and passed through
     * XteaCipher.crypt with a copy of the static table, so the static array is never the one
     * handed over. Only the first count chars are kept.
     */
    private static String decodeText(int[] values, int count) {
        char[] block = new char[4];
        char[] output = new char[values.length << 1];
        int[] key = (int[]) table.clone();
        for (int i = 0; i < values.length; i += 2) {
            index = (sequence + 81) % 128;
            int next = i + 1;
            block[0] = (char) (values[i] >> 16);
            block[1] = (char) ((values[i] << 16) >> 16);
            block[2] = (char) (values[next] >> 16);
            block[3] = (char) ((values[next] << 16) >> 16);
            XteaCipher.crypt(block, key, false);
            int offset = i << 1;
            output[offset] = block[0];
            output[offset + 1] = block[1];
            output[offset + 2] = block[2];
            output[offset + 3] = block[3];
        }
        String s = new String(output, 0, count);
        int check = sequence + 57;
        index = check % 128;
        if (check % 2 == 0) {
            // throws a NullPointerException on purpose
            int size = ((Object[]) null).length;
        }
        return s;
    }

    EventController$3$2(EventController$3 owner) {
        this.owner = owner;
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.AdResultListener
    public final void onSuccess(AdRequest response) {
        boolean success;
        int responseCode = response.getMeta().getCode();
        String errorMessage = response.getMeta().getMessage();
        // Codes outside 200..299 count as failure. For example, 204 succeeds, while 403 and 500
        // both fail, and only 403 notifies consent callbacks instead of logging a warning.
        if (responseCode < 200 || responseCode > 299) {
            if (responseCode == 403) {
                // The collection is iterated while holding the controller's monitor. Each callback
                // is posted as its own main-thread task rather than being called here.
                synchronized (owner.controller) {
                    Iterator<ConsentManager.Callback> iterator = EventController.access$28900(owner.controller).iterator();
                    while (iterator.hasNext()) {
                        MainThread2.post(new EventController$3$2$1((ConsentManager.Callback) iterator.next()));
                    }
                }
            } else {
                DebugLog.warn(decodeText(new int[]{}, 9 - TextUtils.getOffsetBefore("", 0)).intern(), new StringBuilder().append(decodeText(new int[]{}, 51 - View.MeasureSpec.getSize(0)).intern()).append(responseCode).append(decodeText(new int[]{}, 1 - (ViewConfiguration.getTouchSlop() >> 8)).intern()).append(errorMessage).toString());
            }
            success = false;
        } else {
            String tag = decodeText(new int[]{}, 9 - ExpandableListView.getPackedPositionGroup(0L)).intern();
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            DebugLog.info(tag, decodeText(new int[]{}, 38 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)).intern(), owner.array);
            success = true;
        }
        if (success) {
            for (AdUnit unit : (List<AdUnit>) owner.list) {
                EventController.access$29000(owner.controller).get(unit.getKey());
            }
            // Success is reported on the main thread with the unchanged response object.
            MainThread2.post(new EventController$3$2$3(this, response));
        } else {
            // The failure task receives the numeric code and the server message, so both travel
            // with the response to the main thread.
            MainThread2.post(new EventController$3$2$5(this, response, responseCode, errorMessage));
        }
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.AdResultListener
    public final void onFailure(AdRequest response, String s) {
        MainThread2.post(new EventController$3$2$4(this, response, s));
    }
}
