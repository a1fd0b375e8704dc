package app.playback.preload;

import android.content.Context;

import app.playback.image.PlaybackImageLoader;

import j.a0.c.a_2;
import j.a0.d.o;

/**
 * Keeps the context only so the image loader is obtained in invoke, not at construction.
 */
public final class ImageLoaderProvider extends o<PlaybackImageLoader> implements a_2<PlaybackImageLoader> {
    public final Context context;

    public ImageLoaderProvider(Context context) {
        super(0);
        this.context = context;
    }

    @Override
    public final PlaybackImageLoader invoke() {
        return PlaybackImageLoader.Companion.getOrCreate(context);
    }
}
