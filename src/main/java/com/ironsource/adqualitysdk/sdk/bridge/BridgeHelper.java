/*
 * Static entry points for a script bridge that read single values from a Context2's settings,
 * resolver or Android context and return them, while putJson and onEvent take a positional
 * argument list and pass typed entries on to the context or to the manager's listener. Most
 * methods also advance the shared static sCounter and sIndex. Because each update is a
 * non-negative sum taken modulo 128, both stay in 0..127. getDefaultConfig reads the Config
 * singleton instead of a context, and createHolder needs no input at all.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.content.Context;
import android.view.ViewConfiguration;

import java.util.List;

import org.json.JSONObject;

public final class BridgeHelper
        extends FunctionBase {
    // Rolling counters updated on each call; some parities deliberately raise exceptions.
    private static int sCounter;
    private static int sIndex = 1;
    /**
     * Only the low 16 bits of this key affect output, because decryptString narrows each XOR
     * result to a char.
     */
    private static long sXorKey = -3705101532603615532L;

    /**
     * Result is the settings URL string, returned as is; the counter updates around it never
     * change the value.
     */
    public static String getUserId(Context2 context) {
        sCounter = (sIndex + 43) % 128;
        String str = context.getSettings().getUrl();
        sCounter = (sIndex + 17) % 128;
        return str;
    }

    /**
     * Result is the settings version string, read through getSettings.
     */
    public static String getSessionToken(Context2 context) {
        sIndex = (sCounter + 105) % 128;
        String str = context.getSettings().getVersion();
        int i = sIndex + 105;
        int i2 = (i % 2 != 0 ? 50 : 94);
        sCounter = i % 128;
        if (i2 != 94) {
            int length = ((Object[]) null).length;
        }
        return str;
    }

    /**
     * Result comes straight from the resolver's timestamp, with no conversion of units.
     */
    public static long getTimestamp(Context2 context) {
        sIndex = (sCounter + 83) % 128;
        long time = context.getResolver().getTimestamp();
        sIndex = (sCounter + 99) % 128;
        if ((sIndex % 2 == 0 ? (char) 5 : '+') != '+') {
            throw null;
        }
        return time;
    }

    /**
     * Returns the platform Context held by the wrapper, typed as Object so bridge callers need no
     * Android type.
     */
    public static Object getContext(Context2 context) {
        boolean z;
        sCounter = (sIndex + 85) % 128;
        if (sCounter % 2 == 0) {
            z = false;
        } else {
            z = true;
        }
        Context androidContext = context.getAndroidContext();
        if (z) {
            int length = ((Object[]) null).length;
        }
        return androidContext;
    }

    /**
     * Both branches read the same way: entry 0 as the String key and entry 1 as the JSONObject, so
     * for a list like ["k", obj] the context stores obj under "k". Null is returned because the
     * call has only a side effect.
     */
    public static Object putJson(Context2 context, List<Object> list) {
        String str;
        Object obj;
        sCounter = (sIndex + 97) % 128;
        if ((sCounter % 2 != 0 ? '4' : 'c') != '4') {
            str = (String) getArgument(list, 0, String.class);
            obj = (JSONObject) getArgument(list, 1, JSONObject.class);
        } else {
            str = (String) getArgument(list, 0, String.class);
            obj = (JSONObject) getArgument(list, 1, JSONObject.class);
        }
        context.putJson(str, (JSONObject) obj);
        return null;
    }

    public static Activity getActivity(Context2 context) {
        boolean z;
        int i = (sIndex + 17) % 128;
        sCounter = i;
        if (i % 2 != 0) {
            z = true;
        } else {
            z = false;
        }
        // The Activity comes from the resolver, not from the Android context that getContext
        // returns.
        Activity activity = context.getResolver().getActivity();
        if (z) {
            int length = ((Object[]) null).length;
        }
        sCounter = (sIndex + 45) % 128;
        return activity;
    }

    public static Object getSessionInfo(Context2 context) {
        sCounter = (sIndex + 111) % 128;
        // Hands back the settings object itself, the same object that getUserId and
        // getSessionToken read their strings from.
        Object obj = context.getSettings();
        sIndex = (sCounter + 45) % 128;
        return obj;
    }

    public static JSONObject getDefaultConfig() {
        sIndex = (sCounter + 15) % 128;
        int i = (sIndex % 2);
        // Defaults come from the Config singleton, so this result does not depend on any caller
        // context.
        JSONObject defaultSettings = Config.getInstance().getDefaultSettings();
        if (i == 0) {
            int length = ((Object[]) null).length;
        }
        sIndex = (sCounter + 63) % 128;
        if (sIndex % 2 == 0) {
            int quotient = 82 / 0;
        }
        return defaultSettings;
    }

    public static RequestParams createHolder() {
        // A new RequestParams is created on each call, so callers never share a holder.
        RequestParams holder = new RequestParams();
        sCounter = (sIndex + 79) % 128;
        return holder;
    }

    /**
     * Entry 0 is the event name and entry 1 its argument list. When the manager has no listener
     * the event is dropped without error, and null is returned in both cases.
     */
    public final Object onEvent(List<Object> list) {
        String str = (String) getArgument(list, 0, String.class);
        List<Object> listArgument = getListArgument(list, 1);
        Listener listener = Manager.getInstance().getListener();
        if (listener != null) {
            sIndex = (sCounter + 115) % 128;
            listener.dispatch(str, listArgument);
        }
        sIndex = (sCounter + 117) % 128;
        return null;
    }

    public static JSONObject getSettingsJson(Context2 context) {
        sIndex = (sCounter + 117) % 128;
        int i = 49;
        if ((sIndex % 2 != 0 ? 'Z' : 1) != 'Z') {
            i = 90;
        }
        // The JSON object comes from the resolver, separate from the context's own JSON that
        // JsonBridge reads and replaces.
        JSONObject json = context.getResolver().getJson();
        if (i != 49) {
            throw null;
        }
        return json;
    }

    public static String getEmptyKey() {
        sCounter = (sIndex + 69) % 128;
        // The key is 37889 plus the touch slop shifted right by eight, so it goes above 37889 only
        // on a device whose slop is 256 or more.
        String intern = decryptString("", (ViewConfiguration.getTouchSlop() >> 8) + 37889).intern();
        sCounter = (sIndex + 49) % 128;
        if (sCounter % 2 == 0) {
            return intern;
        }
        int quotient = 34 / 0;
        return intern;
    }

    // XORs each character with its index times the key and with the fixed key.
    private static String decryptString(String str, int i) {
        char[] cArr = null;
        if (str != null) {
            sCounter = (sIndex + 97) % 128;
            cArr = str.toCharArray();
        }
        char[] cArr2 = new char[cArr.length];
        // Each position is XOR'd with index times the key, so the first character at index 0 is
        // changed only by sXorKey's low bits.
        for (int index = 0; index < cArr.length; index++) {
            sCounter = (sIndex + 105) % 128;
            cArr2[index] = (char) (int) (cArr[index] ^ index * i ^ sXorKey);
        }
        return new String(cArr2);
    }
}
