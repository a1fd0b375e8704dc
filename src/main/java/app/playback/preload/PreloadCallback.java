/*
 * Adapts ImageLoadCallback success and failure onto a CompletableEmitter, so the image prefetch in
 * PlaybackCorePreloader finishes as an Rx Completable.
 */
package app.playback.preload;

import io.reactivex.CompletableEmitter;

import app.playback.api.ImageLoadCallback;

/**
 * Used by [PlaybackCorePreloader] to wrap the [ImageLoader] callback to a [CompletableEmitter]
 */
public final class PreloadCallback implements ImageLoadCallback {
    public final CompletableEmitter emitter;

    public PreloadCallback(CompletableEmitter emitter) {
        this.emitter = emitter;
    }

    @Override
    public void onSuccess() {
        emitter.onComplete();
    }

    @Override
    public void onError(Exception error) {
        // A null error is replaced with a generic Exception so the emitter always gets a non-null
        // Throwable.
        emitter.onError(error == null ? new Exception("Unknown error") : error);
    }
}
