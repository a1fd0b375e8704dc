// Stand-in for the Tune SDK's tracker: records each tracked event for a test to read.
package com.tracking;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class Tracker {
    public final List<TuneEvent> events = new CopyOnWriteArrayList<TuneEvent>();

    public void trackEvent(TuneEvent event) {
        events.add(event);
    }
}
