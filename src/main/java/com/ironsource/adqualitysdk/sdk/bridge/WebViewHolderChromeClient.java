/*
 * Reports JavaScript prompt text to the holder, and reports page progress once, the first time it
 * reaches 100.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.webkit.JsPromptResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

final class WebViewHolderChromeClient extends WebChromeClient {

    private WebViewHolder holder;
    private boolean progressDone = false;

    WebViewHolderChromeClient(WebViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final boolean onJsPrompt(WebView webView, String url, String message, String defaultValue, JsPromptResult jsPromptResult) {
        this.holder.onPrompt(webView, message);
        // Returning false leaves the prompt to the WebView's default handling.
        return false;
    }

    @Override
    public final void onProgressChanged(WebView webView, int progress) {
        // progressDone is never reset, so later loads in this WebView do not report again through
        // this client.
        if ((progress == 100) && (!this.progressDone)) {
            this.progressDone = true;
            holder.onPageProgress(webView);
        }
    }
}
