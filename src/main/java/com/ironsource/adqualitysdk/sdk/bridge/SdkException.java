/*
 * A checked exception for SDK errors, with an optional message.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class SdkException extends Exception {
    public SdkException() {
    }

    public SdkException(String str) {
        super(str);
    }
}
