// Stand-in for the Facebook SDK's login manager (names as the app's code uses them). Sign-in has
// no account here: j() opens the login screen for a result, and whatever comes back is a cancel.
package com.facebook.login;

import android.app.Activity;
import android.content.Intent;

import com.facebook.a0;
import com.facebook.y;

import java.util.ArrayList;
import java.util.Collection;

public class f {
    public static final int REQUEST_CODE = 64206;
    private static final f m_Instance = new f();

    /** The login manager. */
    public static f e() {
        return m_Instance;
    }

    /** Registers the login callback with a callback manager. */
    public void o(y callbackManager, final a0<g_2> callback) {
        ((y.Impl) callbackManager).register(REQUEST_CODE, new y.Impl.Handler() {
            @Override
            public void onResult(int resultCode, Intent data) {
                callback.onCancel();
            }
        });
    }

    /** Opens the login screen, asking for read permissions. */
    public void j(Activity activity, Collection<String> permissions) {
        Intent intent = new Intent("com.facebook.LOGIN").putStringArrayListExtra("permissions", new ArrayList<String>(permissions));
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    /** Logs out: there is no session to end. */
    public void k() {
    }
}
