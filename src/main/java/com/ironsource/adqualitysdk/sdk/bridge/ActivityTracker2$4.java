/*
 * Runnable for the resume step. For a tracked activity it notifies the listener, clears the saved
 * flag, marks the tracker resumed, may report the activity, and then clears the restoring flag.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;

final class ActivityTracker2$4 extends BaseRunnable {
	private ActivityTracker2 tracker;
	private Activity activity;

	ActivityTracker2$4(ActivityTracker2 tracker, Activity activity) {
		this.tracker = tracker;
		this.activity = activity;
	}

	@Override
	public final void runSafely() {
		if (ActivityTracker2.isTracked(tracker, activity)) {
			ActivityTracker2.getListener(tracker).onActivityResumed(activity);
			ActivityTracker2.setSaved(tracker, false);
			ActivityTracker2.setResumed(tracker, true);
			// The activity is reported when it was not recreated or when isFirstResume holds, and
			// a finishing activity is skipped either way.
			if ((!ActivityTracker2.isRecreated(tracker) || ActivityTracker2.isFirstResume(tracker)) && !activity.isFinishing()) {
				ActivityTracker2 owner = tracker;
				Activity current = activity;
				owner.reportActivity(current, ActivityTracker2.isTrackable(current));
			}
			ActivityTracker2.setRestoring(tracker, false);
		}
	}
}
