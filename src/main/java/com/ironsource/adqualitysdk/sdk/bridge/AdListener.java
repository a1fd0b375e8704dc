package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdListener;
import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;

/**
 * Forwards ad events to whatever listener the manager holds when each event arrives. Events with
 * no listener are dropped.
 */
final class AdListener implements ISAdQualityAdListener {
    AdListener(ManagerCallbacks callbacks) {
        this.adQualityManagerCallbacks = callbacks;
    }

    private ManagerCallbacks adQualityManagerCallbacks;

    @Override
    public final void adClosed(String adId, ISAdQualityAdType AdType) {
        // if an ad listener is registered, notify it of the ad closing event
        if (adQualityManagerCallbacks.manager.getAdListener() != null) {
            // The listener is read again here, so this call goes to whatever listener is set at
            // this moment.
            adQualityManagerCallbacks.manager.getAdListener().adClosed(adId, AdType);
        }
    }

    @Override
    public final void adDisplayed(String adId, ISAdQualityAdType AdType) {
        // if an ad listener is registered, notify it of the ad displayed event
        if (adQualityManagerCallbacks.manager.getAdListener() != null) {
            adQualityManagerCallbacks.manager.getAdListener().adDisplayed(adId, AdType);
        }
    }
}
