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
    public final boolean invoke(final TouchListenerWrapper touchListenerWrapper, final View view, final MotionEvent motionEvent) {
        this.context.post(new Task() {
            @Override
            public final void run() {
                TouchListener.this.callback.invoke(touchListenerWrapper, view, motionEvent);
            }
        });
        return false;
    }
}
