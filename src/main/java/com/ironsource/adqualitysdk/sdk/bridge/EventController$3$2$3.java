/*
 * Task that, when run, delivers a successful AdRequest to the original AdResultListener, reached
 * through the chain EventController$3$2 to EventController$3 to its callback field.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class EventController$3$2$3 extends BaseRunnable {
    private EventController$3$2 owner;
    private AdRequest response;

    EventController$3$2$3(EventController$3$2 owner, AdRequest response) {
        this.owner = owner;
        this.response = response;
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.BaseRunnable
    public final void onRun() {
        this.owner.owner.callback.onSuccess(this.response);
    }
}
