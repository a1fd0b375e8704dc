/*
 * Callback reporting whether an AdRequest succeeded or failed with a message.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public interface AdResultListener {
    void onFailure(AdRequest request, String message);

    void onSuccess(AdRequest request);
}
