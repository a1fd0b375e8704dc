/*
 * Watches page loads for a WebViewHolder. URLs starting with the holder's prefix are consumed as
 * messages. Other loads are reported along with whether the page has moved on, and may be handed
 * to openIntentUrl. The flags loading and finished, together with lastUrl, carry state between the
 * page callbacks and the URL checks.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Bitmap;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.RequiresApi;

final class WebViewHolderClient extends WebViewClient {

    private boolean loading = false;
    private boolean finished = false;
    private String lastUrl = null;
    private WebViewHolder holder;

    WebViewHolderClient(WebViewHolder holder) {
        this.holder = holder;
    }

    /**
     * Example: with prefix "msg:" the URL "msg:hello" sends "hello" as the message and is
     * consumed. Any other URL returns false and is treated as a load.
     */
    private boolean handlePrefixedUrl(WebView view, String url) {
        String str;
        if (url.startsWith(holder.prefix)) {
            this.lastUrl = view.getOriginalUrl();
            str = url.substring(this.holder.prefix.length());

            this.holder.onMessage(view, this.holder.prefix, str);

            return true;
        }

        return false;
    }

    /**
     * True only when the environment has a client whose class is a subclass of WebViewClient, not
     * the plain class itself.
     */
    private boolean hasCustomClient() {
        JsEnvironment environment = (holder.getEnvironment());

        if (environment.getWebViewClient() != null) {
            if (!environment.getWebViewClient().getClass().equals(WebViewClient.class)) {
                return true;
            }
            return false;
        }

        return false;
    }

    /**
     * Returns true if a page has finished and a new load has started since, or if the current
     * original URL differs from lastUrl. A missing URL on either side counts as no navigation.
     */
    private boolean hasNavigated(WebView view) {
        if ((!this.loading) || (!this.finished)) {
            if ((view.getOriginalUrl() == null) || (this.lastUrl == null) || (view.getOriginalUrl().equals(this.lastUrl)))
                return false;
        }

        return true;
    }

    public final void onPageFinished(WebView webView, String url) {
        this.holder.onPageProgress(webView);

        this.loading = false;
        this.finished = true;

        // lastUrl is set only once, so later finishes keep the first page as the reference.
        if (this.lastUrl == null)
            this.lastUrl = webView.getOriginalUrl();
    }

    public final void onPageStarted(WebView webView, String url, Bitmap favicon) {
        this.holder.onPageProgress(webView);

        this.loading = true;
    }

    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (handlePrefixedUrl(view, url)) {
            return true;
        }

        // Filling lastUrl before the check makes the first load compare equal, so it reports false
        // unless a finish-then-start has already happened.
        if (this.lastUrl == null) {
            this.lastUrl = view.getOriginalUrl();
        }
        this.holder.onUrlLoading(view, url, hasNavigated(view));

        // Marking the load finished and not loading means the next onPageStarted makes
        // hasNavigated true.
        this.finished = true;
        this.loading = false;

        // A custom client is left to decide on the URL itself; only without one does openIntents
        // open it.
        if ((!hasCustomClient()) && (this.holder.openIntents)) {
            return WebViewClientInstaller.openIntentUrl(view, url);
        }

        return false;
    }

    @RequiresApi(api = 24)
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        // Passes the request's URL to the string overload, so both entry points share one path.
        return shouldOverrideUrlLoading(webView, webResourceRequest.getUrl().toString());
    }
}
