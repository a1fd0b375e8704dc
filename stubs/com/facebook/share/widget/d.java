// Stand-in for the Facebook SDK's share dialog (names as the app's code uses them). With no
// account, C() opens the dialog for a result and whatever comes back is a cancel; a result without
// data reaches no callback, as in the real SDK. The last content shown is kept for a test.
package com.facebook.share.widget;

import android.app.Activity;
import android.content.Intent;

import com.facebook.a0;
import com.facebook.share.b;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.y;

public class d {
    public static final int REQUEST_CODE = 64207;

    public enum d_2 {
        AUTOMATIC, NATIVE, WEB, FEED
    }

    private final Activity m_Activity;
    public ShareLinkContent shown;
    public d_2 shownMode;

    public d(Activity activity) {
        m_Activity = activity;
    }

    /** Registers the share callback with a callback manager. */
    public void j(y callbackManager, final a0<b> callback) {
        ((y.Impl) callbackManager).register(REQUEST_CODE, new y.Impl.Handler() {
            @Override
            public void onResult(int resultCode, Intent data) {
                if (data != null)
                    callback.onCancel();
            }
        });
    }

    /** Shows the dialog with the content in a mode. */
    public void C(ShareLinkContent content, d_2 mode) {
        shown = content;
        shownMode = mode;
        m_Activity.startActivityForResult(new Intent("com.facebook.SHARE"), REQUEST_CODE);
    }

    /** The request code of the dialog's results. */
    public int h() {
        return REQUEST_CODE;
    }
}
