/*
 * Keeps one holder per WebView in a static WeakHashMap, so an entry disappears once its WebView is
 * collected. Building a holder uses ClientInstaller to hook a WebViewHolderClient and a
 * WebViewHolderChromeClient into the WebView. Those clients call this holder's four event methods,
 * which pass each event to every registered listener. Each dispatch iterates over a copy of the
 * listener set, so a listener may add or remove listeners while being notified.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.webkit.WebView;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public class WebViewHolder implements WebViewEventListener {

    private static Map<WebView, WebViewHolder> instances = new WeakHashMap<WebView, WebViewHolder>();
    /**
     * A HashSet, so adding the same listener twice registers it once. A null entry is skipped at
     * dispatch.
     */
    private Set<WebViewEventListener> listeners = new HashSet<WebViewEventListener>();
    /**
     * WebViewHolderClient treats URLs that start with this prefix as messages rather than page
     * loads.
     */
    String prefix;
    ClientInstaller installer;
    /**
     * When true, loads not handled by a custom client are passed to
     * WebViewClientInstaller.openIntentUrl.
     */
    boolean openIntents;


    private WebViewHolder(WebView paramWebView, String paramString, boolean paramBoolean) {
        this.prefix = paramString;

        this.installer = new ClientInstaller(paramWebView);

        this.openIntents = paramBoolean;

        this.installer.installWebViewClient(new WebViewHolderClient(this));
        this.installer.installChromeClient(new WebViewHolderChromeClient(this));
    }

    public final void addListener(WebViewEventListener listener) {
        this.listeners.add(listener);
    }

    public final void removeListener(WebViewEventListener listener) {
        this.listeners.remove(listener);
    }

    public final boolean isInstalled() {
        return this.installer.isInstalled();
    }

    /**
     * The first call for a WebView fixes its prefix and openIntents. Later calls return that same
     * holder and ignore their own arguments, so a second call with a different prefix still gets
     * the first one.
     */
    public static WebViewHolder get(WebView paramWebView, String paramString, boolean paramBoolean) {
        WebViewHolder localWebViewHolder = instances.get(paramWebView);
        if (localWebViewHolder == null) {
            localWebViewHolder = new WebViewHolder(paramWebView, paramString, paramBoolean);
            instances.put(paramWebView, localWebViewHolder);
        }

        return localWebViewHolder;
    }

    /**
     * Installs a fresh WebViewHolderClient, whose loading and last-URL state starts empty.
     */
    public final void installClient() {
        this.installer.installWebViewClient(new WebViewHolderClient(this));
    }

    public final JsEnvironment getEnvironment() {
        return this.installer.getJsEnvironment();
    }

    public final WebView getWebView() {
        return this.installer.getWebView();
    }

    public final void installChromeClient() {
        this.installer.installChromeClient(new WebViewHolderChromeClient(this));
    }

    /**
     * The copy taken before iterating keeps the loop valid if a listener changes the set during
     * the call.
     */
    public final void onMessage(WebView webView, String prefix, String message) {
        Iterator itr1 = new HashSet<WebViewEventListener>(this.listeners).iterator();

        while (itr1.hasNext()) {
            WebViewEventListener listener = (WebViewEventListener) itr1.next();
            if (listener != null)
                listener.onMessage(webView, prefix, message);
        }
    }

    public final void onPageProgress(WebView webView) {
        Iterator itr1 = new HashSet<WebViewEventListener>(this.listeners).iterator();

        while (itr1.hasNext()) {
            WebViewEventListener listener = (WebViewEventListener) itr1.next();
            if (listener != null)
                listener.onPageProgress(webView);
        }
    }

    public final void onPrompt(WebView webView, String paramString) {
        Iterator itr = new HashSet<WebViewEventListener>(this.listeners).iterator();

        while (itr.hasNext()) {
            WebViewEventListener listener = (WebViewEventListener) itr.next();
            if (listener != null)
                listener.onPrompt(webView, paramString);
        }
    }

    public final void onUrlLoading(WebView webView, String url, boolean redirect) {
        Iterator itr = new HashSet<WebViewEventListener>(this.listeners).iterator();

        while (itr.hasNext()) {
            WebViewEventListener listener = (WebViewEventListener) itr.next();
            if (listener != null)
                listener.onUrlLoading(webView, url, redirect);
        }
    }
}
