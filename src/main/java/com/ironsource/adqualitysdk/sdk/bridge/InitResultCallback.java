/*
 * Hooks that the SDK calls around a network's initialization (start, per-network results, finish),
 * plus getters for the network's identifying details.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

public interface InitResultCallback {

    void onInitStarted();
    void onInitResult(String networkName, List<Object> results);
    void onInitFinished();

    String getNetworkName();
    String getAdId();
    String getPackageName();
    String getSdkVersion();
    String getAppVersion();
    String getCountry();
    String getAppKey();

}
