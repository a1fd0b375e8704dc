/*
 * Listener that sends a generated event for an ad request. Device info is added to the JSON, then
 * the controller's sender posts it under an id built from a controller value. EventController$3$2
 * receives the result and later reads this object's array, unit list and caller callback.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

class EventController$3 implements EventSender.OnEventListener {
    final AdResultListener callback;
    final EventController controller;
    final JSONArray array;
    final List list;

    EventController$3(EventController controller, JSONArray array, List list, AdResultListener callback) {
        this.controller = controller;
        this.array = array;
        this.list = list;
        this.callback = callback;
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.EventSender.OnEventListener
    public void onEventGenerated(JSONObject json) {
        EventController.access$30000(this.controller).addDeviceInfo(json);
        EventController.access$28700(this.controller).sendEvent(EventController.access$29100(this.controller).buildId(EventController.access$28800(this.controller)), json, new EventController$3$2(this));
    }
}
