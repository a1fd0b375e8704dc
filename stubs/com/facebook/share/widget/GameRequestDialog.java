// Stand-in for the Facebook SDK's game request dialog. With no account, show() opens the dialog for
// a result and whatever comes back is a cancel; a result without data reaches no callback, as in
// the real SDK. The last content shown is kept for a test.
package com.facebook.share.widget;

import android.app.Activity;
import android.content.Intent;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.share.model.GameRequestContent;

import java.util.List;

public class GameRequestDialog {
    public static final int REQUEST_CODE = 64210;

    /** A game request's result: the request id and the recipients. */
    public static class Result {
        private final String m_RequestId;
        private final List<String> m_Recipients;

        public Result(String requestId, List<String> recipients) {
            m_RequestId = requestId;
            m_Recipients = recipients;
        }

        public String getRequestId() {
            return m_RequestId;
        }

        public List<String> getRequestRecipients() {
            return m_Recipients;
        }
    }

    private final Activity m_Activity;
    public GameRequestContent shown;

    public GameRequestDialog(Activity activity) {
        m_Activity = activity;
    }

    /** Registers the request callback with a callback manager. */
    public void registerCallback(CallbackManager callbackManager, final FacebookCallback<Result> callback) {
        ((CallbackManager.Impl) callbackManager).register(REQUEST_CODE, new CallbackManager.Impl.Handler() {
            @Override
            public void onResult(int resultCode, Intent data) {
                if (data != null)
                    callback.onCancel();
            }
        });
    }

    /** Shows the dialog with the content. */
    public void show(GameRequestContent content) {
        shown = content;
        m_Activity.startActivityForResult(new Intent("com.facebook.GAME_REQUEST"), REQUEST_CODE);
    }

    /** The request code of the dialog's results. */
    public int getRequestCode() {
        return REQUEST_CODE;
    }
}
