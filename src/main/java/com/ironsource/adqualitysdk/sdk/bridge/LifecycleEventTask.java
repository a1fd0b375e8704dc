/*
 * Holds the deferred half of a tracker event. run calls the tracker's dispatchEvent with the
 * stored name and list and flag false, after the immediate call passed true.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

final class LifecycleEventTask extends Task {

    private ActivityLifecycleTracker owner;
    private String eventName;
    private List eventArgs;

    LifecycleEventTask(ActivityLifecycleTracker tracker, String name, List list) {
        owner = tracker;
        eventName = name;
        eventArgs = list;
    }

    @Override
    public final void run() {
        owner.dispatchEvent(eventName, false, eventArgs);
    }
}
