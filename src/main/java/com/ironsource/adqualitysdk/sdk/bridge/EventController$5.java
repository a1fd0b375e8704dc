/*
 * Task that, when run, delivers one JSON payload to every EventReceiver in the given list, in list
 * order. Each receiver gets the same payload object.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.io.UnsupportedEncodingException;
import java.util.List;

import org.json.JSONObject;

final class EventController$5 extends BaseRunnable {
    private List listeners;
    private JSONObject payload;

    EventController$5(List list, JSONObject object) {
        this.listeners = list;
        this.payload = object;
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.BaseRunnable
    public final void onRun() throws UnsupportedEncodingException {
        for (EventReceiver receiver : (List<EventReceiver>) this.listeners) {
            receiver.onEventReceived(this.payload);
        }
    }
}
