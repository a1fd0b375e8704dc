/*
 * Registers a view event: looks up the manager's record for the payload's key, creates and stores
 * a new record if none exists or updates the existing one, then attaches the callback to it.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

final class EventTask extends Task {
    private WebEventManager outer;
    private JSONObject payload;
    private Session session;
    private ViewEventAdapter callback;

    EventTask(WebEventManager outer, JSONObject payload, Session session, ViewEventAdapter callback) {
        this.outer = outer;
        this.payload = payload;
        this.session = session;
        this.callback = callback;
    }

    @Override
    public final void execute() {
        String key2 = WebEventManager.keyFor(payload);
        ViewRecord view = (ViewRecord) WebEventManager.viewsOf(outer).get(key2);
        // A missing key inserts a new record; an existing one is updated in place, so each key
        // keeps a single record.
        if (view == null) {
            view = new ViewRecord(payload, session);
            WebEventManager.viewsOf(outer).put(key2, view);
        } else {
            view.update(payload, session);
        }
        view.addCallback(callback);
    }
}
