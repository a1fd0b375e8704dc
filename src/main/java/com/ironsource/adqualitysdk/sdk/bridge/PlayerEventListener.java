/*
 * Wraps a completion handler so that each completion event is passed to Context2.post as a Task,
 * which calls the wrapped handler with the same wrapper and player;
 * ListenerBinder.setCompletionHandler installs it when its flag argument is not set.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.MediaPlayer;

final class PlayerEventListener implements CompletionListenerWrapper.CompletionHandler {
    private Context2 context;
    final CompletionListenerWrapper.CompletionHandler handler;

    PlayerEventListener(Context2 context, CompletionListenerWrapper.CompletionHandler completionHandler) {
        this.context = context;
        this.handler = completionHandler;
    }

    @Override
    public final void handleCompletion(final CompletionListenerWrapper completionListenerWrapper, final MediaPlayer mediaPlayer) {
        context.post(new Task() {
            @Override
            public final void run() {
                PlayerEventListener.this.handler.handleCompletion(completionListenerWrapper, mediaPlayer);
            }
        });
    }
}
