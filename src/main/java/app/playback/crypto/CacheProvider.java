package app.playback.crypto;

import android.content.Context;

import com.snap.adkit.internal.Ba;
import com.snap.adkit.internal.Da;
import com.snap.adkit.internal.j1;

import java.io.File;

public final class CacheProvider {
    public static volatile Da cache;
    public static final CacheProvider INSTANCE = new CacheProvider();

    /**
     * Double-checked locking on the volatile field builds the cache once. Later calls ignore the
     * context they pass.
     */
    public final Da getCache(Context context) {
        Da result = cache;
        if (result == null) {
            synchronized (this) {
                result = cache;
                if (result == null) {
                    result = createCache(context);
                    cache = result;
                }
            }
        }
        return result;
    }

    private Da createCache(Context context) {
        // The cache lives in a snap folder under the app cache dir. The numeric argument is 50 ×
        // 1024 × 1024 = 52,428,800.
        return new Da(
                new File(context.getCacheDir(), "snap"),
                new Ba(50 * 1024 * 1024L),
                new j1(context));
    }
}
