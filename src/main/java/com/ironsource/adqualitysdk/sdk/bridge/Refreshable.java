package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Single-method contract for objects that can be asked to refresh.
 */
public interface Refreshable {
    void refresh();
}
