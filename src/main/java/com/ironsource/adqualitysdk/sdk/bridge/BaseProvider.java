/*
 * Stores the application context (not the passed context), a config, a session id and a list of
 * ProviderListener objects, all guarded by this instance's lock. Session ids enter through
 * loadSession and setSessionId. Both pass them to updateSessionId. When the formatMessage callback
 * later delivers a result, every listener gets onSessionUpdated. onInitFinished detaches and
 * releases each listener, then clears the list inside a task posted through MainThread2.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public abstract class BaseProvider implements InitResultCallback {
   private String sessionId;
   private Context context;
   private Config2 config;
   private List<ProviderListener> listeners;

   public BaseProvider(Context context, Config2 config) {
      this.context = context.getApplicationContext();
      this.config = config;
      this.listeners = new ArrayList<>();
      new JSONObject();
   }

   /**
    * Returns a copy so callers can loop over it without holding the lock, and so listeners added
    * during the loop cannot disturb it.
    */
   protected final synchronized List<ProviderListener> copyListeners() {
      if (this.listeners != null) {
         return new ArrayList<>(this.listeners);
      }
      return new ArrayList<>();
   }

   public final Config2 getConfig() {
      return this.config;
   }

   public final Context getContext() {
      return this.context;
   }

   public final synchronized void addListener(ProviderListener listener) {
      this.listeners.add(listener);
   }

   /**
    * Sets initialSessionId first, then the value formatMessage returns. If both pass the empty
    * check, the returned value wins.
    */
   public final void loadSession(String initialSessionId, String primary, String secondary) {
      this.updateSessionId(initialSessionId);
      this.updateSessionId(this.config.formatMessage(primary, secondary, new AdCallback() {
         @Override
         public final void onResult(String result) {
            BaseProvider.this.updateSessionId(result);
            for (ProviderListener listener : BaseProvider.this.copyListeners()) {
               listener.onSessionUpdated();
            }
         }
      }));
   }

   protected final synchronized String getSessionId() {
      return this.sessionId;
   }

   public final void setSessionId(String sessionId) {
      this.updateSessionId(sessionId);
   }

   /**
    * Null or empty ids are ignored and the old id stays. For example, "a" followed by "" leaves
    * "a".
    */
   private synchronized void updateSessionId(String sessionId) {
      if (!TextUtils.isEmpty(sessionId)) {
         this.sessionId = sessionId;
      }
   }

   @Override
   public final void onInitFinished() {
      for (ProviderListener listener : this.copyListeners()) {
         listener.detach();
         listener.release();
      }
      MainThread2.post(new BaseRunnable() {
         @Override
         public final void execute() {
            synchronized (BaseProvider.this) {
               BaseProvider.this.listeners.clear();
            }
         }
      });
   }

   public String getDisplayName() {
      return this.getProviderName();
   }
}
