/*
 * Stores the arguments of a page-started event so the call can run later. execute passes json,
 * view and target unchanged to the writer's onPageStarted.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

final class ProviderTaskSeven extends BaseRunnable {
   private JsonEntryWriter writer;
   private JSONObject json;
   private Object view;
   private Object target;

   ProviderTaskSeven(JsonEntryWriter writer, JSONObject json, Object view, Object target) {
      this.writer = writer;
      this.json = json;
      this.view = view;
      this.target = target;
   }

   @Override
   public final void execute() {
      this.writer.onPageStarted(this.json, this.view, this.target);
   }
}
