/*
 * Exposes a WebViewClient; WebViewHolderClient uses it to detect custom clients.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.webkit.WebViewClient;

public abstract interface JsEnvironment {

    WebViewClient getWebViewClient();
}
