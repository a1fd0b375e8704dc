/*
 * Callback with one method, called when a piece of work completes.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public interface DoneListener {
    void onDone();
}
