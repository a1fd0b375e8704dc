package app.playback.preload;

import com.snap.adkit.internal.ts;

import app.playback.models.ImageLoadCallback;

/**
 * Used by [PlaybackCorePreloader] to wrap the [ImageLoader] callback to a [ts]
 */
public final class PreloadCallback implements ImageLoadCallback {
    public final ts emitter;

    public PreloadCallback(ts emitter) {
        this.emitter = emitter;
    }

    @Override
    public void onSuccess() {
        emitter.a();
    }

    @Override
    public void onFailure(Exception error) {
        // A null failure is replaced by a generic exception, so the emitter always receives a
        // non-null error.
        emitter.a(error == null ? new Exception("Unknown error") : error);
    }
}
