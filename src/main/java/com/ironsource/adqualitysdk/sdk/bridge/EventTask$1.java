/*
 * Passes one event JSON to its EventTask's listener when this runnable runs.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

final class EventTask$1 extends BaseRunnable {

    private EventTask task;
    private JSONObject event;

    EventTask$1(EventTask task, JSONObject event) {
        this.task = task;
        this.event = event;
    }

    @Override
    public final void runTask() {
        task.listener.onEventGenerated(event);
    }
}
