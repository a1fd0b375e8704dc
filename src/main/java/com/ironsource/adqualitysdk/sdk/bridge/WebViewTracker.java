/*
 * WebViewBridge whose holder for each WebView is the activity that ViewFinder.getActivity returns
 * for it.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.webkit.WebView;

final class WebViewTracker extends WebViewBridge {
    @Override
    final Object createHolder(WebView webView) {
        return ViewFinder.getActivity(webView);
    }

    WebViewTracker() {
    }
}
