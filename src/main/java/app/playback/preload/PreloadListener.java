package app.playback.preload;

import app.playback.api.MediaRequest;

/**
 * when certain [MediaRequest] has done or failed, notify listeners
 */
public interface PreloadListener {
    /**
     * Preload done.
     *
     * @param preloadRequest that is the one for which preloads are finished
     */
    void onDone(MediaRequest preloadRequest);

    /**
     * Preload failed.
     *
     * @param preloadRequest that is the one for which preloads have failed
     * @param error the failure reported.
     */
    void onFailed(MediaRequest preloadRequest, Throwable error);
}
