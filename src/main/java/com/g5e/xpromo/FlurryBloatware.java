package com.g5e.xpromo;

import android.app.Activity;
import android.content.Context;

import com.flurry.android.FlurryAgent;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * Forwards lifecycle and report calls to FlurryAgent. Reports are ignored until onInitialize has
 * stored a context.
 */
class FlurryBloatware implements IActivityListener
{
	final String m_apiKey;

	private Context m_context;

	FlurryBloatware(String apiKey, boolean debugFlag)
	{
		this.m_apiKey = apiKey;
		FlurryAgent.setLogEnabled(debugFlag);
	}

	@Override
	public void onInitialize(Activity activity)
	{
		FlurryAgent.init(activity, m_apiKey);
		// onSuspend and onResume pass this context to the session calls.
		m_context = activity;
	}

	@Override
	public void onSuspend()
	{
		FlurryAgent.onEndSession(m_context);
	}

	@Override
	public void onResume()
	{
		FlurryAgent.onStartSession(m_context);
	}

	@Override
	public void onReport(long timestamp, String devHash, String event, String[] info)
	{
		// Drops reports that arrive before onInitialize.
		if (m_context == null)
			return;

		// info[1] set to "true" starts a timed event, "false" ends it; the first two entries are then dropped
		boolean timedEvent = false;
		boolean isEndTime = false;
		if (info.length > 1)
		{
			if (info[1].equals("true"))
			{
				timedEvent = true;
				isEndTime = false;
			}
			else if (info[1].equals("false"))
			{
				timedEvent = true;
				isEndTime = true;
			}

			if (timedEvent)
				info = Arrays.copyOfRange(info, 2, info.length);
		}

		// Ending a timed event sends only the event name; any remaining info is not used.
		if (isEndTime)
		{
			FlurryAgent.endTimedEvent(event);
		}
		else
		{
			if (info.length == 0)
			{
				FlurryAgent.logEvent(event, timedEvent);
			}
			else
			{
				// The remaining info is read as key/value pairs: {"a","1","b","2"} gives a=1, b=2; a last
				// entry without a value is dropped. The capacity is half the entry count.
				Map<String, String> parameters = new HashMap<String, String>(info.length >> 1);

				for (int i = 0; i + 1 < info.length; i+=2)
					parameters.put(info[i], info[i + 1]);

				FlurryAgent.logEvent(event, parameters, timedEvent);
			}
		}
	}

	@Override
	public void onShutdown()
	{

	}

	@Override
	public void onShowOffer(String id)
	{
	}

	@Override
	public void onPurchase(Object reference, String sku, int priceInMicroDollars, String receipt)
	{

	}

}
