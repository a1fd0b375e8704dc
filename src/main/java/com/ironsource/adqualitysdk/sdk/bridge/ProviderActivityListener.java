/*
 * Sends each WebView page or element event to two ActivityWebViewListener instances. The first
 * receives it at once on the calling thread. The second receives it later, through a ProviderTask
 * built with the same arguments and handed to the provider's enqueue. Every override calls the
 * first listener before it enqueues, so the first always sees an event before the second's task
 * can run.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.webkit.WebView;

import org.json.JSONObject;

final class ProviderActivityListener extends ActivityWebViewListener {
   private ProviderListener provider;
   /**
    * Called directly, before the event is queued for the other listener. An exception thrown here
    * stops the enqueue for that event.
    */
   private ActivityWebViewListener first;
   /**
    * Receives events only through queued tasks. It is passed where the task constructors expect a
    * JsonEntryWriter.
    */
   private ActivityWebViewListener second;

   ProviderActivityListener(ProviderListener provider, ActivityWebViewListener first, ActivityWebViewListener second) {
      this.provider = provider;
      this.first = first;
      this.second = second;
   }

   /**
    * Each event has its own task class. Here it is ProviderTaskTwo, which replays onElementShown
    * with the same four arguments.
    */
   @Override
   public final void onElementShown(JSONObject json, WebView view, Object element, Activity activity) {
      this.first.onElementShown(json, view, element, activity);
      this.provider.new ElementShownDispatcher<>();
      // The task stores the json reference, so the delayed call sees the object as it is at run
      // time.
      this.provider.enqueue(new ProviderTaskTwo(this.second, json, view, element, activity));
   }

   @Override
   public final void onPageHidden(JSONObject json, WebView view, Activity activity) {
      this.first.onPageHidden(json, view, activity);
      this.provider.new PageHiddenDispatcher<>();
      this.provider.enqueue(new ProviderTaskFour(this.second, json, view, activity));
   }

   @Override
   public final void onPageStarted(JSONObject json, WebView view, Activity activity) {
      this.first.onPageStarted(json, view, activity);
      this.provider.new PageStartedDispatcher<>();
      this.provider.enqueue(new ProviderTaskSeven(this.second, json, view, activity));
   }

   @Override
   public final void onPageVisible(JSONObject json, WebView view, Activity activity) {
      this.first.onPageVisible(json, view, activity);
      this.provider.new PageVisibleDispatcher<>();
      this.provider.enqueue(new ProviderTaskOne(this.second, json, view, activity));
   }

   @Override
   public final void onPageFinished(JSONObject json, WebView view, Activity activity) {
      this.first.onPageFinished(json, view, activity);
      this.provider.new PageFinishedDispatcher<>();
      this.provider.enqueue(new ProviderTaskSix(this.second, json, view, activity));
   }

   @Override
   public final void onPageError(JSONObject json, WebView view, Activity activity) {
      this.first.onPageError(json, view, activity);
      this.provider.new PageErrorDispatcher<>();
      this.provider.enqueue(new ProviderTaskFive(this.second, json, view, activity));
   }

   @Override
   public final void onElementClicked(JSONObject json, WebView view, Object element, Activity activity) {
      this.first.onElementClicked(json, view, element, activity);
      this.provider.new ElementClickedDispatcher<>();
      this.provider.enqueue(new ProviderTaskEight(this.second, json, view, element, activity));
   }

   @Override
   public final void onElementHidden(JSONObject json, WebView view, Object element, Activity activity) {
      this.first.onElementHidden(json, view, element, activity);
      this.provider.new ElementHiddenDispatcher<>();
      this.provider.enqueue(new ProviderTaskThree(this.second, json, view, element, activity));
   }
}
