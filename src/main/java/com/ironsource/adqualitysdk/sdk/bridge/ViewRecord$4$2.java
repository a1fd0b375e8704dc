/*
 * Main-thread task that hands the snapshot list of matched views to the owning ViewRecord's
 * notifyViews.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

final class ViewRecord$4$2 extends BaseRunnable {
	private ViewRecord$4 outer;
	private List views;

	ViewRecord$4$2(ViewRecord$4 outer, List views) {
		this.outer = outer;
		this.views = views;
	}

	@Override
	public final void runSafely() {
		ViewRecord.notifyViews(outer.record, views);
	}
}
