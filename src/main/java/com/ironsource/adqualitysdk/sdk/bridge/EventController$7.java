/*
 * Records activity lifecycle events on the controller. Each created or resumed activity becomes an
 * event whose JSON body holds the activity's class name under a single key. Event names and keys
 * come from decrypt, which derives chars from salt and XORs them. seedA and seedB are static and
 * change on every call, so all instances share them.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import org.json.JSONException;
import org.json.JSONObject;

final class EventController$7 implements ActivityListener {
    private EventController controller;
    private static long salt = -5762035158844765842L;
    private static int seedA = 1;
    private static int seedB = 0;

    EventController$7(EventController controller) {
        this.controller = controller;
    }

    /**
     * A JSONException from put is only logged at debug level. The object, which may then be empty,
     * is still returned, so the event is recorded without the class name.
     */
    private static JSONObject buildEventJson(Activity activity) {
        JSONObject obj = new JSONObject();
        try {
            obj.put(decrypt("", -(TextUtils.lastIndexOf("", '0', 0) + 1)).intern(), activity.getClass().getName());
        } catch (JSONException e) {
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            DebugLog.debug(decrypt("", (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) - 1).intern(), decrypt("", KeyEvent.getMaxKeyCode() >> 16).intern());
        }
        int check = seedB + 71;
        seedA = check % 128;
        if (check % 2 == 0) {
            // throws a NullPointerException on purpose
            int size = ((Object[]) null).length;
        }
        return obj;
    }

    /**
     * After derive, chars 0 through 3 act as the key. Each char i from 4 upward becomes char i XOR
     * char i%4 XOR salt*(i-4), cast back to char, so only the low 16 bits count. For example, i=5
     * mixes in char 1 and salt*1. The first four chars are dropped from the result.
     */
    private static String decrypt(String text, int length) {
        Object source = text;
        int check = seedA + 61;
        seedB = check % 128;
        if (check % 2 != 0) {
            // throws a NullPointerException on purpose
            int size = ((Object[]) null).length;
        }
        if (text != null) {
            seedB = (seedA + 125) % 128;
            source = text.toCharArray();
        }
        char[] bytes = CharUtil.derive(salt, (char[]) source, length);
        for (int i = 4; i < bytes.length; i++) {
            long key = bytes[i] ^ bytes[i % 4];
            bytes[i] = (char) (((i - 4) * salt) ^ key);
        }
        return new String(bytes, 4, bytes.length - 4);
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.ActivityListener
    public final void onActivityCreated(final Activity activity) {
        seedA = (seedB + 13) % 128;
        controller.addEvent(decrypt("", View.MeasureSpec.getMode(0)).intern(), buildEventJson(activity));
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.ActivityListener
    public final void onActivityResumed(final Activity activity) {
        seedB = (seedA + 107) % 128;
        controller.addEvent(decrypt("", ViewConfiguration.getScrollBarFadeDuration() >> 16).intern(), buildEventJson(activity));
        seedB = (seedA + 81) % 128;
    }
}
