// Stand-in for the Adjust SDK's facade (name as the app's code uses it). Nothing is sent: each
// call is recorded, in order, for a test to read.
package com.adjust.sdk;

import android.content.Context;
import android.net.Uri;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class e {
    public static final List<Object> calls = new CopyOnWriteArrayList<Object>();
    public static volatile g_2 config;

    /** Starts the SDK with a config. */
    public static void d(g_2 c) {
        config = c;
        calls.add("start " + c.appToken + " " + c.environment);
    }

    /** Adds a session callback parameter. */
    public static void a(String key, String value) {
        calls.add("param " + key + "=" + value);
    }

    /** Reports a deep link that opened the app. */
    public static void b(Uri uri, Context context) {
        calls.add("open " + uri);
    }

    /** Tracks an event. */
    public static void g(h_2 event) {
        calls.add(event);
    }

    /** The app went to the background. */
    public static void e() {
        calls.add("pause");
    }

    /** The app came to the foreground. */
    public static void f() {
        calls.add("resume");
    }
}
