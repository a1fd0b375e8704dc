// Stand-in for the Facebook SDK's set-up (name as the app's code uses it): N(context) initialises
// it; there is no server to reach, so nothing is set up.
package com.facebook;

import android.content.Context;

public class f0 {
    public static void N(Context context) {
        // Nothing to set up without a server.
    }
}
