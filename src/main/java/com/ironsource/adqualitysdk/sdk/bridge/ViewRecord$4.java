/*
 * Runnable that rebuilds a ViewRecord's matched-view list under one activity and root view, then
 * delivers a copy of it either posted to the main thread or directly.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.view.View;

import java.util.ArrayList;

final class ViewRecord$4 extends BaseRunnable {
	final ViewRecord record;
	private Activity activity;
	private View view;

	ViewRecord$4(ViewRecord record, Activity activity, View view) {
		this.record = record;
		this.activity = activity;
		this.view = view;
	}

	@Override
	public final void runSafely() {
		// Clearing first makes each run reflect only the current hierarchy, without earlier
		// matches.
		ViewRecord.getViews(record).clear();
		ViewRecord.collectViews(activity, view, ViewRecord.getViewClass(record), ViewRecord.Options.isRecursive(ViewRecord.getOptions(record)), ViewRecord.Options.getIgnoredViews(ViewRecord.getOptions(record)), ViewRecord.getViews(record));
		// The root view is checked on its own and, when it matches, is appended after the
		// collected views.
		if (ViewFinder.matchesView(view, ViewRecord.getViewClass(record), null, ViewRecord.Options.getIgnoredViews(ViewRecord.getOptions(record)))) {
			ViewRecord.getViews(record).add(view);
		}
		// The copy means a later run that clears the shared list cannot change what a posted
		// delivery hands over.
		ArrayList list = new ArrayList<>(ViewRecord.getViews(record));
		if (ViewRecord.Options.isPostToMainThread(ViewRecord.getOptions(record))) {
			MainThread2.runOnMainThread(new ViewRecord$4$2(this, list));
		} else {
			ViewRecord.notifyViews(record, list);
		}
	}
}
