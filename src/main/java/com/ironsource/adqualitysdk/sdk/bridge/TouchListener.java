/*
 * Wraps a touch callback so that each touch event is copied and posted through Context2 as a Task,
 * which calls the wrapped callback with the same wrapper and view; ListenerBinder.setTouchCallback
 * installs it when its flag argument is not set.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.MotionEvent;
import android.view.View;

final class TouchListener implements TouchListenerWrapper.TouchCallback {
    private Context2 context;
    final TouchListenerWrapper.TouchCallback callback;

    TouchListener(Context2 context, TouchListenerWrapper.TouchCallback touchCallback) {
        this.context = context;
        this.callback = touchCallback;
    }

    @Override
    public final boolean invoke(final TouchListenerWrapper touchListenerWrapper, final View view, MotionEvent motionEvent) {
        // A copy, since the system recycles the event once its dispatch ends.
        final MotionEvent event = MotionEvent.obtain(motionEvent);
        this.context.post(new Task() {
            @Override
            public final void run() {
                TouchListener.this.callback.invoke(touchListenerWrapper, view, event);
            }
        });
        // Always returns false, so the view treats the event as not consumed; the wrapped
        // callback's result, produced in the Task, is discarded.
        return false;
    }
}
