// Stand-in for the Facebook SDK's share dialog. With no account, show() opens the dialog for a
// result and whatever comes back is a cancel; a result without data reaches no callback, as in the
// real SDK. The last content shown is kept for a test.
package com.facebook.share.widget;

import android.app.Activity;
import android.content.Intent;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareLinkContent;

public class ShareDialog {
    public static final int REQUEST_CODE = 64207;

    public enum Mode {
        AUTOMATIC, NATIVE, WEB, FEED
    }

    private final Activity m_Activity;
    public ShareLinkContent shown;
    public Mode shownMode;

    public ShareDialog(Activity activity) {
        m_Activity = activity;
    }

    /** Registers the share callback with a callback manager. */
    public void registerCallback(CallbackManager callbackManager, final FacebookCallback<Sharer.Result> callback) {
        ((CallbackManager.Impl) callbackManager).register(REQUEST_CODE, new CallbackManager.Impl.Handler() {
            @Override
            public void onResult(int resultCode, Intent data) {
                if (data != null)
                    callback.onCancel();
            }
        });
    }

    /** Shows the dialog with the content in a mode. */
    public void show(ShareLinkContent content, Mode mode) {
        shown = content;
        shownMode = mode;
        m_Activity.startActivityForResult(new Intent("com.facebook.SHARE"), REQUEST_CODE);
    }

    /** The request code of the dialog's results. */
    public int getRequestCode() {
        return REQUEST_CODE;
    }
}
