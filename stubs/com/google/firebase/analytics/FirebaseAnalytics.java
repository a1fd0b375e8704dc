// Stand-in for Firebase Analytics. Nothing is sent: each logged event is recorded for a test.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class FirebaseAnalytics {
    private static FirebaseAnalytics s_Instance;

    /** Logged events, each as its name and parameters. */
    public final List<String> events = new CopyOnWriteArrayList<String>();

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (s_Instance == null)
            s_Instance = new FirebaseAnalytics();
        return s_Instance;
    }

    /** Logs an event. */
    public void a(String name, Bundle params) {
        StringBuilder text = new StringBuilder(name);
        for (String key : params.keySet())
            text.append(' ').append(key).append('=').append(params.get(key));
        events.add(text.toString());
    }
}
