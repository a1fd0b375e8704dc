/*
 * Wraps a click handler so that each click is passed to Context2.post as a Task, which then calls
 * the wrapped handler with the same wrapper and view; ListenerBinder.setClickHandler installs it
 * when its flag check does not pass.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;

final class ClickListener implements ClickListenerWrapper.ClickHandler {
    private Context2 context;
    final ClickListenerWrapper.ClickHandler handler;

    ClickListener(Context2 context, ClickListenerWrapper.ClickHandler clickHandler) {
        this.context = context;
        this.handler = clickHandler;
    }

    @Override
    public final void handleClick(final ClickListenerWrapper clickListenerWrapper, final View view) {
        this.context.post(new Task() {
            @Override
            public final void run() {
                ClickListener.this.handler.handleClick(clickListenerWrapper, view);
            }
        });
    }
}
