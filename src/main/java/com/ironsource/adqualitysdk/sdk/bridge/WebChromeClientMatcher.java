package com.ironsource.adqualitysdk.sdk.bridge;

import android.webkit.WebChromeClient;

final class WebChromeClientMatcher implements Request {

    /**
     * Checks whether the field behind the given accessor is declared with type WebChromeClient.
     *
     * @return {@code true} if the given field's declared type is WebChromeClient.
     * {@code false} otherwise.
     */
    @Override
    public final boolean test(FieldAccessor invocation) {
        boolean webChromeClientTypeEquality = WebChromeClient.class
                .equals(invocation.getField().getType());
        return webChromeClientTypeEquality;
    }
}
