/*
 * Invisible layout placed over a view group that reports each touch it is offered.
 * onInterceptTouchEvent hands the event to TouchOverlayManager.handleTouch and then returns the
 * inherited result, so interception behaves as in a plain RelativeLayout.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

final class TouchInterceptLayout extends RelativeLayout {
    private TouchOverlayManager manager;

    TouchInterceptLayout(TouchOverlayManager touchOverlayManager, Context context) {
        super(context);
        this.manager = touchOverlayManager;
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        TouchOverlayManager.handleTouch(this.manager, ev);
        return super.onInterceptTouchEvent(ev);
    }
}
