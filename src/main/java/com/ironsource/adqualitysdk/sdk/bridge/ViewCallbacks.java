package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.media.MediaPlayer;
import android.view.View;

/**
 * View/media-player related callback operations.
 */
public interface ViewCallbacks {
    /**
     * These overloads differ only in the callback type, so a null callback argument needs a cast
     * to choose one.
     */
    void setPlayerListener(MediaPlayer mp, PlayerTracker.Callback output);

    void setPlayerListener(MediaPlayer output, CompletionTracker.CompletionHandler input);

    void setPlayerCallback(MediaPlayer output, InfoTracker.InfoHandler input);

    void setPlayerCallback(MediaPlayer output, PlayerStateTracker.Callback input);

    void setViewCallback(View input1, TouchTracker.TouchCallback input2);

    void setViewListener(View view, ClickTracker.ClickHandler octetString);

    View getTargetView(Activity activity);

    <T> FieldAccessor<T> createHolder(Object target, Handler2 handler);

    String buildKey(AdUnit.Key key, AdCallback callback);
}
