/*
 * Receives events from a hooked WebView: messages carried by prefixed URLs, page progress,
 * JavaScript prompt text, and URL loads with a navigated flag.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.webkit.WebView;

public abstract interface WebViewEventListener {

    void onMessage(WebView paramWebView, String paramString1, String paramString2);

    void onPageProgress(WebView paramWebView);

    void onPrompt(WebView paramWebView, String paramString);

    void onUrlLoading(WebView paramWebView, String paramString, boolean paramBoolean);
}
