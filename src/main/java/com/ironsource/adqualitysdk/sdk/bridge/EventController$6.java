/*
 * Reschedules the controller's handler work whenever the state changes, so tasks queued for
 * earlier changes are dropped before the new one is posted.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class EventController$6 implements EntryRepository.IntCallback {
    private boolean force;
    final EventController controller;

    EventController$6(EventController controller, boolean force) {
        this.controller = controller;
        this.force = force;
    }

    @Override
    public final void onStateChanged(int i) {
        EventController.access$29500(controller).removeCallbacksAndMessages(null);
        // The delay is zero when force is set or when the controller's check on the new state
        // returns true; otherwise it is a delay supplied by the controller.
        EventController.access$29500(controller).postDelayed(new EventController$6$1(this), (EventController.access$30200(controller, i) || force) ? 0L : EventController.access$29400(controller));
    }
}
