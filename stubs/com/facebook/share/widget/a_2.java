// Stand-in for the Facebook SDK's game request dialog (names as the app's code uses them). With
// no account, m() opens the dialog for a result and whatever comes back is a cancel; a result
// without data reaches no callback, as in the real SDK. The last content shown is kept for a test.
package com.facebook.share.widget;

import android.app.Activity;
import android.content.Intent;

import com.facebook.a0;
import com.facebook.share.model.GameRequestContent;
import com.facebook.y;

import java.util.List;

public class a_2 {
    public static final int REQUEST_CODE = 64210;

    /** A game request's result: a() the request id, b() the recipients. */
    public static class d {
        private final String m_RequestId;
        private final List<String> m_Recipients;

        public d(String requestId, List<String> recipients) {
            m_RequestId = requestId;
            m_Recipients = recipients;
        }

        public String a() {
            return m_RequestId;
        }

        public List<String> b() {
            return m_Recipients;
        }
    }

    private final Activity m_Activity;
    public GameRequestContent shown;

    public a_2(Activity activity) {
        m_Activity = activity;
    }

    /** Registers the request callback with a callback manager. */
    public void j(y callbackManager, final a0<d> callback) {
        ((y.Impl) callbackManager).register(REQUEST_CODE, new y.Impl.Handler() {
            @Override
            public void onResult(int resultCode, Intent data) {
                if (data != null)
                    callback.onCancel();
            }
        });
    }

    /** Shows the dialog with the content. */
    public void m(GameRequestContent content) {
        shown = content;
        m_Activity.startActivityForResult(new Intent("com.facebook.GAME_REQUEST"), REQUEST_CODE);
    }

    /** The request code of the dialog's results. */
    public int h() {
        return REQUEST_CODE;
    }
}
