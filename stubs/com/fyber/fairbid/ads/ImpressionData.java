// Stand-in for the FairBid SDK's impression data: the placement shown.
package com.fyber.fairbid.ads;

public class ImpressionData {
    public final String placementId;

    public ImpressionData(String placementId) {
        this.placementId = placementId;
    }
}
