// Stand-in for the FairBid SDK's rewarded-ad listener.
package com.fyber.fairbid.ads.rewarded;

import com.fyber.fairbid.ads.ImpressionData;

public interface RewardedListener {
    void onRequestStart(String placementId);
    void onAvailable(String placementId);
    void onUnavailable(String placementId);
    void onCompletion(String placementId, boolean userRewarded);
    void onShow(String placementId, ImpressionData impressionData);
    void onShowFailure(String placementId, ImpressionData impressionData);
    void onClick(String placementId);
    void onHide(String placementId);
}
