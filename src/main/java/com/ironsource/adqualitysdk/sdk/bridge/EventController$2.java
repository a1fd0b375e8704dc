/*
 * Listener for generated events. Each JSON event first gets device info added by a controller-held
 * object, then goes to another controller accessor together with an EventController$2$4 follow-up
 * task that reaches the same controller.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

class EventController$2 implements EventSender.OnEventListener {
    final EventController controller;

    EventController$2(EventController controller) {
        this.controller = controller;
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.EventSender.OnEventListener
    public void onEventGenerated(JSONObject json) {
        EventController.access$30000(this.controller).addDeviceInfo(json);
        EventController.access$30300(this.controller, json, new EventController$2$4(this));
    }
}
