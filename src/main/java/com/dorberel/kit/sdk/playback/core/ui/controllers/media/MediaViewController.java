/*
 * Base for media controllers that keep a single PlayerState, starting at UNPREPARED, and report
 * each change of it to one listener together with the media id. A retry simply calls the
 * subclass's loadMedia again.
 */
package com.dorberel.kit.sdk.playback.core.ui.controllers.media;

import android.util.Log;
import android.widget.FrameLayout;

import com.snap.adkit.internal.LogSettings;
import app.playback.events.MediaStateListener;
import app.playback.events.PlayerState;
import com.dorberel.kit.sdk.playback.core.ui.PlaybackController;
import com.dorberel.kit.sdk.playback.core.ui.controllers.ViewController;

/**
 * Abstract class defining common contract for media controllers (video/image).
 */
public abstract class MediaViewController implements
        PlaybackController, ViewController, RetryListener {

    public static final String TAG = "MediaViewController";

    public final String mediaId;
    public final MediaStateListener stateListener;

    public PlayerState state;

    public MediaViewController(String mediaId, MediaStateListener stateListener) {
        this.mediaId = mediaId;
        this.stateListener = stateListener;
        this.state = PlayerState.UNPREPARED;
    }

    @Override
    public void onRetry() {
        loadMedia();
    }

    /**
     * Updates the state and notifies the {@link MediaStateListener} when it changes
     */
    public final void updateState(PlayerState updatedState) {
        if (LogSettings.INSTANCE.isEnabled()) {
            Log.d(TAG, this.mediaId + " update: " + state + " -> " + updatedState);
        }

        // Every call is logged, but a repeat of the current state is not forwarded: PLAYING
        // followed by PLAYING notifies the listener once.
        if (state == updatedState) {
            return;
        }

        // The field is updated before the listener is notified, so a listener that calls getState
        // sees the new value.
        state = updatedState;
        stateListener.onMediaStateUpdate(mediaId, updatedState);
    }

    public FrameLayout.LayoutParams createLayoutParams() {
        return ViewController.DefaultLayout.createFullSizeParams(this);
    }

    public final PlayerState getState() {
        return state;
    }

    /**
     * Any state other than UNPREPARED counts, including PREPARING and ERROR.
     */
    public boolean isPrepared() {
        return state != PlayerState.UNPREPARED;
    }

    public abstract void loadMedia();
}
