/*
 * Runnable for the create step. It notifies the listener, logs, and resets resumed. It then
 * restores the recreated flag from the saved-state bundle, which the save step wrote under the
 * same key.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.os.Bundle;

final class ActivityTracker2$5 extends BaseRunnable {
	private ActivityTracker2 tracker;
	private Activity activity;
	private Bundle savedState;

	ActivityTracker2$5(ActivityTracker2 tracker, Activity activity, Bundle savedState) {
		this.tracker = tracker;
		this.activity = activity;
		this.savedState = savedState;
	}

	@Override
	public final void runSafely() {
		if (ActivityTracker2.isTracked(tracker, activity)) {
			ActivityTracker2.getListener(tracker).onActivityCreated(activity, savedState);
			ActivityTracker2.logCreated();
			ActivityTracker2.setResumed(tracker, false);
			Bundle bundle = savedState;
			// A null bundle means a fresh start, so recreated is cleared. A non-null bundle
			// restores the stored flag, sets resumed when that flag is true, and marks restoring,
			// which the resume step later clears.
			if (bundle != null) {
				ActivityTracker2.setRecreated(tracker, bundle.getBoolean(ActivityTracker2.getSavedKey()));
				if (ActivityTracker2.isRecreated(tracker)) {
					ActivityTracker2.setResumed(tracker, true);
				}
				ActivityTracker2.setRestoring(tracker, true);
				return;
			}
			ActivityTracker2.setRecreated(tracker, false);
		}
	}
}
