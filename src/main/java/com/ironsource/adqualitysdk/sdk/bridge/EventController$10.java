package com.ironsource.adqualitysdk.sdk.bridge;

final class EventController$10 implements EventCallback {
    private EventController controller;

    EventController$10(EventController controller) {
        this.controller = controller;
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.EventCallback
    public final void refresh() {
        EventController.access$29300(this.controller);
    }
}
