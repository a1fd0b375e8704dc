// Stand-in for the Tune (HasOffers) tracking SDK's entry: init makes the one tracker, which sends
// nothing and keeps what it tracks for a test to read.
package com.tracking;

import android.content.Context;

public class TuneSdk {
    private static Tracker s_Tracker;
    private static boolean s_DebugMode;

    public static synchronized void init(Context context, String advertiserId, String conversionKey) {
        s_Tracker = new Tracker(advertiserId, conversionKey);
    }

    public static synchronized Tracker getTracker() {
        return s_Tracker;
    }

    public static synchronized void setDebugMode(boolean debugMode) {
        s_DebugMode = debugMode;
    }

    public static synchronized boolean isDebugMode() {
        return s_DebugMode;
    }
}
