package com.dorberel.kit.sdk.playback.core.ui.controllers.media;

/**
 * Listener for receiving retry updates.
 */
public interface RetryListener {
    void onRetry();
}
