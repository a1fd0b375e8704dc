/*
 * Shows a centred retry view with a button when media reports ERROR, and hides it for any other
 * state. States arrive through the listener from getStateListener, which both shows and hides, or
 * through onStateChanged, which only shows; pause also hides the view. A click calls the
 * RetryListener given to the constructor. In MediaViewGroupController that listener is the media
 * controller, so a tap reloads the media.
 */
package com.dorberel.kit.sdk.playback.core.ui.controllers;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.MainThread;

import com.snap.adkit.internal.PlaybackResources;
import app.playback.events.MediaStateListener;
import app.playback.events.PlayerState;
import com.dorberel.kit.sdk.playback.core.ui.PlaybackComponent;
import com.dorberel.kit.sdk.playback.core.ui.controllers.media.RetryListener;

/**
 * Controller responsible for displaying retry view.
 */
public final class RetryViewController implements PlaybackComponent, ViewController {

    public final View view;
    public final Button retryButton;
    public final RetryListener retryListener;
    public final MediaStateListener stateListener;

    public RetryViewController(Context context, RetryListener retryListener) {
        this.retryListener = retryListener;

        final PlaybackResources resources = PlaybackResources.INSTANCE;
        this.view = View.inflate(context, resources.getRetryLayout(), null);
        this.retryButton = view.findViewById(resources.getRetryButtonId());
        // Any state other than ERROR hides the view, so the PREPARING reported by a reload after a
        // retry tap takes it off screen.
        this.stateListener = new MediaStateListener() {
            /**
             * Called when the {@link PlayerState} of the media changes
             *
             * @param mediaPlayerId The id of the media
             * @param updatedState The updated {@link PlayerState}
             */
            @MainThread
            @Override
            public void onMediaStateUpdate(String mediaPlayerId, PlayerState updatedState) {
                switch (updatedState) {
                    case ERROR:
                        showView();
                        break;
                    default:
                        hideView();
                        break;
                }
            }
        };

        // Calls through the outer instance's field, so the listener given to the constructor
        // handles every click.
        retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                RetryViewController.this.retryListener.onRetry();
            }
        });
    }

    /**
     * Callback invoked with the state of the media
     */
    @Override
    public void onStateChanged(PlayerState updatedState) {
        // Only ERROR has an effect here, which lets a newly started controller catch up on a
        // failure reported before its listener was registered.
        if (updatedState == PlayerState.ERROR) {
            showView();
        }
    }

    public final MediaStateListener getStateListener() {
        return stateListener;
    }

    @Override
    public View getView() {
        return view;
    }

    @Override
    public void prepare() {

    }

    @Override
    public void pause() {
        hideView();
    }

    @Override
    public void release() {

    }

    /**
     * Unlike the full-size params of the other controllers, the retry view wraps its content and
     * sits centred.
     */
    public FrameLayout.LayoutParams createLayoutParams() {
        return new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.CENTER);
    }

    /**
     * Always true; it is one of the terms checked by MediaViewGroupController.isFullyVisible.
     */
    public boolean isAvailable() {
        return true;
    }

    public final void showView() {
        view.setVisibility(View.VISIBLE);
    }

    public final void hideView() {
        view.setVisibility(View.GONE);
    }
}
