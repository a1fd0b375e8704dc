/*
 * Loads settings for a stored name and starts the network with them. These are the same two
 * SdkManager calls that InitListener makes, but here they run as a task with the name fixed at
 * construction, and the boolean argument is true instead of false.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;

final class InitNetworkTask extends BaseRunnable {
    private SdkManager manager;
    private Context context;
    private String name;
    private Store store;
    private String placementName;
    private String reportKey;
    private NetworkInfo networkInfo;

    InitNetworkTask(SdkManager manager, Context context, String name, Store store, String placementName, String reportKey, NetworkInfo networkInfo) {
        this.manager = manager;
        this.context = context;
        this.name = name;
        this.store = store;
        this.placementName = placementName;
        this.reportKey = reportKey;
        this.networkInfo = networkInfo;
    }

    @Override
    public final void execute() {
        SettingsLoader settings = SdkManager.loadSettings(manager, this.context, this.name, this.store);

        SdkManager.startNetwork(manager, this.context, this.placementName, this.reportKey, this.networkInfo, settings, true, this.store);
    }
}
