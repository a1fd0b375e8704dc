/*
 * Callback handed event data as a JSON object; implementations may throw
 * UnsupportedEncodingException.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.io.UnsupportedEncodingException;

import org.json.JSONObject;

public interface EventListener {
    void onEventReceived(JSONObject eventData) throws UnsupportedEncodingException;
}
