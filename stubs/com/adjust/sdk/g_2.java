// Stand-in for the Adjust SDK's config (name as the app's code uses it): app token, environment
// and log level.
package com.adjust.sdk;

import android.content.Context;

public class g_2 {
    public final Context context;
    public final String appToken;
    public final String environment;
    public f0 logLevel = f0.INFO;

    public g_2(Context context, String appToken, String environment) {
        this.context = context;
        this.appToken = appToken;
        this.environment = environment;
    }

    /** Sets the log level. */
    public void f(f0 level) {
        logLevel = level;
    }
}
