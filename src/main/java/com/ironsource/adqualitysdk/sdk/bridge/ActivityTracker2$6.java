/*
 * Runnable for the stop step: it notifies the listener and reports the activity if it is
 * finishing, tracking is enabled, and no state has been saved.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;

final class ActivityTracker2$6 extends BaseRunnable {
	private ActivityTracker2 tracker;
	private Activity activity;

	ActivityTracker2$6(ActivityTracker2 tracker, Activity activity) {
		this.tracker = tracker;
		this.activity = activity;
	}

	@Override
	public final void runSafely() {
		if (ActivityTracker2.isTracked(tracker, activity)) {
			ActivityTracker2.getListener(tracker).onActivityStopped(activity);
			// The save step sets the saved flag and the resume step clears it, so a stop that
			// follows a save skips reporting.
			if (ActivityTracker2.isEnabled(tracker) && !ActivityTracker2.isSaved(tracker)) {
				if (activity.isFinishing()) {
					tracker.reportFinishing(activity);
				}
			}
		}
	}
}
