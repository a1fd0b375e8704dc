/*
 * Runs on the main looper. It puts the overlay into the target group filling both dimensions (-1
 * is MATCH_PARENT) and then registers the layout change listener on that group.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

final class OverlayAttachTask extends Task {
    private View.OnLayoutChangeListener listener;
    private ViewGroup view;
    private RelativeLayout viewgroup;

    OverlayAttachTask(ViewGroup viewGroup, RelativeLayout relativeLayout, View.OnLayoutChangeListener onLayoutChangeListener) {
        this.view = viewGroup;
        this.viewgroup = relativeLayout;
        this.listener = onLayoutChangeListener;
    }

    @Override
    public final void execute() {
        this.view.addView(this.viewgroup, new ViewGroup.LayoutParams(-1, -1));
        // Removing first means that, when this task runs again for the same group and listener,
        // the group keeps one registration of the listener instead of collecting more.
        this.view.removeOnLayoutChangeListener(this.listener);
        this.view.addOnLayoutChangeListener(this.listener);
    }
}
