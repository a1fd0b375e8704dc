package com.ironsource.adqualitysdk.sdk.bridge;

import android.webkit.WebViewClient;

final class WebViewClientMatcher implements Request {

    /**
     * Checks whether the field behind the given accessor is declared with type WebViewClient.
     *
     * @return {@code true} if the given field's declared type is WebViewClient.
     * {@code false} otherwise.
     */
    @Override
    public final boolean test(FieldAccessor invocation) {
        boolean result = WebViewClient.class.equals(invocation.getField().getType());
        return result;
    }
}
