/*
 * Callback with one method for signalling readiness to its implementer.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public interface ReadyListener {
    void notifyReady();
}
