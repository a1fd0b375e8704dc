/*
 * Turns raw activity lifecycle callbacks into delayed app-level pause and resume notifications for
 * one ActivityListener. A pause posts a task on a main-looper Handler that fires after 500 ms. A
 * create, start, resume or destroy inside that window cancels the task, so moving between the
 * app's own activities reports nothing. Only after that task has run and set inBackground does the
 * next resume call onActivityResumed. dispose cancels pending work and unregisters the callbacks
 * from ActivityTracker.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public final class ActivityPauseMonitor {

    private Handler handler;
    boolean inBackground = false;
    ActivityListener listener;
    private ActivityStateCallbacks callbacks;

    public ActivityPauseMonitor(ActivityListener paramActivityListener) {
        this.listener = paramActivityListener;

        this.handler = new Handler(Looper.getMainLooper());

        this.callbacks = new ActivityAdapter() {

            @Override
            public final void onActivityCreated(Activity activity, Bundle bundle) {
                handler.removeCallbacksAndMessages(null);
            }

            @Override
            public final void onActivityDestroyed(Activity activity) {
                handler.removeCallbacksAndMessages(null);
            }

            @Override
            public final void onActivityPaused(final Activity activity) {
                // Example: A pauses at 0 ms and B resumes at 200 ms. The resume clears this task,
                // inBackground stays false, and the listener hears neither event.
                handler.postDelayed(new Task() {

                    @Override
                    public final void execute() {
                        inBackground = true;

                        if (listener != null) {
                            listener.onActivityPaused(activity);
                        }
                    }
                }, 500L);
            }

            @Override
            public final void onActivityResumed(Activity activity) {
                if (inBackground) {
                    inBackground = false;

                    if (listener != null) {
                        listener.onActivityResumed(activity);
                    }

                }

                // Clearing after the check also drops any pause task still waiting. This handler
                // is private, so only this monitor's tasks are removed.
                handler.removeCallbacksAndMessages(null);
            }

            // Saving state and stopping follow the pause on the way to the background, so they
            // leave its pending task in place.
            @Override
            public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
            }

            @Override
            public final void onActivityStarted(Activity activity) {
                handler.removeCallbacksAndMessages(null);
            }

            @Override
            public final void onActivityStopped(Activity activity) {
            }
        };

        ActivityTracker.getInstance().register(this.callbacks);
    }

    public final void dispose() {
        this.handler.removeCallbacksAndMessages(null);

        // callbacks is set to null on the first dispose, so a second call only clears the handler.
        if (this.callbacks != null) {
            ActivityTracker.getInstance().unregister(this.callbacks);
            this.callbacks = null;
        }
    }
}
