/*
 * Stores the arguments of a page-hidden event for later. execute passes json, view and target
 * unchanged to the writer's onPageHidden.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

final class ProviderTaskFour extends BaseRunnable {
   private JsonEntryWriter writer;
   private JSONObject json;
   private Object view;
   private Object target;

   ProviderTaskFour(JsonEntryWriter writer, JSONObject json, Object view, Object target) {
      this.writer = writer;
      this.json = json;
      this.view = view;
      this.target = target;
   }

   @Override
   public final void execute() {
      this.writer.onPageHidden(this.json, this.view, this.target);
   }
}
