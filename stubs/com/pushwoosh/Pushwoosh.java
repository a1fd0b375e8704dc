// Stand-in for the Pushwoosh push SDK's facade. There is no push server here: registration is
// only recorded, the hardware id is made on this device, and tags are kept for a test to read.
package com.pushwoosh;

import com.pushwoosh.tags.TagsBundle;

import java.util.UUID;

public class Pushwoosh {
    private static final Pushwoosh m_Instance = new Pushwoosh();

    private final String m_Hwid = UUID.randomUUID().toString();
    private String m_AppId;
    private boolean m_Registered;
    private TagsBundle m_Tags;

    public static Pushwoosh getInstance() {
        return m_Instance;
    }

    public void setSenderId(String senderId) {
        // No push server, so no sender to register with.
    }

    public synchronized void setAppId(String appId) {
        m_AppId = appId;
    }

    public synchronized void registerForPushNotifications() {
        m_Registered = m_AppId != null;
    }

    public String getHwid() {
        return m_Hwid;
    }

    public synchronized void setTags(TagsBundle tags) {
        m_Tags = tags;
    }

    public synchronized String getAppId() {
        return m_AppId;
    }

    public synchronized boolean isRegistered() {
        return m_Registered;
    }

    public synchronized TagsBundle getTags() {
        return m_Tags;
    }
}
