// Stand-in for the Facebook SDK's login manager. Sign-in has no account here:
// logInWithReadPermissions() opens the login screen for a result, and whatever comes back is a
// cancel.
package com.facebook.login;

import android.app.Activity;
import android.content.Intent;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;

import java.util.ArrayList;
import java.util.Collection;

public class LoginManager {
    public static final int REQUEST_CODE = 64206;
    private static final LoginManager m_Instance = new LoginManager();

    /** The login manager. */
    public static LoginManager getInstance() {
        return m_Instance;
    }

    /** Registers the login callback with a callback manager. */
    public void registerCallback(CallbackManager callbackManager, final FacebookCallback<LoginResult> callback) {
        ((CallbackManager.Impl) callbackManager).register(REQUEST_CODE, new CallbackManager.Impl.Handler() {
            @Override
            public void onResult(int resultCode, Intent data) {
                callback.onCancel();
            }
        });
    }

    /** Opens the login screen, asking for read permissions. */
    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        Intent intent = new Intent("com.facebook.LOGIN").putStringArrayListExtra("permissions", new ArrayList<String>(permissions));
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    /** Logs out: there is no session to end. */
    public void logOut() {
    }
}
