/*
 * Callback that receives a single string result.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public interface ResultListener {
    void onResult(String src);
}
