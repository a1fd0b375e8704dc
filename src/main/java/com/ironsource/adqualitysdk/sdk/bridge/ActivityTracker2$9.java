/*
 * Runnable for the destroy step: it notifies the listener and reports the activity if it is
 * finishing, tracking is enabled, and the activity was recreated.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;

final class ActivityTracker2$9 extends BaseRunnable {
	private ActivityTracker2 tracker;
	private Activity activity;

	ActivityTracker2$9(ActivityTracker2 tracker, Activity activity) {
		this.tracker = tracker;
		this.activity = activity;
	}

	@Override
	public final void runSafely() {
		if (ActivityTracker2.isTracked(tracker, activity)) {
			ActivityTracker2.getListener(tracker).onActivityDestroyed(activity);
			if (ActivityTracker2.isEnabled(tracker) && ActivityTracker2.isRecreated(tracker)) {
				if (activity.isFinishing()) {
					tracker.reportFinishing(activity);
				}
			}
		}
	}
}
