/*
 * Wraps a PreparedListenerWrapper.Callback so that each invoke only posts a Task, and that Task
 * calls the wrapped callback with the same wrapper and player; ListenerBinder.setPreparedCallback
 * installs it when its flag argument is not set.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.MediaPlayer;

final class CompletionListener implements PreparedListenerWrapper.Callback {
    private Context2 context;
    final PreparedListenerWrapper.Callback callback;

    CompletionListener(Context2 context2, PreparedListenerWrapper.Callback callback) {
        this.context = context2;
        this.callback = callback;
    }

    @Override
    public final void invoke(final PreparedListenerWrapper preparedListenerWrapper, final MediaPlayer mediaPlayer) {
        this.context.post(new Task() {
            @Override
            public final void run() {
                CompletionListener.this.callback.invoke(preparedListenerWrapper, mediaPlayer);
            }
        });
    }
}
