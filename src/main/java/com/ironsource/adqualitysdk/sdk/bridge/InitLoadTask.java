/*
 * Decides for one placement whether to initialize. If AppContext reports the placement enabled
 * under the manager's config, it schedules init with the stored networks and returns. Otherwise it
 * writes the disabled info into a new JSON object and stores it in the network results.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;

import java.util.List;

import org.json.JSONObject;

final class InitLoadTask extends BaseRunnable {
    private SdkManager manager;
    private String placementName;
    private Context context;
    private String reportKey;
    private List networks;

    InitLoadTask(SdkManager manager, String placementName, Context context, String reportKey, List networks) {
        this.manager = manager;
        this.placementName = placementName;
        this.context = context;
        this.reportKey = reportKey;
        this.networks = networks;
    }

    @Override
    public final void execute() throws Exception {
        if (AppContext.get().isEnabled(this.placementName, SdkManager.getConfig(manager))) {
            SdkManager.scheduleInit(manager, this.context, this.reportKey, this.placementName, this.networks);
            return;
        }
        // A disabled placement still gets a network-results entry, keyed by placement name rather
        // than by ad id.
        JSONObject data = new JSONObject();
        SdkManager.writeDisabledInfo(manager, this.placementName, data);
        SdkManager.getNetworkResults(manager).put(this.placementName, data);
    }
}
