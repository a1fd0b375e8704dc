/*
 * Routes messages on the given looper: what == 1 is handed to BroadcastHelper.access$28700 with
 * the owning helper, and every other message goes to Handler's default handling.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

final class HelperHandler extends Handler {
    private BroadcastHelper owner;

    HelperHandler(BroadcastHelper broadcastHelper, Looper looper) {
        super(looper);
        this.owner = broadcastHelper;
    }

    @Override // android.os.Handler
    public final void handleMessage(Message message) {
        // The ternary maps what == 1 to 29, so only what == 1 takes the else branch.
        if ((message.what != 1 ? 0 : (char) 29) != 29) {
            super.handleMessage(message);
        } else {
            BroadcastHelper.access$28700(this.owner);
        }
    }
}
