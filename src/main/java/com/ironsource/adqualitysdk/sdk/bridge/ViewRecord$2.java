/*
 * Adapts ScriptHost callbacks, which take untyped objects, to the typed methods of one ViewRecord.
 * Each callback casts the web view argument to WebView and the activity argument to Activity, then
 * forwards the event unchanged. The extra view argument of the WithView callbacks passes through
 * without a cast. An argument of another type fails with ClassCastException before ViewRecord is
 * reached.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.webkit.WebView;

import org.json.JSONObject;

/**
 * All eight callbacks forward to this single ViewRecord instance.
 */
final class ViewRecord$2 implements ScriptHost {
	private ViewRecord viewRecord;

	ViewRecord$2(ViewRecord viewRecord) {
		this.viewRecord = viewRecord;
	}

	@Override
	public final void onCreated(JSONObject event, Object webView, Object activity) {
		WebView web = (WebView) webView;
		Activity act = (Activity) activity;
		viewRecord.onCreated(event, web, act);
	}

	@Override
	public final void onResumed(JSONObject event, Object webView, Object activity) {
		WebView web = (WebView) webView;
		Activity act = (Activity) activity;
		viewRecord.onResumed(event, web, act);
	}

	@Override
	public final void onPaused(JSONObject event, Object webView, Object activity) {
		WebView web = (WebView) webView;
		Activity act = (Activity) activity;
		viewRecord.onPaused(event, web, act);
	}

	@Override
	public final void onStopped(JSONObject event, Object webView, Object activity) {
		WebView web = (WebView) webView;
		Activity act = (Activity) activity;
		viewRecord.onStopped(event, web, act);
	}

	@Override
	public final void onDestroyed(JSONObject event, Object webView, Object activity) {
		WebView web = (WebView) webView;
		Activity act = (Activity) activity;
		viewRecord.onDestroyed(event, web, act);
	}

	@Override
	public final void onCreatedWithView(JSONObject event, Object webView, Object view, Object activity) {
		WebView web = (WebView) webView;
		Activity act = (Activity) activity;
		viewRecord.onCreatedWithView(event, web, view, act);
	}

	@Override
	public final void onStoppedWithView(JSONObject event, Object webView, Object view, Object activity) {
		WebView web = (WebView) webView;
		Activity act = (Activity) activity;
		viewRecord.onStoppedWithView(event, web, view, act);
	}

	@Override
	public final void onDestroyedWithView(JSONObject event, Object webView, Object view, Object activity) {
		WebView web = (WebView) webView;
		Activity act = (Activity) activity;
		viewRecord.onDestroyedWithView(event, web, view, act);
	}
}
