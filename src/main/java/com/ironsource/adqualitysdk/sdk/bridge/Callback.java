/*
 * Handles a named action with a JSON payload and returns a JSON reply.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

public interface Callback {
    JSONObject handleRequest(String action, JSONObject payload);
}
