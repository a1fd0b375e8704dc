/*
 * Wraps a SeekCompleteListenerWrapper.Callback so that each invoke posts a Task through Context2,
 * which calls the wrapped callback with the same wrapper and player;
 * ListenerBinder.setSeekCompleteCallback installs it when its flag argument is not set.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.MediaPlayer;

final class PrepareListener implements SeekCompleteListenerWrapper.Callback {
    private Context2 context;
    final SeekCompleteListenerWrapper.Callback callback;

    PrepareListener(Context2 context, SeekCompleteListenerWrapper.Callback callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    public final void invoke(final SeekCompleteListenerWrapper seekCompleteListenerWrapper, final MediaPlayer mediaPlayer) {
        this.context.post(new Task() {
            @Override
            public final void run() {
                PrepareListener.this.callback.invoke(seekCompleteListenerWrapper, mediaPlayer);
            }
        });
    }
}
