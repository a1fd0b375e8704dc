/*
 * Task that, when run, reports a failed AdRequest and its error string to the original
 * AdResultListener held by the outer EventController$3. All three fields are set once in the
 * constructor.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class EventController$3$2$4 extends BaseRunnable {
    private String error;
    private EventController$3$2 owner;
    private AdRequest response;

    EventController$3$2$4(EventController$3$2 owner, AdRequest response, String error) {
        this.owner = owner;
        this.response = response;
        this.error = error;
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.BaseRunnable
    public final void onRun() {
        this.owner.owner.callback.onFailure(this.response, this.error);
    }
}
