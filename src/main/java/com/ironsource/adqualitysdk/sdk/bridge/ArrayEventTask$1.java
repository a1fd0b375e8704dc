/*
 * Delivers one finished event JSON to its ArrayEventTask's listener when this runnable runs.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

final class ArrayEventTask$1 extends BaseRunnable {

    private JSONObject event;
    private ArrayEventTask task;

    ArrayEventTask$1(ArrayEventTask task, JSONObject event) {
        this.task = task;
        this.event = event;
    }

    @Override
    public final void runTask() {
        this.task.listener.onEventGenerated(this.event);
    }
}
