/*
 * Refreshable hook that, on each refresh call, runs one EventController accessor on the controller
 * held since construction, with no logic of its own.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class EventController$10 implements Refreshable {
    private EventController controller;

    EventController$10(EventController controller) {
        this.controller = controller;
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.Refreshable
    public final void refresh() {
        EventController.access$29300(this.controller);
    }
}
