// Stand-in for androidx's ActivityCompat (androidx.core is served only from Google's repository):
// the permission rationale, handed on to the platform.
package androidx.core.app;

import android.app.Activity;

public class ActivityCompat {
    public static boolean shouldShowRequestPermissionRationale(Activity activity, String permission) {
        return activity.shouldShowRequestPermissionRationale(permission);
    }
}
