/*
 * Runnable for the save-instance-state step: it notifies the listener, writes the recreated flag
 * into the outgoing bundle, and then sets the saved flag.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.os.Bundle;

final class ActivityTracker2$7 extends BaseRunnable {
	private ActivityTracker2 tracker;
	private Activity activity;
	private Bundle outState;

	ActivityTracker2$7(ActivityTracker2 tracker, Activity activity, Bundle outState) {
		this.tracker = tracker;
		this.activity = activity;
		this.outState = outState;
	}

	@Override
	public final void runSafely() {
		if (ActivityTracker2.isTracked(tracker, activity)) {
			ActivityTracker2.getListener(tracker).onActivitySaveInstanceState(activity, outState);
			Bundle bundle = outState;
			// The stored boolean is what the create step reads back when the activity is rebuilt
			// from this bundle. Setting saved afterwards keeps the stop step from reporting.
			if (bundle != null) {
				bundle.putBoolean(ActivityTracker2.getSavedKey(), ActivityTracker2.isRecreated(tracker));
			}
			ActivityTracker2.setSaved(tracker, true);
		}
	}
}
