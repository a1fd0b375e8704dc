/*
 * Task that calls onDone on one ConsentManager.Callback when run, so each callback can be posted
 * to the main thread as its own task.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class EventController$3$2$1 extends BaseRunnable {
    private ConsentManager.Callback item;

    EventController$3$2$1(ConsentManager.Callback item) {
        this.item = item;
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.BaseRunnable
    public final void onRun() {
        this.item.onDone();
    }
}
