// Stand-in for the Tune (HasOffers) tracking SDK's entry: init makes the one tracker, which sends
// nothing and keeps what it tracks for a test to read.
package com.tracking;

import android.content.Context;

public class TuneSdk {
    private static Tracker m_Tracker;

    public static synchronized void init(Context context, String advertiserId, String conversionKey) {
        m_Tracker = new Tracker();
    }

    public static synchronized Tracker getTracker() {
        return m_Tracker;
    }

    public static void setDebugMode(boolean debugMode) {
        // Nothing is sent, so there is nothing to log.
    }
}
