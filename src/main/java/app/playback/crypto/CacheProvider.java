/*
 * Lazily creates one process-wide ExoPlayer SimpleCache on disk under the app cache directory, and
 * every later getCache call reuses it.
 */
package app.playback.crypto;

import android.content.Context;

import com.google.android.exoplayer2.database.ExoDatabaseProvider;
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;

import java.io.File;

public final class CacheProvider {
    public static volatile SimpleCache cache;
    public static final CacheProvider INSTANCE = new CacheProvider();

    public final SimpleCache getCache(Context context) {
        SimpleCache result = cache;
        if (result == null) {
            synchronized (this) {
                result = cache;
                // Rechecking under the lock stops two threads that both saw null from each
                // building a cache over the same folder.
                if (result == null) {
                    result = createCache(context);
                    cache = result;
                }
            }
        }
        return result;
    }

    private SimpleCache createCache(Context context) {
        // Least recently used content is evicted once the total passes 50 * 1024 * 1024 =
        // 52,428,800 bytes.
        return new SimpleCache(
                new File(context.getCacheDir(), "snap"),
                new LeastRecentlyUsedCacheEvictor(50 * 1024 * 1024L),
                new ExoDatabaseProvider(context));
    }
}
