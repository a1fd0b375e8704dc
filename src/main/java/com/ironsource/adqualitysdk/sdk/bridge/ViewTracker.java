/*
 * Tracks WebViews found under a key of type T and reports them as web events. trackWithData reuses
 * or creates a WebViewBridge, one per key in a weak map when perObject is set and one shared
 * bridge otherwise, and configures it from Options. It then collects WebViews through
 * collectViews, passes them to reportViews, and sends the event through updateValue with the first
 * WebView or null. When nothing is found, or retryWhenEmpty is set, a layout listener on
 * findView's view retries collection. reportViews and getKey choose the bridge the same way, so
 * perObject must not change between their calls.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import org.json.JSONObject;

public abstract class ViewTracker<T> extends AbstractWebEventReporter {
    private WebViewBridge trackerView;
    /**
     * Weak keys let a tracked key be collected, and its bridge leaves the map with it.
     */
    private Map<T, WebViewBridge> trackersByKey = new WeakHashMap();
    /**
     * Every method reads this field on each call, so replacing it through setOptions changes how
     * later calls find and configure bridges.
     */
    ViewTracker<T>.Options options = new Options();

    /**
     * Fills views with the WebViews found for key; trackWithData and the layout retry both act on
     * the resulting list size.
     */
    abstract void collectViews(T key, List<WebView> views);

    /**
     * Set once as the next listener, when a new bridge is created.
     */
    abstract JsonEntryWriter<WebView, T> createCollector();

    /**
     * Called only when no bridge exists yet for the key, or for the shared slot.
     */
    abstract WebViewBridge createTracker();

    /**
     * May return null, in which case no layout retry is registered.
     */
    abstract View findView(T key);

    /**
     * Fluent settings in which every setter returns this. Flags default to false, and keys and tag
     * default to null.
     */
    public class Options {
        private boolean forceLayout;
        private boolean hasTag;
        private List<String> keys;
        private boolean perObject;
        private boolean postToMainThread;
        private boolean reportOnce;
        /**
         * Registers the layout retry even when views were already found.
         */
        boolean retryWhenEmpty;
        private String tag;
        /**
         * When false, trackWithData collects nothing and sends the event with a null WebView.
         */
        private boolean trackViews;
        private boolean useCache;

        public Options() {
        }

        public final ViewTracker<T>.Options setPerObject(boolean perObject) {
            this.perObject = perObject;
            return this;
        }

        public final ViewTracker<T>.Options setForceLayout(boolean forceLayout) {
            this.forceLayout = forceLayout;
            return this;
        }

        public final ViewTracker<T>.Options setPostToMainThread(boolean postToMainThread) {
            this.postToMainThread = postToMainThread;
            return this;
        }

        public final ViewTracker<T>.Options setKeys(List<String> keys) {
            this.keys = keys;
            return this;
        }

        public final ViewTracker<T>.Options setTrackViews(boolean trackViews) {
            this.trackViews = trackViews;
            return this;
        }

        public final ViewTracker<T>.Options setRetryWhenEmpty(boolean retryWhenEmpty) {
            this.retryWhenEmpty = retryWhenEmpty;
            return this;
        }

        public final ViewTracker<T>.Options setUseCache(boolean useCache) {
            this.useCache = useCache;
            return this;
        }

        public final ViewTracker<T>.Options setTag(String tag) {
            this.tag = tag;
            return this;
        }

        public final ViewTracker<T>.Options setHasTag(boolean hasTag) {
            this.hasTag = hasTag;
            return this;
        }

        public final ViewTracker<T>.Options setReportOnce(boolean reportOnce) {
            this.reportOnce = reportOnce;
            return this;
        }
    }

    /**
     * Attaches every view to the key's bridge. With reportOnce it also sets the bridge url to the
     * hex hash of the first view, so a hashCode of 255 gives "ff". The callers in this class pass
     * only non-empty lists, which get(0) needs.
     */
    final void reportViews(T key, List<WebView> views) {
        (this.options.perObject ? (WebViewBridge) this.trackersByKey.get(key) : this.trackerView).attachAll(views);
        if (this.options.reportOnce) {
            (this.options.perObject ? (WebViewBridge) this.trackersByKey.get(key) : this.trackerView).setUrl(Integer.toHexString(views.get(0).hashCode()));
        }
    }

    @Override
    public final void sendEvent(JSONObject event, Object webView, Object key) {
        // Casts the untyped arguments and hands them to the inherited addValue.
        super.addValue(event, (WebView) webView, (T) key);
    }

    final void setOptions(ViewTracker<T>.Options options) {
        this.options = options;
    }

    /**
     * Starts from an empty event object.
     */
    void track(T key, String url) {
        trackWithData(new JSONObject(), key, url);
    }

    final void trackWithData(JSONObject event, T key, String url) {
        // Tagging applies only when hasTag is set and tag is non-empty.
        boolean tagged = this.options.hasTag && !TextUtils.isEmpty(this.options.tag);
        WebViewBridge tracker = this.options.perObject ? this.trackersByKey.get(key) : this.trackerView;
        // The first call for a key, or for the shared slot, creates and stores the bridge and sets
        // its listener; later calls reuse it.
        if (tracker == null) {
            tracker = createTracker();
            if (this.options.perObject) {
                this.trackersByKey.put(key, tracker);
            } else {
                this.trackerView = tracker;
            }
            tracker.setNextListener(createCollector());
        }
        // Detaching before init drops the views from an earlier run, so the bridge starts empty.
        tracker.detachAll();
        String tag = this.options.tag;
        List<String> keys = this.options.keys;
        boolean useCache = this.options.useCache;
        boolean forceLayout = this.options.forceLayout;
        tracker.init(tag, keys, tagged, useCache, forceLayout);
        tracker.setUrl(url);
        // Without view tracking the event is still sent, with a null WebView.
        if (!this.options.trackViews) {
            super.updateValue(event, (WebView) null, key);
            return;
        }
        List<WebView> viewsList = new ArrayList<>();
        collectViews(key, viewsList);
        // An empty result sends the event with null and returns. A listener registered here can
        // still report views after a later layout.
        if (viewsList.size() == 0 || this.options.retryWhenEmpty) {
            View view = findView(key);
            if (view != null) {
                // Report the web views once they appear after a layout pass
                view.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                    @Override
                    public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                        List<WebView> found = new ArrayList<>();
                        collectViews(key, found);
                        // The listener removes itself after the first layout that yields WebViews;
                        // layouts that find none leave it registered.
                        if (found.size() != 0) {
                            v.removeOnLayoutChangeListener(this);
                            reportViews(key, found);
                        }
                    }
                });
            }
            if (viewsList.size() == 0) {
                super.updateValue(event, (WebView) null, key);
                return;
            }
        }
        // With postToMainThread, both reporting and the event wait for the main handler. viewsList
        // is not changed after this point, so the posted task sees the same list.
        if (!this.options.postToMainThread) {
            reportViews(key, viewsList);
            super.updateValue(event, (WebView) viewsList.get(0), key);
        } else {
            MainThread2.getHandler().post(new Runnable() {
                @Override
                public final void run() {
                    reportViews(key, viewsList);
                    // Inside the anonymous Runnable, ViewTracker.super is needed to reach the
                    // superclass method.
                    ViewTracker.super.updateValue(event, (WebView) viewsList.get(0), key);
                }
            });
        }
    }

    @Override
    protected final String getKey(Object obj) {
        // Returns the url the key's bridge holds for obj.
        return (this.options.perObject ? this.trackersByKey.get(obj) : this.trackerView).getUrl(obj);
    }

    // Tracks the key again with the url its tracker holds; a key without a tracker has no url yet.
    void trackAll(T object) {
        WebViewBridge tracker = this.options.perObject ? this.trackersByKey.get(object) : this.trackerView;
        trackWithData(new JSONObject(), object, tracker != null ? tracker.getUrl(object) : null);
    }
}
