// Stand-in for the Facebook SDK's set-up: sdkInitialize(context) initialises it; there is no
// server to reach, so nothing is set up.
package com.facebook;

import android.content.Context;

public class FacebookSdk {
    public static void sdkInitialize(Context context) {
        // Nothing to set up without a server.
    }
}
