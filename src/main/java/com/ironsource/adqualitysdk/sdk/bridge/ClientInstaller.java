/*
 * Wraps a WebView's current WebViewClient and WebChromeClient in delegating clients that also
 * forward to a supplied client. The WebView is held only weakly, so the installer never keeps it
 * alive. installWebViewClient records its delegating client as the JsEnvironment and sets the flag
 * that isInstalled reports. installChromeClient swaps the chrome client without touching either.
 * Exceptions thrown while swapping go to ExceptionReporter instead of reaching the caller, and
 * every method also updates two static counters that all instances share.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public final class ClientInstaller {

    /**
     * One of four static keys that unscramble passes to CharCipher.mix for every character pair.
     */
    private static char keyA = '\uda0a';
    private static char keyB = '\u85aa';
    /**
     * state and counter are shared by all instances. Each method reassigns them to a sum taken
     * modulo 128, so both stay within 0..127.
     */
    private static int state = 1;
    private static int counter;
    private static char keyC = '\ufcc4';
    private static char keyD = '\ua995';

    /**
     * Weak, so get() returns null once the WebView is collected, and the install methods then
     * leave the WebView alone.
     */
    private WeakReference<WebView> webViewRef;
    /**
     * Points at the DelegatingWebViewClient from the most recent successful wrap in
     * installWebViewClient.
     */
    private WeakReference<JsEnvironment> environmentRef;
    /**
     * Set true only after setWebViewClient returns. It is set false when the WebView is gone or
     * the swap threw.
     */
    private boolean installed;

    public ClientInstaller(WebView webView) {
        this.webViewRef = new WeakReference<WebView>(webView);
    }

    /**
     * Converts the input to chars and runs CharCipher.mix on each consecutive pair with the four
     * keys. Each result goes back to the same two positions, and only the first length characters
     * are kept.
     */
    private static String unscramble(String encoded, int length) {
        Object source = encoded;
        if (encoded != null) {
            int step = counter + 121;
            state = step % 128;
            int parity = step % 2;
            source = encoded.toCharArray();
        }
        char[] input = (char[]) source;
        char[] output = new char[input.length];
        char[] pair = new char[2];
        int step = state + 107;
        counter = step % 128;
        int parity = step % 2;
        for (int index = 0; (index < input.length ? 1 : 0) == 1; index += 2) {
            int roundStep = counter + 1;
            state = roundStep % 128;
            int roundParity = roundStep % 2;
            pair[0] = input[index];
            int nextIndex = index + 1;
            pair[1] = input[nextIndex];
            CharCipher.mix(pair, keyD, keyC, keyA, keyB);
            output[index] = pair[0];
            output[nextIndex] = pair[1];
        }
        return new String(output, 0, length);
    }

    /**
     * Reads the delegating client recorded by installWebViewClient through its weak reference.
     * With no reference recorded, there is no environment to give.
     */
    public final JsEnvironment getJsEnvironment() {
        Reference reference = environmentRef;
        if ((reference != null ? 83 : 87) != 87) {
            int step = state + 47;
            counter = step % 128;
            if (step % 2 != 0) {
                JsEnvironment environment = (JsEnvironment) reference.get();
                try {
                    ((ClientInstaller) null).baseHashCode();
                    return environment;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return (JsEnvironment) reference.get();
        }
        int step = state + 63;
        counter = step % 128;
        if ((step % 2 != 0 ? 1 : 0) != 0) {
            try {
                int trap = 73 / 0;
                return null;
            } catch (Throwable e) {
                throw e;
            }
        }
        return null;
    }

    /**
     * Returns the wrapped WebView, or null once it has been collected.
     */
    public final WebView getWebView() {
        int step = state + 37;
        counter = step % 128;
        int parity = step % 2;
        int flag = 1;
        WebView localWebView;
        if ((parity != 0 ? 0 : 1) != 0) {
            localWebView = webViewRef.get();
        } else {
            localWebView = webViewRef.get();
            try {
                int trap = 42 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int nextStep = counter + 123;
        state = nextStep % 128;
        if ((nextStep % 2 != 0 ? 0 : flag) != 0) {
            try {
                int trap = 86 / 0;
                return localWebView;
            } catch (Throwable e) {
                throw e;
            }
        }
        return localWebView;
    }

    /**
     * Wraps whatever client the WebView currently has together with webViewClient, so the supplied
     * client sits alongside the existing one instead of replacing it.
     */
    public final void installWebViewClient(WebViewClient webViewClient) {
        int step = counter + 45;
        state = step % 128;
        int branch = step % 2 == 0 ? 52 : 98;
        int fallback = 15;
        install: {
            WebView localWebView;
            if (branch != 98) {
                localWebView = webViewRef.get();
                try {
                    ((ClientInstaller) null).baseHashCode();
                } catch (Throwable e) {
                    throw e;
                }
                if (localWebView == null) {
                    break install;
                }
            } else {
                localWebView = webViewRef.get();
                if (localWebView == null) {
                    break install;
                }
            }
            // The existing client is read before the swap because the delegating client must be
            // built around it. installed turns true only after setWebViewClient succeeds, so any
            // throw here ends in the catch and then the reset below.
            try {
                WebViewClient localWebViewClient = WebViewClientInstaller.obtainWebViewClient(localWebView);
                DelegatingWebViewClient localDelegatingWebViewClient = new DelegatingWebViewClient(localWebViewClient, webViewClient);
                environmentRef = new WeakReference<JsEnvironment>(localDelegatingWebViewClient);
                localWebView.setWebViewClient(localDelegatingWebViewClient);
                installed = true;
                return;
            } catch (Exception e) {
                ExceptionReporter.report(unscramble("",
                        15 - TextUtils.lastIndexOf("", '0')).intern(),
                        unscramble("",
                        (android.os.Process.myPid() >> 22) + 27).intern(), e, false);
            }
        }
        // Reached when the WebView has been collected or the swap failed.
        installed = false;
        int nextStep = counter + 63;
        state = nextStep % 128;
        if ((nextStep % 2 == 0 ? 49 : fallback) != 49) {
            return;
        }
        try {
            int trap = 63 / 0;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Same wrap-and-swap as installWebViewClient, applied to the chrome client. It records no
     * environment and leaves installed unchanged, so isInstalled reflects only the WebViewClient
     * swap.
     */
    public final void installChromeClient(WebChromeClient webChromeClient) {
        WebView localWebView = webViewRef.get();
        int flag = 1;
        install: {
            if (localWebView != null) {
                try {
                    WebChromeClient localWebChromeClient = WebViewClientInstaller.obtainChromeClient(localWebView);
                    DelegatingWebChromeClient localDelegatingWebChromeClient = new DelegatingWebChromeClient(localWebChromeClient, webChromeClient);
                    new WeakReference<>(localDelegatingWebChromeClient);
                    localWebView.setWebChromeClient(localDelegatingWebChromeClient);
                } catch (Exception e) {
                    // The failure is reported with two strings from unscramble, then control
                    // leaves the block without setting the chrome client.
                    ExceptionReporter.report(unscramble("",
                            16 - Drawable.resolveOpacity(0, 0)).intern(),
                            unscramble("",
                            29 - TextUtils.getOffsetBefore("", 0)).intern(), e, false);
                    break install;
                }
                int step = counter + 1;
                state = step % 128;
                if ((step % 2 == 0 ? 56 : 34) != 34) {
                    try {
                        int trap = 18 / 0;
                        return;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                return;
            }
        }
        int step = counter + 15;
        state = step % 128;
        if ((step % 2 == 0 ? 0 : flag) != 0) {
            return;
        }
        try {
            int trap = 23 / 0;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Reports the outcome of the most recent installWebViewClient call; before any call it is
     * false.
     */
    public final boolean isInstalled() {
        int step = state + 25;
        int mixed = counter = step % 128;
        int parity = step % 2;
        boolean result = installed;
        int nextStep = mixed + 49;
        state = nextStep % 128;
        int nextParity = nextStep % 2;
        return result;
    }

    private int baseHashCode() {
        return super.hashCode();
    }
}
