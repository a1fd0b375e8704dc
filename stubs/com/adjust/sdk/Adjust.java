// Stand-in for the Adjust SDK's facade. Nothing is sent: each call is recorded, in order, for a
// test to read.
package com.adjust.sdk;

import android.content.Context;
import android.net.Uri;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class Adjust {
    public static final List<Object> calls = new CopyOnWriteArrayList<Object>();
    public static volatile AdjustConfig config;

    /** Starts the SDK with a config. */
    public static void onCreate(AdjustConfig c) {
        config = c;
        calls.add("start " + c.appToken + " " + c.environment);
    }

    /** Adds a session callback parameter. */
    public static void addSessionCallbackParameter(String key, String value) {
        calls.add("param " + key + "=" + value);
    }

    /** Reports a deep link that opened the app. */
    public static void appWillOpenUrl(Uri uri, Context context) {
        calls.add("open " + uri);
    }

    /** Tracks an event. */
    public static void trackEvent(AdjustEvent event) {
        calls.add(event);
    }

    /** The app went to the background. */
    public static void onPause() {
        calls.add("pause");
    }

    /** The app came to the foreground. */
    public static void onResume() {
        calls.add("resume");
    }
}
