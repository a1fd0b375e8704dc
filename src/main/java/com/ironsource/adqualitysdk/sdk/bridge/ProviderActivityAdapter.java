/*
 * Reports activity pause and resume events to a ProviderListener under the matching PayloadKeys
 * key. The payload is built from the activity, with null as the second argument.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;

final class ProviderActivityAdapter extends ActivityAdapter {
   private ProviderListener provider;

   ProviderActivityAdapter(ProviderListener provider) {
      this.provider = provider;
   }

   @Override
   public final void onActivityPaused(Activity activity) {
      ProviderListener listener = this.provider;
      listener.reportEvent(PayloadKeys.ACTIVITY_PAUSED, listener.buildActivityPayload(activity, null));
   }

   @Override
   public final void onActivityResumed(Activity activity) {
      ProviderListener listener = this.provider;
      listener.reportEvent(PayloadKeys.ACTIVITY_RESUMED, listener.buildActivityPayload(activity, null));
   }
}
