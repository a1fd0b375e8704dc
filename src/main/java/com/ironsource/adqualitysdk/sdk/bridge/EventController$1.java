/*
 * Adapts StateListener to the controller: when onDone fires, it hands control to an
 * EventController accessor with the controller stored at construction.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class EventController$1 implements StateListener {
    private EventController controller;

    EventController$1(EventController controller) {
        this.controller = controller;
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.StateListener
    public final void onDone() {
        EventController.access$30600(this.controller);
    }
}
