/*
 * Wraps two WebChromeClient instances so that each overridden WebView callback reaches both, while
 * only one of them shapes the outcome. Inside each override, the secondaryClient call sits in a
 * try block and its result is discarded; any Throwable it throws is caught and passed to
 * ErrorReporter2.report along with two strings built by decode and the flag false. The primary
 * call, or the WebChromeClient default when primaryClient is null, is made outside any try, so its
 * exceptions propagate to whoever invoked the callback and its value is what the override returns.
 * The call method from the Caller interface hands out either client for a matching name. The
 * static counters sequence and sequenceIndex, and the decode table, are shared by every instance.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.net.Uri;
import android.os.Message;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.ConsoleMessage;
import android.webkit.GeolocationPermissions;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebStorage;
import android.webkit.WebView;
import android.widget.ExpandableListView;

import java.nio.ByteBuffer;
import java.util.List;

/**
 * Passes every callback to the secondary client first (reporting its failures),
 * then to the primary client, or to the default implementation when there is none.
 */
public class WebChromeClientWrapper extends WebChromeClient implements ScriptHost, Caller {
    /**
     * sequence and sequenceIndex are static, so every wrapper instance and every thread reads and
     * writes the same pair without synchronization. Each update takes the other counter plus an
     * odd literal, modulo 128. Both values start non-negative, so they always stay within 0..127,
     * and some branches below test only the parity of the new value.
     */
    private static int sequence = 1;
    private static int sequenceIndex = 0;
    /**
     * Inside decode, decodeKey is multiplied by the character position, so each position gets a
     * different mask. The product is a long, and only its low 16 bits survive the cast to char.
     */
    private static long decodeKey = -5969863591271858022L;
    /**
     * Holds the shared character table that every decode call reads, indexed by offset plus
     * position. It is filled once by the static initializer and not written afterwards.
     */
    private static char[] encodedChars;

    static {
        // ISO-8859-1 maps each char of the literal to one byte. asCharBuffer then pairs bytes into
        // chars in the buffer's default big-endian order to fill 1051 slots. Any Throwable,
        // including the checked UnsupportedEncodingException that getBytes declares, is rethrown
        // through sneakyThrow, so a failure here aborts class initialization.
        try {
            char[] chars = new char[1051];
            ByteBuffer.wrap("".getBytes("ISO-8859-1")).asCharBuffer().get(chars, 0, 1051);
            encodedChars = chars;
        } catch (Throwable th) {
            // sneakyThrow has a RuntimeException return type only so the call can appear after
            // throw; it never returns normally.
            throw sneakyThrow(th);
        }
    }

    /**
     * Supplies every return value and the final handling of each callback. When it is null, each
     * override falls back to the WebChromeClient default instead.
     */
    private WebChromeClient primaryClient;
    /**
     * Called first in every override, and its return values are ignored. It is never null-checked,
     * so a null value surfaces as a NullPointerException that the surrounding catch reports like
     * any other failure.
     */
    private WebChromeClient secondaryClient;

    /**
     * Either argument may be null; the field notes describe how each null case is handled at call
     * time.
     */
    public WebChromeClientWrapper(WebChromeClient primaryClient, WebChromeClient secondaryClient) {
        this.primaryClient = primaryClient;
        this.secondaryClient = secondaryClient;
    }

    // Decodes a string from the encoded character table.
    private static String decode(int length, int offset, char key) {
        // For position index, the char is encodedChars[offset + index] XOR (index * decodeKey) XOR
        // key. At index 0 the middle term is 0, so the first char is just encodedChars[offset] ^
        // key. The loop exits only when the 51/78 test sees index reach length. A length of 0
        // reads nothing and yields an empty string, a negative length throws
        // NegativeArraySizeException, and offset + length above 1051 throws
        // ArrayIndexOutOfBoundsException.
        char[] chars = new char[length];
        int index = 0;
        while (true) {
            if ((index < length ? 51 : 78) != 51) {
                String s = new String(chars);
                int i3 = sequence + 9;
                sequenceIndex = i3 % 128;
                if ((i3 % 2 != 0 ? 80 : 21) != 21) {
                    try {
                        ((WebChromeClientWrapper) null).superHashCode();
                        return s;
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                return s;
            }
            int i3 = sequence + 15;
            sequenceIndex = i3 % 128;
            int i4 = i3 % 2;
            // The XOR chain is computed in 64 bits because decodeKey is a long; the (int) and
            // (char) casts then keep only the low 16 bits.
            chars[index] = (char) (int) (encodedChars[offset + index] ^ index * decodeKey ^ key);
            index++;
        }
    }

    /**
     * The Bitmap returned comes from primaryClient. When there is none, the default is used, and
     * it returns null. The secondary request is made only for its side effects and for failure
     * reporting.
     */
    @Override
    public Bitmap getDefaultVideoPoster() {
        int i = sequence + 123;
        sequenceIndex = i % 128;
        int i1 = i % 2 != 0 ? 1 : 0;
        try {
            if (i1 != 0) {
                secondaryClient.getDefaultVideoPoster();
                int length = ((Object[]) null).length;
            } else {
                secondaryClient.getDefaultVideoPoster();
            }
        } catch (Throwable th) {
            // The reporting arguments are computed only inside the catch, so a successful call
            // costs nothing extra. Each decode argument combines a literal with either the sign
            // (-1, 0 or 1) of a platform-call result, picked by the nested ternaries, or a shifted
            // platform value. Both resulting strings are interned before being reported.
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            float complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
            String s = decode(24 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                    complexToFraction > 0.0f ? 1 : complexToFraction == 0.0f ? 0 : -1,
                    (char) TextUtils.getOffsetBefore("", 0)).intern();
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            long uptimeMillis = SystemClock.uptimeMillis();
            ErrorReporter2.report(s,
                    decode(43 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                    841 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                    (char) (ExpandableListView.getPackedPositionChild(0L) + 1)).intern(), th, false);
        }
        // primaryClient is read once into a local, so the null test and the call below see the
        // same reference.
        WebChromeClient client = primaryClient;
        // 45 is produced only for a non-null client, so this test is true exactly when
        // primaryClient is null. For example, a null client gives 60 != 45 and the default is
        // returned.
        if ((client != null ? 45 : 60) != 45) {
            return super.getDefaultVideoPoster();
        }
        int i2 = sequenceIndex + 7;
        sequence = i2 % 128;
        int i3 = i2 % 2;
        return client.getDefaultVideoPoster();
    }

    /**
     * Follows the same flow as getDefaultVideoPoster, but no counter is touched before the
     * secondary call. The secondary View is discarded, and the View returned, or the default null,
     * comes from primaryClient.
     */
    @Override
    public View getVideoLoadingProgressView() {
        try {
            secondaryClient.getVideoLoadingProgressView();
        } catch (Throwable th) {
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            String s = decode(23 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                    TextUtils.indexOf("", "", 0), (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0))).intern();
            int i = 48 - (android.os.Process.myPid() >> 22);
            int i1 = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 882;
            long uptimeMillis = SystemClock.uptimeMillis();
            ErrorReporter2.report(s,
                    decode(i, i1, (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 3315)).intern(),
                    th, false);
        }
        WebChromeClient client = primaryClient;
        // Only a non-null client produces 67. A null primaryClient yields 7 != 67 and returns the
        // default.
        if ((client != null ? 67 : 7) != 67) {
            return super.getVideoLoadingProgressView();
        }
        int i = sequenceIndex + 65;
        sequence = i % 128;
        int i1 = i % 2;
        View videoLoadingProgressView = client.getVideoLoadingProgressView();
        int i2 = sequence + 31;
        sequenceIndex = i2 % 128;
        if ((i2 % 2 != 0 ? 53 : 66) != 53) {
            return videoLoadingProgressView;
        }
        try {
            int length = ((Object[]) null).length;
            return videoLoadingProgressView;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Both clients receive the same ValueCallback, so either may invoke it. No code in this class
     * invokes the callback itself.
     */
    @Override
    public void getVisitedHistory(ValueCallback<String[]> callback) {
        int i = sequenceIndex + 61;
        sequence = i % 128;
        int i1 = i % 2 == 0 ? 48 : 23;
        try {
            if (i1 != 48) {
                secondaryClient.getVisitedHistory(callback);
            } else {
                secondaryClient.getVisitedHistory(callback);
                int length = ((Object[]) null).length;
            }
        } catch (Throwable th) {
            String s = decode(24 - (android.os.Process.myTid() >> 22),
                    ViewConfiguration.getMinimumFlingVelocity() >> 16,
                    (char) View.MeasureSpec.makeMeasureSpec(0, 0)).intern();
            int i2 = TextUtils.indexOf("", "", 0, 0) + 38;
            float complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
            ErrorReporter2.report(s,
                    decode(i2, 930 - (complexToFraction > 0.0f ? 1 : complexToFraction == 0.0f ? 0 : -1),
                    (char) TextUtils.indexOf("", "", 0, 0)).intern(), th, false);
        }
        WebChromeClient client = primaryClient;
        // A non-null client yields 96, which differs from 88, so a set primaryClient takes this
        // branch and returns early. A null client yields 88 and falls through to super.
        if ((client != null ? 96 : 88) != 88) {
            int i2 = sequence + 115;
            sequenceIndex = i2 % 128;
            int i3 = i2 % 2;
            client.getVisitedHistory(callback);
            return;
        }
        super.getVisitedHistory(callback);
    }

    /**
     * The labeled block lets a secondary failure jump past only the counter update that follows
     * the try. Execution then still reaches the primary or default call below.
     */
    @Override
    public void onCloseWindow(WebView window) {
        int i = sequence + 25;
        sequenceIndex = i % 128;
        int i1 = i % 2;
        forward: {
            try {
                secondaryClient.onCloseWindow(window);
            } catch (Throwable th) {
                String s = decode(24 - KeyEvent.getDeadChar(0, 0), ViewConfiguration.getTouchSlop() >> 8,
                        (char) (ViewConfiguration.getScrollDefaultDelay() >> 16)).intern();
                float minVolume = AudioTrack.getMinVolume();
                ErrorReporter2.report(s,
                        decode((minVolume > 0.0f ? 1 : minVolume == 0.0f ? 0 : -1) + 34,
                        319 - TextUtils.indexOf("", '0'),
                        (char) (ViewConfiguration.getFadingEdgeLength() >> 16)).intern(), th, false);
                break forward;
            }
            int i2 = sequenceIndex + 5;
            sequence = i2 % 128;
            int i3 = i2 % 2;
        }
        WebChromeClient client = primaryClient;
        // 41 only for a non-null client: a null one gives 74 != 41, runs the default, and returns
        // before the primary call.
        if ((client != null ? 41 : 74) != 41) {
            super.onCloseWindow(window);
            return;
        }
        int i2 = sequenceIndex + 113;
        sequence = i2 % 128;
        int i3 = i2 % 2;
        client.onCloseWindow(window);
    }

    /**
     * This deprecated three-argument form is forwarded independently of the ConsoleMessage
     * overload further down. Neither overload in this class calls the other.
     */
    @Deprecated
    @Override
    public void onConsoleMessage(String message, int lineNumber, String sourceID) {
        int i1 = sequence + 117;
        sequenceIndex = i1 % 128;
        int i2 = i1 % 2;
        try {
            secondaryClient.onConsoleMessage(message, lineNumber, sourceID);
        } catch (Throwable th) {
            String s2 = decode(View.MeasureSpec.makeMeasureSpec(0, 0) + 24, Color.alpha(0),
                    (char) (48 - AndroidCharacter.getMirror('0'))).intern();
            int i3 = 37 - (KeyEvent.getMaxKeyCode() >> 16);
            float scrollFriction = ViewConfiguration.getScrollFriction();
            ErrorReporter2.report(s2,
                    decode(i3, 804 - (scrollFriction > 0.0f ? 1 : scrollFriction == 0.0f ? 0 : -1),
                    (char) (View.resolveSize(0, 0) + 35192)).intern(), th, false);
        }
        WebChromeClient client = primaryClient;
        // 20 marks a non-null client. A null primaryClient gives 50 != 20, so the default runs and
        // the method returns.
        if ((client != null ? 20 : 50) != 20) {
            super.onConsoleMessage(message, lineNumber, sourceID);
            int i3 = sequenceIndex + 65;
            sequence = i3 % 128;
            if ((i3 % 2 == 0 ? 89 : 88) != 89) {
                return;
            }
            try {
                int i4 = 98 / 0;
                return;
            } catch (Throwable th) {
                throw th;
            }
        }
        client.onConsoleMessage(message, lineNumber, sourceID);
    }

    /**
     * resultMsg is handed to both clients. The boolean reported to WebView is the primary
     * client's, or the default false when none is set; the secondary client's boolean is dropped.
     */
    @Override
    public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
        int i = sequenceIndex + 99;
        sequence = i % 128;
        int i1 = i % 2;
        try {
            secondaryClient.onCreateWindow(view, isDialog, isUserGesture, resultMsg);
        } catch (Throwable th) {
            float complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
            ErrorReporter2.report(decode(24 - (complexToFraction > 0.0f ? 1 : complexToFraction == 0.0f ? 0 : -1),
                    ViewConfiguration.getWindowTouchSlop() >> 8, (char) KeyEvent.getDeadChar(0, 0)).intern(),
                    decode((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 35,
                    (ViewConfiguration.getJumpTapTimeout() >> 16) + 250,
                    (char) ExpandableListView.getPackedPositionGroup(0L)).intern(), th, false);
        }
        WebChromeClient client = primaryClient;
        // 1 for a non-null client and 59 for null, so the test is true only when primaryClient is
        // set.
        if ((client != null ? 1 : 59) != 59) {
            int i2 = sequence + 65;
            sequenceIndex = i2 % 128;
            int i3 = i2 % 2;
            return client.onCreateWindow(view, isDialog, isUserGesture, resultMsg);
        }
        return super.onCreateWindow(view, isDialog, isUserGesture, resultMsg);
    }

    /**
     * The quota figures and the same QuotaUpdater pass unchanged to both clients. No code in this
     * class calls the updater itself.
     */
    @Deprecated
    @Override
    public void onExceededDatabaseQuota(String url, String databaseIdentifier, long quota, long estimatedDatabaseSize, long totalQuota, WebStorage.QuotaUpdater quotaUpdater) {
        int i = sequence + 95;
        sequenceIndex = i % 128;
        int i1 = i % 2;
        int i2 = 1;
        int i3 = i1 != 0 ? 0 : 1;
        int i4 = 24;
        try {
            if (i3 != 0) {
                secondaryClient.onExceededDatabaseQuota(url, databaseIdentifier, quota, estimatedDatabaseSize, totalQuota, quotaUpdater);
            } else {
                secondaryClient.onExceededDatabaseQuota(url, databaseIdentifier, quota, estimatedDatabaseSize, totalQuota, quotaUpdater);
                int i5 = 91 / 0;
            }
        } catch (Throwable th) {
            String s2 = decode(24 - View.resolveSize(0, 0), ExpandableListView.getPackedPositionGroup(0L),
                    (char) View.resolveSize(0, 0)).intern();
            int i5 = (android.os.Process.myPid() >> 22) + 44;
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            ErrorReporter2.report(s2,
                    decode(i5, (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 483,
                    (char) TextUtils.indexOf("", "", 0, 0)).intern(), th, false);
        }
        WebChromeClient client = primaryClient;
        // i4 holds 24. A null client therefore gives 24 != 98 and takes the default path, while a
        // non-null client gives 98 and continues to the primary call.
        if ((client != null ? 98 : i4) != 98) {
            super.onExceededDatabaseQuota(url, databaseIdentifier, quota, estimatedDatabaseSize, totalQuota, quotaUpdater);
            return;
        }
        int i5 = sequenceIndex + 35;
        sequence = i5 % 128;
        if ((i5 % 2 == 0 ? 0 : i2) != 0) {
            client.onExceededDatabaseQuota(url, databaseIdentifier, quota, estimatedDatabaseSize, totalQuota, quotaUpdater);
            return;
        }
        client.onExceededDatabaseQuota(url, databaseIdentifier, quota, estimatedDatabaseSize, totalQuota, quotaUpdater);
        try {
            int i6 = 82 / 0;
            return;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * This callback has no arguments, so the only work is the two forwarding calls and the failure
     * report.
     */
    @Override
    public void onGeolocationPermissionsHidePrompt() {
        int i = sequence + 91;
        sequenceIndex = i % 128;
        int i1 = i % 2 != 0 ? 96 : 37;
        try {
            if (i1 != 96) {
                secondaryClient.onGeolocationPermissionsHidePrompt();
            } else {
                secondaryClient.onGeolocationPermissionsHidePrompt();
                int i2 = 41 / 0;
            }
        } catch (Throwable th) {
            int i2 = 24 - TextUtils.getCapsMode("", 0, 0);
            float length = PointF.length(0.0f, 0.0f);
            String s = decode(i2, length > 0.0f ? 1 : length == 0.0f ? 0 : -1,
                    (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16)).intern();
            int i3 = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 55;
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            ErrorReporter2.report(s,
                    decode(i3, 629 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                    (char) ((ViewConfiguration.getTouchSlop() >> 8) + 6732)).intern(), th, false);
        }
        WebChromeClient client = primaryClient;
        // 94 for a non-null client and 56 for null. Comparing against 56 runs the branch only when
        // primaryClient exists.
        if ((client != null ? 94 : 56) != 56) {
            client.onGeolocationPermissionsHidePrompt();
            int i2 = sequenceIndex + 5;
            sequence = i2 % 128;
            if (i2 % 2 == 0) {
                try {
                    int length = ((Object[]) null).length;
                    return;
                } catch (Throwable th) {
                    throw th;
                }
            }
            return;
        }
        super.onGeolocationPermissionsHidePrompt();
    }

    /**
     * The same GeolocationPermissions.Callback reaches both clients, and either may invoke it for
     * the origin. No code in this class invokes it directly.
     */
    @Override
    public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        int i = sequence + 121;
        sequenceIndex = i % 128;
        int i1 = i % 2;
        try {
            secondaryClient.onGeolocationPermissionsShowPrompt(origin, callback);
        } catch (Throwable th) {
            int i2 = 24 - TextUtils.indexOf("", "");
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            ErrorReporter2.report(decode(i2, (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1,
                    (char) (ViewConfiguration.getTapTimeout() >> 16)).intern(),
                    decode(55 - Drawable.resolveOpacity(0, 0), Color.rgb(0, 0, 0) + 16777789,
                    (char) (48448 - TextUtils.indexOf("", '0', 0))).intern(), th, false);
        }
        WebChromeClient client = primaryClient;
        // A non-null client yields 2, which is not 1, so the primary call runs. A null client
        // yields 1 and falls through to super.
        if ((client != null ? 2 : 1) != 1) {
            int i2 = sequenceIndex + 39;
            sequence = i2 % 128;
            int i3 = i2 % 2;
            client.onGeolocationPermissionsShowPrompt(origin, callback);
            return;
        }
        super.onGeolocationPermissionsShowPrompt(origin, callback);
        int i2 = sequence + 63;
        sequenceIndex = i2 % 128;
        int i3 = i2 % 2;
    }

    /**
     * The secondary client is always told first, so it observes the hide before the primary client
     * or the default reacts to it.
     */
    @Override
    public void onHideCustomView() {
        int i = sequence + 121;
        sequenceIndex = i % 128;
        int i1 = i % 2;
        try {
            secondaryClient.onHideCustomView();
        } catch (Throwable th) {
            ErrorReporter2.report(decode(24 - (android.os.Process.myPid() >> 22), KeyEvent.getMaxKeyCode() >> 16,
                    (char) (-1 - TextUtils.lastIndexOf("", '0', 0))).intern(),
                    decode(37 - Color.red(0), TextUtils.indexOf("", '0', 0, 0) + 214,
                    (char) (21816 - Color.blue(0))).intern(), th, false);
        }
        WebChromeClient client = primaryClient;
        // 1 for non-null and 0 for null, so this branch runs only when primaryClient exists.
        if ((client != null ? 1 : 0) != 0) {
            int i2 = sequence + 59;
            sequenceIndex = i2 % 128;
            int i3 = i2 % 2 != 0 ? 0 : 1;
            client.onHideCustomView();
            if (i3 != 1) {
                try {
                    int i4 = 70 / 0;
                } catch (Throwable th) {
                    throw th;
                }
            }
            int i4 = sequence + 65;
            sequenceIndex = i4 % 128;
            int i5 = i4 % 2;
            return;
        }
        super.onHideCustomView();
    }

    /**
     * Both clients receive the same JsResult object, so whatever the secondary client does with it
     * is visible to the primary client. Only the primary client's boolean is returned. With no
     * primary client, the default returns false, which lets WebView show its own dialog.
     */
    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        int i = sequenceIndex + 11;
        sequence = i % 128;
        int i1 = i % 2;
        try {
            secondaryClient.onJsAlert(view, url, message, result);
        } catch (Throwable th) {
            int i2 = TextUtils.lastIndexOf("", '0', 0, 0) + 25;
            int packedPositionType = ExpandableListView.getPackedPositionType(0L);
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            ErrorReporter2.report(decode(i2, packedPositionType,
                    (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 1)).intern(),
                    decode(30 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                    (ViewConfiguration.getLongPressTimeout() >> 16) + 354,
                    (char) (TextUtils.indexOf("", '0') + 1)).intern(), th, false);
        }
        WebChromeClient client = primaryClient;
        // A non-null client gives 0, which is compared with 1, so the test is true exactly when
        // primaryClient is set.
        if ((client != null ? 0 : 1) != 1) {
            int i2 = sequence + 113;
            sequenceIndex = i2 % 128;
            int i3 = i2 % 2;
            boolean onJsAlert = client.onJsAlert(view, url, message, result);
            int i4 = sequenceIndex + 91;
            sequence = i4 % 128;
            if ((i4 % 2 == 0 ? 8 : 1) != 1) {
                try {
                    int i5 = 31 / 0;
                    return onJsAlert;
                } catch (Throwable th) {
                    throw th;
                }
            }
            return onJsAlert;
        }
        return super.onJsAlert(view, url, message, result);
    }

    /**
     * Follows the same shared-JsResult rule as onJsAlert. No counter is touched before the
     * secondary call.
     */
    @Override
    public boolean onJsBeforeUnload(WebView view, String url, String message, JsResult result) {
        try {
            secondaryClient.onJsBeforeUnload(view, url, message, result);
        } catch (Throwable th) {
            int i = Color.red(0) + 24;
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            String s2 = decode(i, (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 1,
                    (char) (android.os.Process.getThreadPriority(0) + 20 >> 6)).intern();
            int i1 = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 37;
            int i2 = 446 - TextUtils.indexOf("", '0', 0);
            float minVolume = AudioTrack.getMinVolume();
            ErrorReporter2.report(s2,
                    decode(i1, i2, (char) (minVolume > 0.0f ? 1 : minVolume == 0.0f ? 0 : -1)).intern(), th, false);
        }
        WebChromeClient client = primaryClient;
        // 93 marks a non-null client. A null one gives 45, which equals the comparison value, so
        // the test fails and execution falls through to the default.
        if ((client != null ? 93 : 45) != 45) {
            int i = sequenceIndex + 115;
            sequence = i % 128;
            int i1 = i % 2;
            return client.onJsBeforeUnload(view, url, message, result);
        }
        boolean onJsBeforeUnload = super.onJsBeforeUnload(view, url, message, result);
        int i = sequence + 35;
        sequenceIndex = i % 128;
        int i1 = i % 2;
        return onJsBeforeUnload;
    }

    /**
     * Only the primary client's answer decides whether WebView treats the confirm as handled; the
     * secondary client's boolean is discarded.
     */
    @Override
    public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
        int i = sequenceIndex + 83;
        sequence = i % 128;
        int i1 = i % 2;
        try {
            secondaryClient.onJsConfirm(view, url, message, result);
        } catch (Throwable th) {
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            float length = PointF.length(0.0f, 0.0f);
            float complexToFloat = TypedValue.complexToFloat(0);
            String s2 = decode((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 23,
                    length > 0.0f ? 1 : length == 0.0f ? 0 : -1,
                    (char) (complexToFloat > 0.0f ? 1 : complexToFloat == 0.0f ? 0 : -1)).intern();
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            int i2 = 33 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
            int i3 = Color.green(0) + 384;
            long elapsedCpuTime1 = android.os.Process.getElapsedCpuTime();
            ErrorReporter2.report(s2,
                    decode(i2, i3, (char) ((elapsedCpuTime1 < 0L ? -1 : elapsedCpuTime1 == 0L ? 0 : 1) + 63515)).intern(),
                    th, false);
        }
        WebChromeClient client = primaryClient;
        // 51 for non-null and 24 for null, so the primary branch runs only when a client is set.
        if ((client != null ? 51 : 24) != 24) {
            boolean onJsConfirm = client.onJsConfirm(view, url, message, result);
            int i2 = sequence + 53;
            sequenceIndex = i2 % 128;
            int i3 = i2 % 2;
            return onJsConfirm;
        }
        return super.onJsConfirm(view, url, message, result);
    }

    @Override
    public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
        // defaultValue and the JsPromptResult are forwarded unchanged to both clients. The
        // returned boolean comes only from the primary client or the default.
        try {
            secondaryClient.onJsPrompt(view, url, message, defaultValue, result);
        } catch (Throwable th) {
            String s3 = decode((ViewConfiguration.getEdgeSlop() >> 16) + 24, ViewConfiguration.getScrollBarSize() >> 8,
                    (char) (ViewConfiguration.getScrollDefaultDelay() >> 16)).intern();
            long elapsedRealtime = SystemClock.elapsedRealtime();
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            ErrorReporter2.report(s3,
                    decode(32 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                    417 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                    (char) (50393 - TextUtils.indexOf("", '0'))).intern(), th, false);
        }
        WebChromeClient client = primaryClient;
        // A null client gives 19 != 93 and returns the default; a non-null client continues past
        // this test.
        if ((client != null ? 93 : 19) != 93) {
            return super.onJsPrompt(view, url, message, defaultValue, result);
        }
        int i = sequence + 47;
        sequenceIndex = i % 128;
        int i1 = i % 2;
        boolean onJsPrompt = client.onJsPrompt(view, url, message, defaultValue, result);
        int i2 = sequence + 111;
        sequenceIndex = i2 % 128;
        int i3 = i2 % 2;
        return onJsPrompt;
    }

    /**
     * The result is the primary client's answer or, with no primary client, the platform default;
     * the secondary answer is dropped.
     */
    @Deprecated
    @Override
    public boolean onJsTimeout() {
        int i = sequenceIndex + 83;
        sequence = i % 128;
        int i1 = i % 2;
        int i2 = 0;
        int i3 = i1 == 0 ? 0 : 1;
        forward: {
            try {
                if (i3 != 0) {
                    secondaryClient.onJsTimeout();
                } else {
                    secondaryClient.onJsTimeout();
                    int i4 = 94 / 0;
                }
            } catch (Throwable th) {
                ErrorReporter2.report(decode(24 - (ViewConfiguration.getFadingEdgeLength() >> 16), Color.red(0),
                        (char) Drawable.resolveOpacity(0, 0)).intern(),
                        decode(View.MeasureSpec.makeMeasureSpec(0, 0) + 32, 771 - Color.green(0),
                        (char) View.MeasureSpec.getSize(0)).intern(), th, false);
                break forward;
            }
            int i4 = sequenceIndex + 45;
            sequence = i4 % 128;
            int i5 = i4 % 2;
        }
        WebChromeClient client = primaryClient;
        // i2 is 0, so a non-null client yields 0 != 1 and returns the primary answer. A null
        // client yields 1 and falls through to super.
        if ((client == null ? 1 : i2) != 1) {
            return client.onJsTimeout();
        }
        return super.onJsTimeout();
    }

    /**
     * Both clients receive the same PermissionRequest. With no primary client, super handles it,
     * and the platform default for this callback denies the request.
     */
    @Override
    public void onPermissionRequest(PermissionRequest request) {
        int i = sequenceIndex + 73;
        sequence = i % 128;
        int i1 = i % 2;
        forward: {
            try {
                secondaryClient.onPermissionRequest(request);
            } catch (Throwable th) {
                int i2 = 24 - TextUtils.getOffsetBefore("", 0);
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                // Here the thread clock is compared with -1 rather than 0. Any reading of 0 or
                // more gives a sign term of 1, so the offset works out to 1 - 1 = 0.
                ErrorReporter2.report(decode(i2,
                        (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) - 1,
                        (char) KeyEvent.getDeadChar(0, 0)).intern(),
                        decode(40 - Color.blue(0), TextUtils.getOffsetAfter("", 0) + 683,
                        (char) (ViewConfiguration.getScrollBarSize() >> 8)).intern(), th, false);
                break forward;
            }
            int i2 = sequence + 89;
            sequenceIndex = i2 % 128;
            int i3 = i2 % 2;
        }
        WebChromeClient client = primaryClient;
        // A non-null client gives 1, so != 1 is true only for a null client, which takes the
        // default path.
        if ((client != null ? 1 : 0) != 1) {
            super.onPermissionRequest(request);
            return;
        }
        int i2 = sequence + 35;
        sequenceIndex = i2 % 128;
        if (i2 % 2 != 0) {
            client.onPermissionRequest(request);
            try {
                int i3 = 7 / 0;
                return;
            } catch (Throwable th) {
                throw th;
            }
        }
        client.onPermissionRequest(request);
    }

    /**
     * Both clients are told about a withdrawn request in the same order as for
     * onPermissionRequest: secondary first, then primary or default.
     */
    @Override
    public void onPermissionRequestCanceled(PermissionRequest request) {
        int i = sequenceIndex + 97;
        sequence = i % 128;
        int i1 = i % 2;
        forward: {
            try {
                secondaryClient.onPermissionRequestCanceled(request);
            } catch (Throwable th) {
                float length = PointF.length(0.0f, 0.0f);
                String s = decode(24 - (length > 0.0f ? 1 : length == 0.0f ? 0 : -1),
                        ExpandableListView.getPackedPositionChild(0L) + 1,
                        (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0))).intern();
                int i2 = 48 - (android.os.Process.myTid() >> 22);
                float maxVolume = AudioTrack.getMaxVolume();
                ErrorReporter2.report(s,
                        decode(i2, 724 - (maxVolume > 0.0f ? 1 : maxVolume == 0.0f ? 0 : -1),
                        (char) (11564 - (android.os.Process.getThreadPriority(0) + 20 >> 6))).intern(), th, false);
                break forward;
            }
            int i2 = sequence + 71;
            sequenceIndex = i2 % 128;
            int i3 = i2 % 2;
        }
        WebChromeClient client = primaryClient;
        // 19 for non-null against 66, so the primary call runs only when a client is set.
        if ((client != null ? 19 : 66) != 66) {
            client.onPermissionRequestCanceled(request);
            return;
        }
        super.onPermissionRequestCanceled(request);
    }

    /**
     * newProgress passes unchanged to both clients. An exception from the secondary client is
     * reported, but one from the primary client propagates to the caller.
     */
    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        int i1 = sequenceIndex + 105;
        sequence = i1 % 128;
        int i2 = i1 % 2;
        try {
            secondaryClient.onProgressChanged(view, newProgress);
        } catch (Throwable th) {
            ErrorReporter2.report(decode(24 - (ViewConfiguration.getTapTimeout() >> 16),
                    android.os.Process.getThreadPriority(0) + 20 >> 6,
                    (char) (ViewConfiguration.getEdgeSlop() >> 16)).intern(),
                    decode(38 - TextUtils.getOffsetBefore("", 0), View.MeasureSpec.makeMeasureSpec(0, 0) + 24,
                    (char) View.MeasureSpec.getSize(0)).intern(), th, false);
        }
        WebChromeClient client = primaryClient;
        // 0 for non-null and 1 for null. A null client makes the test true, so the default runs
        // and the method returns.
        if ((client != null ? 0 : 1) != 0) {
            super.onProgressChanged(view, newProgress);
            return;
        }
        int i3 = sequenceIndex + 35;
        sequence = i3 % 128;
        int i4 = i3 % 2 == 0 ? 22 : 87;
        client.onProgressChanged(view, newProgress);
        if (i4 == 22) {
            try {
                int i5 = 98 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        int i5 = sequenceIndex + 67;
        sequence = i5 % 128;
        int i6 = i5 % 2;
    }

    /**
     * The required size, the quota and the QuotaUpdater of this deprecated callback pass unchanged
     * to both clients.
     */
    @Deprecated
    @Override
    public void onReachedMaxAppCacheSize(long requiredStorage, long quota, WebStorage.QuotaUpdater quotaUpdater) {
        int i = sequence + 17;
        sequenceIndex = i % 128;
        int i1 = i % 2;
        int i2 = 0;
        int i3 = i1 != 0 ? 1 : 0;
        try {
            if (i3 != 0) {
                secondaryClient.onReachedMaxAppCacheSize(requiredStorage, quota, quotaUpdater);
                int length = ((Object[]) null).length;
            } else {
                secondaryClient.onReachedMaxAppCacheSize(requiredStorage, quota, quotaUpdater);
            }
        } catch (Throwable th) {
            float scrollFriction = ViewConfiguration.getScrollFriction();
            ErrorReporter2.report(decode((scrollFriction > 0.0f ? 1 : scrollFriction == 0.0f ? 0 : -1) + 23,
                    TextUtils.indexOf("", '0', 0) + 1, (char) Drawable.resolveOpacity(0, 0)).intern(),
                    decode(45 - (android.os.Process.myTid() >> 22), TextUtils.lastIndexOf("", '0', 0, 0) + 529,
                    (char) (TextUtils.indexOf("", '0', 0, 0) + 56839)).intern(), th, false);
        }
        WebChromeClient client = primaryClient;
        // i2 is 0, so the test is true only for a non-null client, which then receives the primary
        // call.
        if ((client == null ? 1 : i2) != 1) {
            int i4 = sequence + 51;
            sequenceIndex = i4 % 128;
            if (i4 % 2 != 0) {
                client.onReachedMaxAppCacheSize(requiredStorage, quota, quotaUpdater);
                try {
                    int length = ((Object[]) null).length;
                    return;
                } catch (Throwable th) {
                    throw th;
                }
            }
            client.onReachedMaxAppCacheSize(requiredStorage, quota, quotaUpdater);
            return;
        }
        super.onReachedMaxAppCacheSize(requiredStorage, quota, quotaUpdater);
        int i4 = sequence + 109;
        sequenceIndex = i4 % 128;
        int i5 = i4 % 2;
    }

    /**
     * The same Bitmap object is passed to both clients; no code in this class makes a copy.
     */
    @Override
    public void onReceivedIcon(WebView view, Bitmap icon) {
        int i = sequenceIndex + 17;
        sequence = i % 128;
        int i1 = i % 2 == 0 ? 38 : 5;
        try {
            if (i1 != 5) {
                secondaryClient.onReceivedIcon(view, icon);
                int i2 = 35 / 0;
            } else {
                secondaryClient.onReceivedIcon(view, icon);
            }
        } catch (Throwable th) {
            int i2 = 23 - ExpandableListView.getPackedPositionChild(0L);
            float complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            ErrorReporter2.report(decode(i2, complexToFraction > 0.0f ? 1 : complexToFraction == 0.0f ? 0 : -1,
                    (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1)).intern(),
                    decode(ImageFormat.getBitsPerPixel(0) + 36, 98 - View.MeasureSpec.getMode(0),
                    (char) (-16761350 - Color.rgb(0, 0, 0))).intern(), th, false);
        }
        WebChromeClient client = primaryClient;
        // 95 for non-null against 16, so the primary call runs only when primaryClient is set.
        if ((client != null ? 95 : 16) != 16) {
            int i2 = sequenceIndex + 95;
            sequence = i2 % 128;
            if (i2 % 2 == 0) {
                client.onReceivedIcon(view, icon);
                try {
                    int i3 = 71 / 0;
                    return;
                } catch (Throwable th) {
                    throw th;
                }
            }
            client.onReceivedIcon(view, icon);
            return;
        }
        super.onReceivedIcon(view, icon);
    }

    /**
     * title reaches the secondary client first, then the primary client or the default. The
     * labeled block lets a secondary failure skip only the counter step after the try.
     */
    @Override
    public void onReceivedTitle(WebView view, String title) {
        int i = sequenceIndex + 1;
        sequence = i % 128;
        int i1 = i % 2 == 0 ? 0 : 1;
        forward: {
            try {
                if (i1 != 1) {
                    secondaryClient.onReceivedTitle(view, title);
                    ((WebChromeClientWrapper) null).superHashCode();
                } else {
                    secondaryClient.onReceivedTitle(view, title);
                }
            } catch (Throwable th) {
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                String s1 = decode(24 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                        ExpandableListView.getPackedPositionChild(0L) + 1,
                        (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)).intern();
                float minVolume = AudioTrack.getMinVolume();
                ErrorReporter2.report(s1,
                        decode((minVolume > 0.0f ? 1 : minVolume == 0.0f ? 0 : -1) + 36, 62 - View.MeasureSpec.getSize(0),
                        (char) ((ViewConfiguration.getTapTimeout() >> 16) + 62677)).intern(), th, false);
                break forward;
            }
            int i2 = sequenceIndex + 117;
            sequence = i2 % 128;
            int i3 = i2 % 2;
        }
        WebChromeClient client = primaryClient;
        // 76 for non-null and 28 for null. Comparing against 28 routes only a set client to the
        // primary call.
        if ((client != null ? 76 : 28) != 28) {
            client.onReceivedTitle(view, title);
            return;
        }
        super.onReceivedTitle(view, title);
        int i2 = sequence + 83;
        sequenceIndex = i2 % 128;
        if (i2 % 2 != 0) {
            try {
                ((WebChromeClientWrapper) null).superHashCode();
                return;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    /**
     * url and precomposed are passed unchanged to both clients.
     */
    @Override
    public void onReceivedTouchIconUrl(WebView view, String url, boolean precomposed) {
        int i = sequenceIndex + 93;
        sequence = i % 128;
        int i1 = i % 2;
        try {
            if (i1 == 0) {
                secondaryClient.onReceivedTouchIconUrl(view, url, precomposed);
                int length = ((Object[]) null).length;
            } else {
                secondaryClient.onReceivedTouchIconUrl(view, url, precomposed);
            }
        } catch (Throwable th) {
            ErrorReporter2.report(decode(24 - Drawable.resolveOpacity(0, 0), TextUtils.getTrimmedLength(""),
                    (char) (ViewConfiguration.getLongPressTimeout() >> 16)).intern(),
                    decode((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 43, Color.argb(0, 0, 0, 0) + 133,
                    (char) (-1 - TextUtils.lastIndexOf("", '0'))).intern(), th, false);
        }
        WebChromeClient client = primaryClient;
        // 62 for non-null against 75, so the test is true only when primaryClient is set.
        if ((client != null ? 62 : 75) != 75) {
            int i2 = sequence + 7;
            sequenceIndex = i2 % 128;
            if ((i2 % 2 != 0 ? 1 : 0) != 0) {
                client.onReceivedTouchIconUrl(view, url, precomposed);
                try {
                    int i3 = 55 / 0;
                    return;
                } catch (Throwable th) {
                    throw th;
                }
            }
            client.onReceivedTouchIconUrl(view, url, precomposed);
            return;
        }
        super.onReceivedTouchIconUrl(view, url, precomposed);
    }

    /**
     * The secondary client sees a focus request before the primary client or the default handles
     * it.
     */
    @Override
    public void onRequestFocus(WebView view) {
        int i = sequenceIndex + 45;
        sequence = i % 128;
        int i1 = i % 2;
        int i2 = 0;
        try {
            secondaryClient.onRequestFocus(view);
        } catch (Throwable th) {
            float length = PointF.length(0.0f, 0.0f);
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            float maxVolume = AudioTrack.getMaxVolume();
            ErrorReporter2.report(decode((length > 0.0f ? 1 : length == 0.0f ? 0 : -1) + 24,
                    (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1,
                    (char) ((maxVolume > 0.0f ? 1 : maxVolume == 0.0f ? 0 : -1) - 1)).intern(),
                    decode(35 - KeyEvent.getDeadChar(0, 0), 285 - View.resolveSize(0, 0),
                    (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 15051)).intern(), th, false);
        }
        WebChromeClient client = primaryClient;
        // i2 is 0, so a null client gives 0 and skips this branch, while a set client gives 1 and
        // takes it.
        if ((client != null ? 1 : i2) != 0) {
            int i3 = sequenceIndex + 67;
            sequence = i3 % 128;
            int i4 = i3 % 2;
            client.onRequestFocus(view);
            return;
        }
        super.onRequestFocus(view);
        int i3 = sequence + 59;
        sequenceIndex = i3 % 128;
        int i4 = i3 % 2;
    }

    /**
     * The same CustomViewCallback goes to both clients, so either may call it. No counter is
     * touched before the secondary call.
     */
    @Override
    public void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        int i = 0;
        try {
            secondaryClient.onShowCustomView(view, callback);
        } catch (Throwable th) {
            String s = decode(TextUtils.getCapsMode("", 0, 0) + 24, View.resolveSize(0, 0),
                    (char) (AndroidCharacter.getMirror('0') - 48)).intern();
            int i1 = 36 - TextUtils.indexOf("", '0', 0, 0);
            int i2 = TextUtils.getCapsMode("", 0, 0) + 176;
            float length = PointF.length(0.0f, 0.0f);
            ErrorReporter2.report(s, decode(i1, i2, (char) (length > 0.0f ? 1 : length == 0.0f ? 0 : -1)).intern(),
                    th, false);
        }
        WebChromeClient client = primaryClient;
        // i is 0, so client == null yields 1 != 0 and takes the default path. A set client yields
        // 0 and skips it.
        if ((client == null ? 1 : i) != 0) {
            super.onShowCustomView(view, callback);
            int i1 = sequenceIndex + 71;
            sequence = i1 % 128;
            if ((i1 % 2 == 0 ? 84 : 62) != 84) {
                return;
            }
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable th) {
                throw th;
            }
        }
        int i1 = sequence + 31;
        sequenceIndex = i1 % 128;
        if (i1 % 2 != 0) {
            client.onShowCustomView(view, callback);
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            client.onShowCustomView(view, callback);
        }
    }

    /**
     * The returned boolean tells WebView whether filePathCallback will be invoked, and it comes
     * only from the primary client. Both clients still receive the callback, and with no primary
     * client the default returns false.
     */
    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        int i = sequenceIndex + 21;
        sequence = i % 128;
        int i1 = i % 2;
        int i2 = 1;
        try {
            secondaryClient.onShowFileChooser(webView, filePathCallback, fileChooserParams);
        } catch (Throwable th) {
            int i3 = 24 - (ViewConfiguration.getEdgeSlop() >> 16);
            int i4 = TextUtils.indexOf("", '0', 0) + 1;
            long uptimeMillis = SystemClock.uptimeMillis();
            ErrorReporter2.report(decode(i3, i4, (char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1))).intern(),
                    decode(View.getDefaultSize(0, 0) + 38, 968 - (KeyEvent.getMaxKeyCode() >> 16),
                    (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 44629)).intern(), th, false);
        }
        WebChromeClient client = primaryClient;
        // i2 is 1. A set client yields 1 and takes the primary call, while a null client yields 0
        // and falls through to super.
        if ((client == null ? 0 : i2) != 0) {
            int i3 = sequence + 95;
            sequenceIndex = i3 % 128;
            int i4 = i3 % 2;
            return client.onShowFileChooser(webView, filePathCallback, fileChooserParams);
        }
        return super.onShowFileChooser(webView, filePathCallback, fileChooserParams);
    }

    // Returns the primary or the secondary client, selected by name.
    @Override
    public final Object call(String methodName, List<Object> args, CallContext context, ChainedMap extensions) {
        // The result code i2 starts at -1, which means null; the labeled blocks route on
        // methodName.hashCode(), so a null name throws NullPointerException there. A hash of
        // 1442029578 falls through to an equals check against the first decoded name, and a match
        // sets 0 for primaryClient. A hash of 1395849045 breaks out to the check against the
        // second decoded name. Any other hash leaves lookup with -1.
        int i = sequence + 19;
        sequenceIndex = i % 128;
        int i1 = i % 2;
        int i2 = -1;
        lookup: {
            matchSecondary: {
                if (i1 != 0) {
                    int hashCode = methodName.hashCode();
                    try {
                        int i3 = 77 / 0;
                    } catch (Throwable th) {
                        throw th;
                    }
                    if (hashCode == 1395849045) {
                        break matchSecondary;
                    }
                    if (hashCode != 1442029578) {
                        break lookup;
                    }
                } else {
                    int hashCode = methodName.hashCode();
                    if (hashCode == 1395849045) {
                        break matchSecondary;
                    }
                    if (hashCode != 1442029578) {
                        break lookup;
                    }
                }
                // The hash already matched, but equals is still checked so that a different string
                // with the same hash cannot select a client. On a mismatch, i2 stays -1.
                if ((methodName.equals(decode((android.os.Process.myTid() >> 22) + 25,
                        1005 - android.os.Process.getGidForName(""),
                        (char) (31337 - (android.os.Process.myTid() >> 22))).intern()) ? 1 : 0) != 0) {
                    int i3 = sequenceIndex + 113;
                    sequence = i3 % 128;
                    int i4 = i3 % 2;
                    i2 = 0;
                }
                break lookup;
            }
            // Reached only for a hash of 1395849045. If the second decoded name does not match, i2
            // stays -1 and null is returned.
            float maxVolume = AudioTrack.getMaxVolume();
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            if (methodName.equals(decode((maxVolume > 0.0f ? 1 : maxVolume == 0.0f ? 0 : -1) + 19,
                    (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 1032,
                    (char) Drawable.resolveOpacity(0, 0)).intern())) {
                int i3 = sequence + 75;
                sequenceIndex = i3 % 128;
                if ((i3 % 2 != 0 ? 34 : 81) != 34) {
                    i2 = 1;
                } else {
                    i2 = 0;
                }
            }
        }
        // 0 returns primaryClient, 1 returns secondaryClient, and the initial -1 returns null. For
        // example, a name matching neither hash keeps -1 and yields null.
        if (i2 != 0) {
            if (i2 != 1) {
                return null;
            }
            return secondaryClient;
        }
        return primaryClient;
    }

    /**
     * The boolean tells WebView whether the console message was handled. Only the primary client's
     * answer is returned, or the default's when no primary client is set.
     */
    @Override
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        int i = sequence + 83;
        sequenceIndex = i % 128;
        int i1 = i % 2;
        int i2 = 0;
        try {
            secondaryClient.onConsoleMessage(consoleMessage);
        } catch (Throwable th) {
            float maxVolume = AudioTrack.getMaxVolume();
            long uptimeMillis = SystemClock.uptimeMillis();
            String s = decode((maxVolume > 0.0f ? 1 : maxVolume == 0.0f ? 0 : -1) + 23,
                    1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                    (char) (ViewConfiguration.getPressedStateDuration() >> 16)).intern();
            int i3 = KeyEvent.getDeadChar(0, 0) + 37;
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            ErrorReporter2.report(s,
                    decode(i3, 804 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                    (char) (AndroidCharacter.getMirror('0') + 35144)).intern(), th, false);
        }
        WebChromeClient client = primaryClient;
        // i2 is 0. A set client gives 1 and skips this return, while a null client gives 0 != 1
        // and returns the default.
        if ((client != null ? 1 : i2) != 1) {
            return super.onConsoleMessage(consoleMessage);
        }
        int i3 = sequenceIndex + 3;
        sequence = i3 % 128;
        int i4 = i3 % 2;
        return client.onConsoleMessage(consoleMessage);
    }

    /**
     * This deprecated overload carries requestedOrientation and is forwarded independently of the
     * two-argument onShowCustomView; neither calls the other.
     */
    @Deprecated
    @Override
    public void onShowCustomView(View view, int requestedOrientation, WebChromeClient.CustomViewCallback callback) {
        int i1 = sequence + 117;
        sequenceIndex = i1 % 128;
        int i2 = i1 % 2;
        try {
            secondaryClient.onShowCustomView(view, requestedOrientation, callback);
        } catch (Throwable th) {
            ErrorReporter2.report(decode((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 24,
                    Drawable.resolveOpacity(0, 0), (char) View.getDefaultSize(0, 0)).intern(),
                    decode(37 - KeyEvent.getDeadChar(0, 0), 176 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                    (char) (-1 - TextUtils.indexOf("", '0'))).intern(), th, false);
        }
        WebChromeClient client = primaryClient;
        // 82 for non-null against 14, so the primary call runs only when a client is set.
        if ((client != null ? 82 : 14) != 14) {
            int i3 = sequence + 125;
            sequenceIndex = i3 % 128;
            int i4 = i3 % 2;
            client.onShowCustomView(view, requestedOrientation, callback);
            return;
        }
        super.onShowCustomView(view, requestedOrientation, callback);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable, checked or not, is
        // thrown unchanged, and callers need no throws clause.
        throw (T) thrown;
    }

    /**
     * Returns the hashCode inherited through WebChromeClient. It is private, so only code in this
     * class can reach it.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
