/*
 * Stores the arguments of an element-shown event so the call can be replayed later. execute passes
 * json, view, element and target unchanged to the writer's onElementShown.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

final class ProviderTaskTwo extends BaseRunnable {
   private JsonEntryWriter writer;
   private JSONObject json;
   private Object view;
   private Object element;
   private Object target;

   ProviderTaskTwo(JsonEntryWriter writer, JSONObject json, Object view, Object element, Object target) {
      this.writer = writer;
      this.json = json;
      this.view = view;
      this.element = element;
      this.target = target;
   }

   @Override
   public final void execute() {
      this.writer.onElementShown(this.json, this.view, this.element, this.target);
   }
}
