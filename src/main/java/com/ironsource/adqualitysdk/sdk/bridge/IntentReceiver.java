/*
 * Receives broadcast intents and passes each one to IntentHandler.handleIntent; the supplied
 * Context is not used.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class IntentReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        IntentHandler.handleIntent(intent); // Handle incoming intent directly
    }
}
