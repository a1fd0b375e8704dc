// Stand-in for the Pushwoosh SDK's push message: the push's data bundle, as JSON.
package com.pushwoosh.notification;

import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

public class PushMessage {
    private final Bundle m_Data;

    public PushMessage(Bundle data) {
        m_Data = data;
    }

    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            for (String key : m_Data.keySet())
                json.put(key, m_Data.get(key));
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return json;
    }
}
