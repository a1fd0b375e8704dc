/*
 * Extends the platform activity lifecycle callbacks with two hooks for an activity entering
 * background or foreground.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.app.Application;

public interface ActivityStateCallbacks extends Application.ActivityLifecycleCallbacks {
    void onActivityBackground(Activity activity);

    void onActivityForeground(Activity activity);
}
