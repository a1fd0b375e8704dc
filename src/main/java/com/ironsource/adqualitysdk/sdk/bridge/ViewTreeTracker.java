/*
 * Singleton that compares the current root views with those seen before and reports added and
 * removed roots to registered ViewTreeListeners. LayoutMonitor triggers the comparison through
 * layoutCallback, which reads roots from ViewInspector.getRootViews. A new listener is also handed
 * every root already tracked, on the UI thread, so a late subscriber catches up. When the last
 * listener leaves, the callback is taken off LayoutMonitor.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;

import androidx.annotation.MainThread;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ViewTreeTracker {
    private static ViewTreeTracker instance = null;
    /**
     * Guarded by this tracker's lock in every method that touches it.
     */
    private List<ViewTreeListener> viewListeners = new ArrayList();
    /**
     * Roots reported as added and not yet reported as removed, in the order found.
     */
    private List<View> trackedViews = new ArrayList();
    /**
     * Example: with tracked [A, B] and current roots [B, C], staleViews starts as [A, B]. B is
     * dropped from it, C is tracked and reported as added, and then A is removed and reported.
     */
    private LayoutCallback layoutCallback = new LayoutCallback() {
        @Override
        public final void onLayoutChanged() {
            List<View> viewLayoutTree = ViewInspector.getRootViews();
            // Cleared at the start and the end, so each pass starts from the tracked roots alone.
            staleViews.clear();
            staleViews.addAll(trackedViews);
            for (int i = 0; i < viewLayoutTree.size(); i++) {
                View currentView = viewLayoutTree.get(i);
                staleViews.remove(currentView);
                if (!trackedViews.contains(currentView)) {
                    trackedViews.add(currentView);
                    notifyViewAdded(currentView);
                }
            }
            // Whatever was not matched against a current root has gone, so it is untracked and
            // reported.
            for (int i2 = 0; i2 < staleViews.size(); i2++) {
                View viewToRemove = (View) staleViews.get(i2);
                trackedViews.remove(viewToRemove);
                notifyViewRemoved(viewToRemove);
            }
            staleViews.clear();
        }
    };
    /**
     * Scratch list, used only within one onLayoutChanged pass.
     */
    private List<View> staleViews = new ArrayList();

    private ViewTreeTracker() {
    }

    /**
     * The synchronized method and the inner block both lock ViewTreeTracker.class, so only one
     * instance is ever created.
     */
    public static synchronized ViewTreeTracker getInstance() {
        ViewTreeTracker viewTreeTracker;
        synchronized (ViewTreeTracker.class) {
            if (instance == null) {
                instance = new ViewTreeTracker();
            }
            viewTreeTracker = instance;
        }
        return viewTreeTracker;
    }

    /**
     * The listener joins under the lock first, so roots found by later layout passes reach it
     * through notifyViewAdded.
     */
    public final void addListener(final ViewTreeListener viewListener) {
        synchronized (this) {
            this.viewListeners.add(viewListener);
        }
        LayoutMonitor.getInstance().addCallback(this.layoutCallback);
        // The replay runs later through UiThreadRunner, so it reports the roots tracked when the
        // task runs, not when the listener registered.
        UiThreadRunner.post(new Task() {
            @Override
            public final void execute() {
                Iterator it = ViewTreeTracker.this.trackedViews.iterator();
                while (it.hasNext()) {
                    viewListener.onViewAdded((View) it.next());
                }
            }
        });
    }

    /**
     * Stops layout callbacks once no listener remains. A later addListener registers the callback
     * again.
     */
    public final void removeListener(ViewTreeListener listener) {
        synchronized (this) {
            this.viewListeners.remove(listener);
            if (this.viewListeners.size() == 0) {
                LayoutMonitor.getInstance().removeCallback(this.layoutCallback);
            }
        }
    }

    /**
     * Holds this tracker's lock during the whole loop, so addListener and removeListener wait
     * until every listener has been told.
     */
    @MainThread
    private synchronized void notifyViewRemoved(View view) {
        Iterator it = this.viewListeners.iterator();
        while (it.hasNext()) {
            ((ViewTreeListener) it.next()).onViewRemoved(view);
        }
    }

    /**
     * Called from layoutCallback for each newly tracked root. Each listener's onViewAdded runs
     * while this tracker's lock is held.
     */
    @MainThread
    private synchronized void notifyViewAdded(View view) {
        Iterator it = this.viewListeners.iterator();
        while (it.hasNext()) {
            ((ViewTreeListener) it.next()).onViewAdded(view);
        }
    }
}
