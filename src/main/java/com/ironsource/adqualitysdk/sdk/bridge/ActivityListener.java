/*
 * Receives the activity whose pause or resume ActivityPauseMonitor reports after its delay.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;

public interface ActivityListener {

    void onActivityPaused(Activity activity);

    void onActivityResumed(Activity activity);
}
