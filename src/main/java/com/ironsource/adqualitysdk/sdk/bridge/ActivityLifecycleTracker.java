/*
 * Turns activity lifecycle callbacks into named events for Context2. Each callback builds an event
 * name with one of two local decoders. It packs the activity, plus the bundle where the callback
 * has one, into an argument list and dispatches it at once with the flag true. It then posts a
 * LifecycleEventTask through the context, which later dispatches the same name and list with the
 * flag false. Seven callbacks first check Context2.isTracked against the list given at
 * construction; the pre-create and post-resume callbacks skip that check.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

final class ActivityLifecycleTracker extends ActivityAdapter {

    /**
     * Only read, through Context2.isTracked, to decide which activities produce events; this class
     * never changes it.
     */
    private List activities;
    /**
     * Receives both the immediate dispatch and the posted follow-up task, so both halves of an
     * event go to the same context.
     */
    private Context2 context;

    ActivityLifecycleTracker(Context2 owner, List list) {
        context = owner;
        activities = list;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        String eventName;

        // An untracked activity produces nothing: no immediate dispatch and no posted task.
        if (Context2.isTracked(activity, activities)) {
            eventName = xorDecrypt("", 17 - Color.argb(0, 0, 0, 0)).intern();
            // Arrays.asList keeps the bundle as the second element even when it is null, as it is
            // when the activity has no saved state, so the list always has two entries here.
            List<Object> list = Arrays.asList(activity, bundle);
            // The immediate dispatch runs before the post, and the same list instance reaches
            // both, so anything that changes the list in the first dispatch is seen by the second.
            dispatchEvent(eventName, true, list);
            context.post(new LifecycleEventTask(this, eventName, list));
        }
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        String eventName;

        if (Context2.isTracked(activity, activities)) {
            eventName = decode(new int[]{}, 19 - ExpandableListView.getPackedPositionGroup(0L)).intern();
            List<Object> list = Collections.singletonList(activity);
            dispatchEvent(eventName, true, list);
            context.post(new LifecycleEventTask(this, eventName, list));
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        String eventName;

        if (Context2.isTracked(activity, activities)) {
            eventName = xorDecrypt("", -16777200 - Color.rgb(0, 0, 0)).intern();
            List<Object> list = Collections.singletonList(activity);
            dispatchEvent(eventName, true, list);
            context.post(new LifecycleEventTask(this, eventName, list));
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        String eventName;

        if (Context2.isTracked(activity, activities)) {
            eventName = xorDecrypt("", 17 + ExpandableListView.getPackedPositionGroup(0L)).intern();
            List<Object> list = Collections.singletonList(activity);
            dispatchEvent(eventName, true, list);
            context.post(new LifecycleEventTask(this, eventName, list));
        }
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        String eventName;

        if (Context2.isTracked(activity, activities)) {
            eventName = decode(new int[]{}, 28 + TextUtils.lastIndexOf("", '0', 0, 0)).intern();
            List<Object> list = Arrays.asList(activity, bundle);
            dispatchEvent(eventName, true, list);
            context.post(new LifecycleEventTask(this, eventName, list));
        }
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        String eventName;

        if (Context2.isTracked(activity, activities)) {
            eventName = decode(new int[]{}, 17 + (ViewConfiguration.getPressedStateDuration() >> 16)).intern();
            List<Object> list = Collections.singletonList(activity);
            dispatchEvent(eventName, true, list);
            context.post(new LifecycleEventTask(this, eventName, list));
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        String eventName;

        if (Context2.isTracked(activity, activities)) {
            eventName = decode(new int[]{}, 18 + ExpandableListView.getPackedPositionChild(0L)).intern();
            List<Object> list = Collections.singletonList(activity);
            dispatchEvent(eventName, true, list);
            context.post(new LifecycleEventTask(this, eventName, list));
        }
    }

    @Override
    public final void onActivityPreCreated(Activity activity) {
        // No isTracked check here, so every activity produces this event, unlike the seven
        // filtered callbacks above.
        String eventName = xorDecrypt("", 21 + TextUtils.indexOf("", "")).intern();
        List<Object> list = Collections.singletonList(activity);
        dispatchEvent(eventName, true, list);
        context.post(new LifecycleEventTask(this, eventName, list));
    }

    @Override
    public final void onActivityPostResumed(Activity activity) {
        String eventName = xorDecrypt("", 25 - TextUtils.indexOf("", "", 0)).intern();
        List<Object> list = Collections.singletonList(activity);
        dispatchEvent(eventName, true, list);
        context.post(new LifecycleEventTask(this, eventName, list));
    }

    /**
     * Prefixes every event name with a decoded string, then passes the flag as Context2.dispatch's
     * third argument and always false as its fourth. Callbacks call this with true;
     * LifecycleEventTask calls it with false.
     */
    final void dispatchEvent(String eventName, boolean flag, List<Object> list) {
        Context2.dispatch(context, new StringBuilder().append(xorDecrypt
            ("", 18 + TextUtils.getOffsetAfter("", 0)).intern()).append(eventName).toString(), flag, false, list);
    }

    // decoders

    private static char keyA = 0x1532;
    /**
     * Static, shared by every xorDecrypt call, and handed to CharCipher.decrypt in the order keyB,
     * keyC, keyD, keyA rather than in declaration order.
     */
    private static char keyB = 0xb88d;
    private static char keyC = 0xee00;
    private static char keyD = 0x27c9;

    /**
     * Works in two-char blocks, so the input must have an even length, or enc[idx + 1] throws
     * ArrayIndexOutOfBoundsException. A null input throws NullPointerException at enc.length.
     */
    private static String xorDecrypt(String encoded, int len) {
        char[] enc = (encoded != null) ? encoded.toCharArray() : null;

        char[] dec = new char[enc.length];

        // pivot size 2 chars
        char[] pivot = new char[2];
        //We enumerate the message, moving forward 2 chars at a time.
        for (int idx = 0; idx < enc.length; idx += 2) {
            //We take the 2 chars of the array and put them in the pivot.
            pivot[0] = enc[idx];
            // Reads the second char of the current block, which is the step that needs the even
            // length.
            pivot[1] = enc[idx + 1];
            //We decrypt in place and assign result at the same place in dec.
            CharCipher.decrypt(pivot, keyB, keyC, keyD, keyA);
            dec[idx] = pivot[0];
            dec[idx + 1] = pivot[1];
        }
        // Keeps only the first len chars, which drops any padding from the final block. A len
        // above the input length throws StringIndexOutOfBoundsException.
        return new String(dec, 0, len);
    }

    private static String decode(int[] content, int len) {
        //Encryption key.
        int[] groups = (int[]) keyTable.clone();
        //Each int in the message yields 2 chars, so the output char array
        //is twice the size of the int array.
        char[] secret = new char[4];
        char[] dec = new char[content.length << 1];
        for (int i = 0; i < content.length; i++) {
            int block1 = content[i];
            // The cast to char keeps only the low 16 bits, so sign extension from the arithmetic
            // shift does not affect secret[0].
            int dif = (block1 >> 16);
            secret[0] = (char) dif;
            secret[1] = (char) block1;
            // Reads the next int as the second half of a four-char block, so the int count must be
            // even, or this throws ArrayIndexOutOfBoundsException.
            int block2 = content[i + 1];
            dif = (block2 >> 16);
            secret[2] = (char) dif;
            secret[3] = (char) block2;
            //We decrypt in place and assign result at the same place in dec.
            XteaCipher.crypt(secret, groups, false);
            dec[i << 1] = secret[0];
            dec[(i << 1) + 1] = secret[1];
            dec[(i << 1) + 2] = secret[2];
            dec[(i << 1) + 3] = secret[3];
            // This extra increment and the loop's own increment advance i by two per block, and i
            // << 1 then moves four chars. For example, i = 2 fills dec[4] to dec[7] from
            // content[2] and content[3].
            i++;
        }
        return new String(dec, 0, len);
    }

    private static int[] keyTable = {};
}
