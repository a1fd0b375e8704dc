// Stand-in for the Fyber FairBid SDK's start (name as the app's code uses it): a(appId) gives the
// start settings, a() keeps them as they are, a(activity) starts the SDK. No ad server is reached.
package com.fyber;

import android.app.Activity;

public class a {
    /** The app id and activity of the last start, for a test to read. */
    public static volatile String startedAppId;
    public static volatile Activity startedActivity;

    private final String m_AppId;

    private a(String appId) {
        m_AppId = appId;
    }

    public static a a(String appId) {
        return new a(appId);
    }

    public a a() {
        return this;
    }

    public void a(Activity activity) {
        startedAppId = m_AppId;
        startedActivity = activity;
    }
}
