// Stand-in for the FairBid SDK's start: configureForAppId(appId) gives the start settings,
// disableAutoRequesting() leaves requests to the app (this stand-in makes none of its own anyway),
// start(activity) starts the SDK. No ad server is reached.
package com.fyber;

import android.app.Activity;

public class FairBid {
    /** The app id and activity of the last start, for a test to read. */
    public static volatile String startedAppId;
    public static volatile Activity startedActivity;

    private final String m_AppId;

    private FairBid(String appId) {
        m_AppId = appId;
    }

    public static FairBid configureForAppId(String appId) {
        return new FairBid(appId);
    }

    public FairBid disableAutoRequesting() {
        return this;
    }

    public void start(Activity activity) {
        startedAppId = m_AppId;
        startedActivity = activity;
    }
}
