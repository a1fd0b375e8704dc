/*
 * A zero-argument Kotlin function that PlaybackCorePreloader passes to LazyKt.lazy, so the shared
 * ExoplayerLoader is fetched through getOrCreate only on first use.
 */
package app.playback.preload;

import android.content.Context;

import app.playback.crypto.ExoplayerLoader;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ExoplayerLoaderProvider extends Lambda<ExoplayerLoader> implements Function0<ExoplayerLoader> {
    public final Context context;

    public ExoplayerLoaderProvider(Context context) {
        // Arity 0 matches Function0, which takes no arguments.
        super(0);
        this.context = context;
    }

    @Override
    public final ExoplayerLoader invoke() {
        return ExoplayerLoader.Companion.getOrCreate(context);
    }
}
