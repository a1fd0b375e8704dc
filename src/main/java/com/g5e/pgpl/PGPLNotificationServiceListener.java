/*
 * Forwards the push message of a notification that opened an activity to Util as JSON; plain
 * message receipt is ignored.
 */
package com.g5e.pgpl;

import com.g5e.xpromo.INotificationServiceListener;
import com.pushwoosh.notification.PushMessage;

public class PGPLNotificationServiceListener implements INotificationServiceListener {
    @Override
    public void onMessageReceived(PushMessage msg) { return; }

    @Override
    public void onStartActivityForPushMessage(PushMessage msg) {
        Util.GetInstance().OnPushReceived(msg.toJson());
    }
}
