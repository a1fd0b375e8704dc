/*
 * Sends WebView page and element events, whose target is a View, to two WebViewEventAdapter
 * instances. The first is called synchronously. The second is reached through a ProviderTask
 * passed to the provider's enqueue. The order is the same in every override, so the second adapter
 * never sees an event before the first has returned.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;
import android.webkit.WebView;

import org.json.JSONObject;

final class ProviderWebViewListener extends WebViewEventAdapter {
   private ProviderListener provider;
   /**
    * Called directly on the event's thread. If it throws, the event is not queued for the second
    * adapter.
    */
   private WebViewEventAdapter first;
   /**
    * Used only as the writer inside queued tasks. It must therefore also be a JsonEntryWriter.
    */
   private WebViewEventAdapter second;

   ProviderWebViewListener(ProviderListener provider, WebViewEventAdapter first, WebViewEventAdapter second) {
      this.provider = provider;
      this.first = first;
      this.second = second;
   }

   /**
    * Maps to ProviderTaskThree. The other events map this way: click to Eight, visible to One,
    * page hidden to Four, element shown to Two, error to Five, started to Seven, finished to Six.
    */
   @Override
   public final void onElementHidden(JSONObject json, WebView view, Object element, View target) {
      this.first.onElementHidden(json, view, element, target);
      this.provider.new ElementHiddenDispatcher<>();
      // The task keeps references to all four arguments, so they stay reachable until the queued
      // task runs.
      this.provider.enqueue(new ProviderTaskThree(this.second, json, view, element, target));
   }

   @Override
   public final void onElementClicked(JSONObject json, WebView view, Object element, View target) {
      this.first.onElementClicked(json, view, element, target);
      this.provider.new ElementClickedDispatcher<>();
      this.provider.enqueue(new ProviderTaskEight(this.second, json, view, element, target));
   }

   @Override
   public final void onPageVisible(JSONObject json, WebView view, View target) {
      this.first.onPageVisible(json, view, target);
      this.provider.new PageVisibleDispatcher<>();
      this.provider.enqueue(new ProviderTaskOne(this.second, json, view, target));
   }

   @Override
   public final void onPageHidden(JSONObject json, WebView view, View target) {
      this.first.onPageHidden(json, view, target);
      this.provider.new PageHiddenDispatcher<>();
      this.provider.enqueue(new ProviderTaskFour(this.second, json, view, target));
   }

   @Override
   public final void onElementShown(JSONObject json, WebView view, Object element, View target) {
      this.first.onElementShown(json, view, element, target);
      this.provider.new ElementShownDispatcher<>();
      this.provider.enqueue(new ProviderTaskTwo(this.second, json, view, element, target));
   }

   @Override
   public final void onPageError(JSONObject json, WebView view, View target) {
      this.first.onPageError(json, view, target);
      this.provider.new PageErrorDispatcher<>();
      this.provider.enqueue(new ProviderTaskFive(this.second, json, view, target));
   }

   @Override
   public final void onPageStarted(JSONObject json, WebView view, View target) {
      this.first.onPageStarted(json, view, target);
      this.provider.new PageStartedDispatcher<>();
      this.provider.enqueue(new ProviderTaskSeven(this.second, json, view, target));
   }

   @Override
   public final void onPageFinished(JSONObject json, WebView view, View target) {
      this.first.onPageFinished(json, view, target);
      this.provider.new PageFinishedDispatcher<>();
      this.provider.enqueue(new ProviderTaskSix(this.second, json, view, target));
   }
}
