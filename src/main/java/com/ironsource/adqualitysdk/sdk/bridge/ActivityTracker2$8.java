/*
 * Runnable for the pause lifecycle step: it forwards the paused callback to the tracker's
 * listener, but only while the tracker still tracks this activity.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;

final class ActivityTracker2$8 extends BaseRunnable {
	private ActivityTracker2 tracker;
	private Activity activity;

	ActivityTracker2$8(ActivityTracker2 tracker, Activity activity) {
		this.tracker = tracker;
		this.activity = activity;
	}

	@Override
	public final void runSafely() {
		if (ActivityTracker2.isTracked(tracker, activity)) {
			ActivityTracker2.getListener(tracker).onActivityPaused(activity);
		}
	}
}
