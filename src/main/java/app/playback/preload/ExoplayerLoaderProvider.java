package app.playback.preload;

import android.content.Context;

import app.playback.crypto.ExoplayerLoader;

import j.a0.c.a_2;
import j.a0.d.o;

/**
 * Keeps the context only so the loader is obtained in invoke, not at construction.
 */
public final class ExoplayerLoaderProvider extends o<ExoplayerLoader> implements a_2<ExoplayerLoader> {
    public final Context context;

    public ExoplayerLoaderProvider(Context context) {
        super(0);
        this.context = context;
    }

    @Override
    public final ExoplayerLoader invoke() {
        return ExoplayerLoader.Companion.getOrCreate(context);
    }
}
