/*
 * Reacts to two activity callbacks. A paused activity runs an EventController accessor, and a
 * stopped activity makes the controller flush.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;

final class EventController$9 extends ActivityAdapter {
    private EventController controller;

    EventController$9(EventController controller) {
        this.controller = controller;
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.ActivityAdapter
    public final void onActivityPaused(Activity activity) {
        EventController.access$30400(this.controller);
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.ActivityAdapter
    public final void onActivityStopped(Activity activity) {
        this.controller.flush();
    }
}
