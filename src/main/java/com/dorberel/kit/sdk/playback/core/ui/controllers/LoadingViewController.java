/*
 * Shows a centred white spinner inside a full-size frame while media is preparing, and delays its
 * appearance so short loads never flash it. Media state arrives through the listener returned by
 * getStateListener or through onStateChanged. Both paths lead into showSpinnerDelayed and
 * hideSpinner, which share the desiredVisibility flag with the posted showSpinnerRunnable. prepare
 * is the step that attaches the spinner to the container, so it must run before the spinner can
 * appear; release detaches it again.
 */
package com.dorberel.kit.sdk.playback.core.ui.controllers;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.MainThread;

import com.snap.adkit.internal.LogSettings;
import com.snap.adkit.internal.PlaybackResources;
import app.playback.events.MediaStateListener;
import app.playback.events.PlayerState;
import com.dorberel.kit.sdk.playback.core.ui.PlaybackComponent;
import com.dorberel.kit.sdk.playback.core.ui.loading.LoadingSpinnerView;

import kotlin.jvm.internal.Intrinsics;

/**
 * Controller responsible for loading spinner.
 */
public final class LoadingViewController implements PlaybackComponent, ViewController {

    private static final String TAG = "LoadingViewController";

    /**
     * Grace period before the spinner appears. Example: PREPARING at 0 ms followed by READY at 150
     * ms cancels the pending show, so the spinner never becomes visible.
     */
    private static final int SPINNER_SHOW_DELAY_MS = 200;

    public final FrameLayout container;
    /**
     * Added to the container by prepare and removed by release; isSpinnerAttached checks its
     * parent to tell which of the two happened last.
     */
    public final LoadingSpinnerView spinner;
    public final MediaStateListener stateListener;
    public final Runnable showSpinnerRunnable;

    /* One of {View.VISIBLE, View.GONE} */
    public int desiredVisibility = View.GONE;

    public LoadingViewController(Context context) {
        this.container = new FrameLayout(context);
        this.spinner = new LoadingSpinnerView(context);
        // Starts the delayed show on PREPARING and hides on READY, PLAYING and ERROR; every other
        // state leaves the spinner as it is.
        this.stateListener = new MediaStateListener() {
            /**
             * Called when the {@link PlayerState} of the media changes
             *
             * @param mediaSourceId The id of the media
             * @param updatedState The updated {@link PlayerState}
             */
            @MainThread
            @Override
            public void onMediaStateUpdate(String mediaSourceId, PlayerState updatedState) {
                switch (updatedState) {
                    case PREPARING:
                        showSpinnerDelayed();
                        break;
                    case READY:
                        // fall-through
                    case PLAYING:
                        // fall-through
                    case ERROR:
                        // fall-through
                        hideSpinner();
                        break;
                    default:
                        // Ignore other states.
                }
            }
        };
        // Runs on the container's message queue after the delay. It applies whatever
        // desiredVisibility holds at that moment and logs a warning when that is not VISIBLE.
        this.showSpinnerRunnable = new Runnable() {
            @Override
            public final void run() {
                if (desiredVisibility != View.VISIBLE && LogSettings.INSTANCE.isEnabled()) {
                    Log.w(TAG, "Spinner desired visibility is GONE");
                }
                spinner.setVisibility(desiredVisibility);
            }
        };
    }

    /**
     * Callback invoked with the state of the media
     */
    @Override
    public void onStateChanged(PlayerState updatedState) {
        // Only PREPARING has an effect here; hiding is left to the listener and to pause.
        if (updatedState == PlayerState.PREPARING) {
            showSpinnerDelayed();
        }
    }

    public final MediaStateListener getStateListener() {
        return stateListener;
    }

    @Override
    public View getView() {
        return container;
    }

    @Override
    public void prepare() {
        // Attaches the spinner hidden, with a square size taken from resources.
        container.addView(spinner, createSpinnerParams());
        spinner.setVisibility(View.GONE);
        spinner.setColor(Color.WHITE);
    }

    @Override
    public void pause() {
        hideSpinner();
    }

    @Override
    public void release() {
        container.removeAllViews();
    }

    public FrameLayout.LayoutParams createLayoutParams() {
        return DefaultLayout.createFullSizeParams(this);
    }

    /**
     * Square box centred in the container, with both sides taken in pixels from the spinner-size
     * dimension resource.
     */
    private FrameLayout.LayoutParams createSpinnerParams() {
        Resources resources = container.getContext().getResources();
        int size = resources.getDimensionPixelSize(PlaybackResources.INSTANCE.getSpinnerSize());
        return new FrameLayout.LayoutParams(size, size, Gravity.CENTER);
    }

    @MainThread
    private void showSpinnerDelayed() {
        // Returning early stops a second PREPARING from posting another runnable and restarting
        // the delay.
        if (desiredVisibility == View.VISIBLE) {
            // no effect if already showing the spinner.
            return;
        }

        desiredVisibility = View.VISIBLE;
        // Posting through the container lets hideSpinner cancel the pending show with
        // removeCallbacks on the same view.
        container.postDelayed(showSpinnerRunnable, SPINNER_SHOW_DELAY_MS);
    }

    @MainThread
    private void hideSpinner() {
        desiredVisibility = View.GONE;
        // Cancels a show still waiting out the delay, then hides immediately in case the show
        // already fired.
        container.removeCallbacks(showSpinnerRunnable);
        spinner.setVisibility(View.GONE);
    }

    /**
     * True after prepare and before release, since only prepare attaches the spinner and release
     * removes every child; a detached spinner has a null parent, which compares unequal.
     */
    public boolean isSpinnerAttached() {
        return Intrinsics.areEqual(spinner.getParent(), container);
    }
}
