/*
 * Turns an AdCallback result into network startup. onResult loads settings for the received string
 * through the manager, then starts the network with the placement, report key and network info
 * fixed at construction. It passes false as the boolean argument, where InitNetworkTask passes
 * true.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;

final class InitListener implements AdCallback {
    private Context context;
    private String placementName;
    private NetworkInfo networkInfo;
    private String reportKey;
    private Store store;
    private SdkManager manager;

    InitListener(SdkManager manager, Context context, Store store, String placementName, String reportKey, NetworkInfo networkInfo) {
        this.manager = manager;
        this.context = context;
        this.store = store;
        this.placementName = placementName;
        this.reportKey = reportKey;
        this.networkInfo = networkInfo;
    }

    @Override
    public final void onResult(String str) {
        SettingsLoader settings = SdkManager.loadSettings(manager, this.context, str, this.store);

        SdkManager.startNetwork(manager, this.context, this.placementName, this.reportKey, this.networkInfo, settings, false, this.store);
    }
}
