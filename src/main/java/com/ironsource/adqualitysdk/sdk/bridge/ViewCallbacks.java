/*
 * Declares how tracking callbacks are attached to media players and views, plus lookups for an
 * activity's target view, field holders and ad keys.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.media.MediaPlayer;
import android.view.View;

/**
 * View/media-player related callback operations.
 */
public interface ViewCallbacks {
    /**
     * These overloads differ only in the callback type and are chosen at compile time, so a bare
     * null callback would not compile without a cast.
     */
    void setPlayerListener(MediaPlayer player, PlayerTracker.Callback callback);

    void setPlayerListener(MediaPlayer player, CompletionTracker.CompletionHandler handler);

    void setPlayerCallback(MediaPlayer player, InfoTracker.InfoHandler handler);

    void setPlayerCallback(MediaPlayer player, PlayerStateTracker.Callback callback);

    void setViewCallback(View view, TouchTracker.TouchCallback callback);

    void setViewListener(View view, ClickTracker.ClickHandler handler);

    View getTargetView(Activity activity);

    <T> FieldAccessor<T> createHolder(Object target, Handler2 handler);

    String buildKey(AdUnit.Key key, AdCallback callback);
}
