/*
 * Task that, when BaseRunnable runs it, calls an EventController accessor on the controller
 * reached through its owning EventController$2 listener.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class EventController$2$4 extends BaseRunnable {
    private EventController$2 owner;

    EventController$2$4(EventController$2 owner) {
        this.owner = owner;
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.BaseRunnable
    public final void onRun() {
        EventController.access$29800(this.owner.controller);
    }
}
