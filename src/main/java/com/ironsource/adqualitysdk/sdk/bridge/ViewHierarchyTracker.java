/*
 * WebViewBridge whose holder for a WebView is the topmost View in that WebView's parent chain.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;
import android.webkit.WebView;

final class ViewHierarchyTracker extends WebViewBridge {
    ViewHierarchyTracker() {
    }

    @Override
    final Object createHolder(WebView view) {
        View topView = view;
        // The walk stops at the first parent that is not a View, so a view with no parent returns
        // itself.
        while (topView.getParent() instanceof View) {
            topView = (View) topView.getParent();
        }
        return topView;
    }
}
