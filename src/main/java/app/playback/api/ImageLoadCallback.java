package app.playback.api;

/** Told once whether an image load or prefetch succeeded. */
public interface ImageLoadCallback {
    void onSuccess();

    void onError(Exception error);
}
