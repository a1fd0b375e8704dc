/*
 * Forwards the app's reports and purchases to the TuneSdk tracker. onInitialize must run first: it
 * obtains the tracker and registers activity lifecycle callbacks on the Application. Until then,
 * and after onShutdown clears the tracker, onReport and onPurchase return without doing anything.
 * Reports are tracked only when their devHash has an entry in the configured name map.
 */
package com.g5e.xpromo;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.tracking.lifecycle.ActivityLifecycleTracker;
import com.tracking.Tracker;
import com.tracking.TuneSdk;
import com.tracking.TuneEvent;
import com.tracking.TuneEventItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

class HasOffersBloatware implements IActivityListener
{
	final String m_apiKey;
	final boolean m_isDebugMode;
	final String m_uniqueDeviceID;
	/**
	 * Maps a report's devHash to the event name sent to the tracker; hashes without an entry are
	 * not tracked.
	 */
	final Map<String, String> m_reportEventNames;

	private Tracker m_tracker;
	private Application m_app;
	private ActivityLifecycleTracker m_activityLifecycleTracker;

	HasOffersBloatware(String apiKey, boolean enableDebugMode, String uniqueDeviceID, Map<String , String> reportEventNames)
	{
		this.m_apiKey = apiKey;
		m_isDebugMode = enableDebugMode;
		m_uniqueDeviceID = uniqueDeviceID;
		m_reportEventNames = reportEventNames;
	}

	@Override
	public void onInitialize(Activity activity)
	{
		TuneSdk.init(activity, "9850", this.m_apiKey);
		m_tracker = TuneSdk.getTracker();
		TuneSdk.setDebugMode(m_isDebugMode);

		m_app = activity.getApplication();
		// Registered on the Application, so callbacks from every activity of the app reach the
		// tracker, not just this one; onShutdown unregisters it.
		m_activityLifecycleTracker = new ActivityLifecycleTracker();
		m_app.registerActivityLifecycleCallbacks(m_activityLifecycleTracker);
	}

	@Override
	public void onSuspend()
	{

	}

	@Override
	public void onResume()
	{
	
	}

	@Override
	public void onShutdown()
	{
		// Clearing the tracker makes any later onReport or onPurchase call return early.
		m_tracker = null;
		if (m_app != null)
			m_app.unregisterActivityLifecycleCallbacks(m_activityLifecycleTracker);
	}

	@Override
	public void onShowOffer(String id)
	{

	}

	@Override
	public void onReport(long timestamp, String devHash, String event, String[] info)
	{
		if (m_tracker == null)
			return;

		// The lookup key is devHash, not event; the event name, info and timestamp arguments are
		// not used here.
		String mappedEventName = m_reportEventNames.get(devHash);
		if (mappedEventName != null)
			m_tracker.trackEvent(CreateTUNEEvent(mappedEventName));
	}

	@Override
	public void onPurchase(Object reference, String sku, int priceInMicroDollars, String receipt)
	{
		if (m_tracker == null)
			return;

		// A purchase without a SKU is dropped, since the single event item below is built from it.
		if (sku == null)
			return;

		TuneEvent event = CreateTUNEEvent("purchase");

		final double dollars = priceInMicroDollars * 0.01;

		event = event
					.withRevenue(dollars)
					.withCurrencyCode("USD");

		// Only a Bundle reference adds a receipt, read from its INAPP_PURCHASE_DATA and
		// INAPP_DATA_SIGNATURE strings; any other reference, or null, leaves the receipt out.
		if (reference instanceof Bundle)
		{
			Bundle bundle = (Bundle)reference;
			String purchaseData = bundle.getString("INAPP_PURCHASE_DATA");
			String signature = bundle.getString("INAPP_DATA_SIGNATURE");

			event = event.withReceipt(purchaseData, signature);
		}

		// One item with quantity 1, priced at the same amount as the event revenue.
		List<TuneEventItem> items = new ArrayList<TuneEventItem>();
		items.add(
					new TuneEventItem(sku)
					.withUnitPrice(dollars)
					.withQuantity(1)
				);

		event = event.withItems(items);

		m_tracker.trackEvent(event);
	}

	/**
	 * Every event built here carries the unique device ID as its user ID.
	 */
	protected TuneEvent CreateTUNEEvent(String eventName)
	{
		return new TuneEvent(eventName)
				.withUserId(m_uniqueDeviceID);
	}

}
