/*
 * Stores the arguments of a page-visible event for later. execute passes json, view and target
 * unchanged to the writer's onPageVisible.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

final class ProviderTaskOne extends BaseRunnable {
   private JsonEntryWriter writer;
   private JSONObject json;
   private Object view;
   private Object target;

   ProviderTaskOne(JsonEntryWriter writer, JSONObject json, Object view, Object target) {
      this.writer = writer;
      this.json = json;
      this.view = view;
      this.target = target;
   }

   @Override
   public final void execute() {
      this.writer.onPageVisible(this.json, this.view, this.target);
   }
}
