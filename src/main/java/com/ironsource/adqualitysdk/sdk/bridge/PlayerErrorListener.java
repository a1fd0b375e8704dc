/*
 * Wraps an info handler so that each info event from a MediaPlayer is posted through Context2 as a
 * Task, which calls the wrapped handler with the same wrapper, player and two codes;
 * ListenerBinder.setInfoHandler installs it when its flag is not set.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.MediaPlayer;

final class PlayerErrorListener implements InfoListenerWrapper.InfoHandler {
    private Context2 context;
    final InfoListenerWrapper.InfoHandler handler;

    PlayerErrorListener(Context2 context2, InfoListenerWrapper.InfoHandler infoHandler) {
        this.context = context2;
        this.handler = infoHandler;
    }

    @Override
    public final boolean handleInfo(final InfoListenerWrapper infoListenerWrapper, final MediaPlayer mediaPlayer, final int i, final int i2) {
        this.context.post(new Task() {
            @Override
            public final void run() {
                PlayerErrorListener.this.handler.handleInfo(infoListenerWrapper, mediaPlayer, i, i2);
            }
        });
        // Always reports false, since the wrapped handler's answer is produced inside the posted
        // Task and discarded.
        return false;
    }
}
