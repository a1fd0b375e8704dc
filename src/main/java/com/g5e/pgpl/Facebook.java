/*
 * Bridges the Facebook SDK to native code for login, access-token lookup, game-request and
 * feed-share dialogs, and app-event logging. Outcomes go back through the two native callbacks as
 * a result code plus a flat array of key/value strings. Init must run first: it joins the native
 * context's activity-result listeners and, on the UI thread, initializes the SDK and creates the
 * callback manager, dialogs and logger that the other methods use. Login, Dialog and Report post
 * their work to the UI thread and return at once. Their results arrive later through the
 * registered callbacks, which the SDK reaches when onActivityResult forwards to the shared
 * callback manager.
 */
package com.g5e.pgpl;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.facebook.share.Sharer;
import com.facebook.share.model.GameRequestContent;
import com.facebook.share.model.ShareHashtag;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.GameRequestDialog;
import com.facebook.share.widget.ShareDialog;
import com.g5e.KDNativeContext;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class Facebook implements KDNativeContext.OnResultListener {
    /**
     * Result codes passed as the first argument of CallbackLogin and CallbackDialog.
     */
    public static final int RESULT_OK                          = 0;
    public static final int RESULT_CANCELLED                   = 1;
    public static final int RESULT_ERROR                       = 2;

    /**
     * Event selectors for Report; any other value logs nothing.
     */
    public static final int REPORT_EVENT_TUTORIAL_COMPLETE     = 0;
    public static final int REPORT_EVENT_LEVEL_COMPLETE        = 1;

    /**
     * These are created inside Init's UI-thread runnable, so they stay null until it has run. The
     * callback manager routes activity results to the login, share and game-request callbacks
     * registered on it.
     */
    private CallbackManager mCallbackManager;
    private AppEventsLogger mEventsLogger;
    private ShareDialog mShareDialog;
    private GameRequestDialog mGameRequestDialog;
    private KDNativeContext mNativeContext;

    private static Facebook mInstance = null;

    public Facebook(KDNativeContext _nativeContext) {
        mNativeContext = _nativeContext;
    }

    /**
     * Synchronized so that concurrent first calls create one instance; the first caller's context
     * is kept and later contexts are ignored.
     */
    public static synchronized Facebook GetInstance(KDNativeContext _nativeContext) {
        if (mInstance == null) {
            mInstance = new Facebook(_nativeContext);
        }

        return mInstance;
    }

    public void Init() {
        // The listener is added synchronously, before the SDK objects exist, while everything
        // below is posted to the UI thread.
        mNativeContext.onResultListeners.add(this);
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                FacebookSdk.sdkInitialize(mNativeContext.getActivity());

                mCallbackManager = CallbackManager.Factory.create();

                // Login
                LoginManager.getInstance().registerCallback(mCallbackManager, new FacebookCallback<LoginResult>() {
                    @Override
                    public void onSuccess(LoginResult loginResult) {
                        // Login outcomes carry only a result code; the token is read separately
                        // through GetAccessToken.
                        CallbackLogin(RESULT_OK);
                    }

                    @Override
                    public void onCancel() {
                        CallbackLogin(RESULT_CANCELLED);
                    }

                    @Override
                    public void onError(FacebookException exception) {
                        CallbackLogin(RESULT_ERROR);
                    }
                });

                mShareDialog = new ShareDialog(mNativeContext.getActivity());
                mShareDialog.registerCallback(mCallbackManager,
                    new FacebookCallback<Sharer.Result>() {
                        @Override
                        public void onSuccess(Sharer.Result result) {
                            // Success data is a flat key/value array, e.g. {"post_id", "123_456"},
                            // or empty when the SDK reports no post id.
                            ArrayList<String> dataList = new ArrayList<String>();
                            if (result.getPostId() != null) {
                                dataList.add("post_id");
                                dataList.add(result.getPostId());
                            }

                            CallbackDialog(RESULT_OK, dataList.toArray(new String[dataList.size()]));
                        }

                        @Override
                        public void onCancel() {
                            CallbackDialog(RESULT_CANCELLED, new String[0]);
                        }

                        @Override
                        public void onError(FacebookException exception) {
                            ArrayList<String> dataList = new ArrayList<String>();
                            // The error code is taken from the exception text. The message is
                            // split on ", ", the first part starting with "facebookErrorCode" is
                            // split on ": ", and its last piece is sent, so "facebookErrorCode:
                            // 190" yields {"error_code", "190"}. Without such a part the array is
                            // empty.
                            String[] eMessageParts = exception.getMessage().split(", ");
                            for(String msgPart : eMessageParts) {
                                if (msgPart.startsWith("facebookErrorCode")) {
                                    String[] errorElements = msgPart.split(": ");
                                    if (errorElements.length > 0) {
                                        dataList.add("error_code");
                                        dataList.add(errorElements[errorElements.length-1]);
                                        break;
                                    }
                                }
                            }

                            CallbackDialog(RESULT_ERROR, dataList.toArray(new String[dataList.size()]));
                        }
                    });

                mGameRequestDialog = new GameRequestDialog(mNativeContext.getActivity());
                mGameRequestDialog.registerCallback(mCallbackManager, new FacebookCallback<GameRequestDialog.Result>() {
                    @Override
                    public void onSuccess(GameRequestDialog.Result gameRequestResult) {
                        ArrayList<String> dataList = new ArrayList<String>();
                        // Recipients are reported only alongside a request id, as numbered keys:
                        // id "R" sent to "A" and "B" gives {"request", "R", "to[0]", "A", "to[1]",
                        // "B"}.
                        String requestId = gameRequestResult.getRequestId();
                        if(requestId != null) {
                            dataList.add("request");
                            dataList.add(requestId);
                            int toIndex = 0;
                            for(String id: gameRequestResult.getRequestRecipients()) {
                                dataList.add("to[" + toIndex + "]");
                                dataList.add(id);
                                ++toIndex;
                            }
                        }

                        CallbackDialog(RESULT_OK, dataList.toArray(new String[dataList.size()]));
                    }

                    @Override
                    public void onCancel() {
                        CallbackDialog(RESULT_CANCELLED, new String[0]);
                    }

                    @Override
                    public void onError(FacebookException exception) {
                        ArrayList<String> dataList = new ArrayList<String>();
                        // Same error-code extraction as the share dialog's onError.
                        String[] eMessageParts = exception.getMessage().split(", ");
                        for(String msgPart : eMessageParts) {
                            if (msgPart.startsWith("facebookErrorCode")) {
                                String[] errorElements = msgPart.split(": ");
                                if (errorElements.length > 0) {
                                    dataList.add("error_code");
                                    dataList.add(errorElements[errorElements.length-1]);
                                    break;
                                }
                            }
                        }

                        CallbackDialog(RESULT_ERROR, dataList.toArray(new String[dataList.size()]));
                    }
                });

                mEventsLogger = AppEventsLogger.newLogger(mNativeContext.getActivity());
            }
        };

        mNativeContext.getActivity().runOnUiThread(runnable);
    }

    public void Shutdown() {
        // Only removes the result listener; the SDK objects and the shared instance are left as
        // they are.
        mNativeContext.onResultListeners.remove(this);
    }

    /**
     * Always returns true because the login is only posted to the UI thread; the outcome arrives
     * later through CallbackLogin.
     */
    public boolean Login(final ArrayList<String> _permissions) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                LoginManager.getInstance().logInWithReadPermissions(mNativeContext.getActivity(), _permissions);
            }
        };

        mNativeContext.getActivity().runOnUiThread(runnable);

        return true;
    }

    public void Logout() {
        // Runs on the calling thread, unlike Login, and triggers no native callback.
        LoginManager.getInstance().logOut();
    }

    /**
     * Gives an empty string instead of null when there is no current token or reading it throws.
     */
    public String GetAccessToken() {
        AccessToken token = GetFBAccessToken();
        if (token == null) {
            return "";
        }

        return token.getToken();
    }

    /**
     * Only "apprequests" and "feed" are accepted, checked before posting so the caller learns of
     * an unsupported name synchronously; true only means the dialog was posted.
     */
    public boolean Dialog(final String _dialog, final Map<String, String> _data) {
        if (!(_dialog.equals("apprequests") || _dialog.equals("feed"))) {
            return false;
        }

        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                if (_dialog.equals("apprequests")) {
                    GameRequestContent.ActionType actionType = null;
                    if (_data.get("action_type") != null) {
                        String actionTypeString = _data.get("action_type");
                        // An action_type other than "send", "askfor" or "turn" leaves actionType
                        // null, which below also means object_id is not set.
                        switch (actionTypeString) {
                            case "send":
                                actionType = GameRequestContent.ActionType.SEND;
                                break;
                            case "askfor":
                                actionType = GameRequestContent.ActionType.ASKFOR;
                                break;
                            case "turn":
                                actionType = GameRequestContent.ActionType.TURN;
                                break;
                        }
                    }

                    List<String> recipients = new ArrayList<String>();
                    if (_data.get("to") != null) {
                        // The value is split on commas with surrounding whitespace removed, so "a
                        // , b,c" gives the three recipients a, b and c.
                        String[] parts = _data.get("to").split("\\s*,\\s*");
                        recipients.addAll(Arrays.asList(parts));
                    }

                    GameRequestContent.Builder requestBuilder = new GameRequestContent.Builder();
                    requestBuilder.setTitle(_data.get("title"))
                                  .setMessage(_data.get("message"));

                    if (!recipients.isEmpty()) {
                        requestBuilder.setRecipients(recipients);
                    }

                    // object_id is passed on only together with a recognized action type.
                    if (actionType != null) {
                        requestBuilder.setActionType(actionType)
                                      .setObjectId(_data.get("object_id"));
                    }

                    GameRequestContent content = requestBuilder.build();
                    mGameRequestDialog.show(content);
                } else if (_dialog.equals("feed")) {
                    // The "hashtag", "link" and "quote" entries are passed to the builders as
                    // given, and the dialog opens in FEED mode.
                    ShareHashtag.Builder hashtagBuilder = new ShareHashtag.Builder();
                    hashtagBuilder.setHashtag(_data.get("hashtag"));
                    ShareHashtag hashtag = hashtagBuilder.build();

                    ShareLinkContent.Builder builder = new ShareLinkContent.Builder();
                    builder.setContentUrl(Uri.parse(_data.get("link")));
                    builder.setQuote(_data.get("quote"));
                    builder.setShareHashtag(hashtag);

                    ShareLinkContent content = builder.build();
                    mShareDialog.show(content, ShareDialog.Mode.FEED);
                }
            }
        };

        mNativeContext.getActivity().runOnUiThread(runnable);

        return true;
    }

    public void Report(final int _event, final Map<String, String> _params) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                // eventName stays empty for an unknown event, which the final check uses to skip
                // logging.
                String eventName = "";
                Bundle params = new Bundle();
                if (_event == REPORT_EVENT_TUTORIAL_COMPLETE) {
                    eventName = "fb_mobile_tutorial_completion";

                    if (_params.get("contentData") != null) {
                        params.putString("fb_content", _params.get("contentData"));
                    }

                    if (_params.get("contentID") != null) {
                        params.putString("fb_content_id", _params.get("contentID"));
                    }

                    if (_params.get("success") != null) {
                        // Any value other than the exact string "true" is logged as 0.
                        params.putInt("fb_success", _params.get("success").equals("true") ? 1 : 0);
                    }
                } else if (_event == REPORT_EVENT_LEVEL_COMPLETE) {
                    eventName = "fb_mobile_level_achieved";

                    if (_params.get("level") != null) {
                        params.putString("fb_level", _params.get("level"));
                    }
                }

                if (!eventName.isEmpty()) {
                    mEventsLogger.logEvent(eventName, params);
                }
            }
        };

        mNativeContext.getActivity().runOnUiThread(runnable);
    }

    // Private interface

    private AccessToken GetFBAccessToken() {
        // Any exception from the SDK is swallowed and treated as no token.
        AccessToken accessToken = null;

        try {
            accessToken = AccessToken.getCurrentAccessToken();
        } catch (Exception e) {

        }

        return accessToken;
    }

    // OnResultListener interface

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // An activity result without data for either dialog's request code is reported to native
        // as a cancel before the callback manager also sees it. Results for other request codes
        // are only forwarded.
        if ((data == null) &&
            ((requestCode == mShareDialog.getRequestCode()) || (requestCode == mGameRequestDialog.getRequestCode()))) {
            CallbackDialog(RESULT_CANCELLED, new String[0]);
        }

        mCallbackManager.onActivityResult(requestCode, resultCode, data);
    }

    // Interface to C/C++
    public native void CallbackLogin(int result);
    /**
     * Implemented in native code; invoked from the SDK callbacks and onActivityResult with one of
     * the RESULT codes and the key/value array.
     */
    public native void CallbackDialog(int result, String[] data);
}
