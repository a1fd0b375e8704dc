/*
 * Declares the one method every view controller supplies, its root view, plus a shared helper that
 * builds params filling a FrameLayout parent.
 */
package com.dorberel.kit.sdk.playback.core.ui.controllers;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Interface defining common contract for all view controllers.
 */
public interface ViewController {
    View getView();

    final class DefaultLayout {

        /**
         * Returns new params on each call, MATCH_PARENT in both dimensions, whatever receiver is
         * passed.
         */
        public static FrameLayout.LayoutParams createFullSizeParams(ViewController receiver) {
            return new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }
}
