/*
 * A zero-argument Kotlin function that PlaybackCorePreloader passes to LazyKt.lazy, so the shared
 * PlaybackImageLoader is fetched through getInstance only on first use.
 */
package app.playback.preload;

import android.content.Context;

import app.playback.image.PlaybackImageLoader;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ImageLoaderProvider extends Lambda<PlaybackImageLoader> implements Function0<PlaybackImageLoader> {
    public final Context context;

    public ImageLoaderProvider(Context context) {
        // Arity 0 matches Function0, which takes no arguments.
        super(0);
        this.context = context;
    }

    @Override
    public final PlaybackImageLoader invoke() {
        return PlaybackImageLoader.Companion.getInstance(context);
    }
}
