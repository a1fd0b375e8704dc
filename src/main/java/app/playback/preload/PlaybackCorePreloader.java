package app.playback.preload;

import android.content.Context;
import android.util.Log;

import com.snap.adkit.internal.Us;
import com.snap.adkit.internal.Zs;
import com.snap.adkit.internal.cy;
import com.snap.adkit.internal.ls;
import com.snap.adkit.internal.nt;
import com.snap.adkit.internal.qt;
import com.snap.adkit.internal.ss;
import com.snap.adkit.internal.vs;

import app.playback.crypto.ExoplayerLoader;
import app.playback.models.ImageLoader;
import app.playback.models.MediaRequest;
import app.playback.models.MediaType;

import j.g_2;
import j.h_2;
import j.k_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Shared preloader that runs at most one image or video preload job per request key. It tells the
 * registered listeners when each job ends.
 */
public final class PlaybackCorePreloader {
    public static volatile PlaybackCorePreloader instance;
    public static final Companion Companion = new Companion();
    public static String logTag = "PlaybackCorePreloader";
    public final g_2 exoplayerLoader;
    public final g_2 imageLoader;
    public final List<PreloadListener> listeners;
    public final ConcurrentHashMap<String, Zs> preloadJobs;

    public PlaybackCorePreloader(Context context) {
        exoplayerLoader = h_2.a(new ExoplayerLoaderProvider(context));
        imageLoader = h_2.a(new ImageLoaderProvider(context));
        listeners = new ArrayList<>();
        preloadJobs = new ConcurrentHashMap<>();
    }

    private ExoplayerLoader getExoplayerLoader() {
        return (ExoplayerLoader) exoplayerLoader.getValue();
    }

    private ImageLoader getImageLoader() {
        return (ImageLoader) imageLoader.getValue();
    }

    /**
     * @param preloadRequest the media to preload
     */
    public final void preload(MediaRequest preloadRequest) {
        // A key already in preloadJobs means its job has not finished yet. A repeat request is
        // dropped, not queued, so listeners never hear twice for one job.
        if (preloadJobs.get(preloadRequest.getKey()) != null) {
            if (ls.b.a()) {
                Log.d(logTag, "there is already a preload in progress for " +
                        preloadRequest.getSnapId() + ", no new job added.");
            }
            return;
        }
        if (ls.b.a()) {
            Log.d(logTag, "snap preload requested for " + preloadRequest.getMediaType() + " snap " +
                    preloadRequest.getSnapId());
        }

        ss preloadJob;
        // Only IMAGE and VIDEO are handled. Any other media type throws.
        switch (preloadRequest.getMediaType()) {
            case IMAGE:
                preloadJob = preloadImage(preloadRequest);
                break;
            case VIDEO:
                preloadJob = preloadVideo(preloadRequest);
                break;
            default:
                throw new k_2();
        }
        // The job is stored under the same key that the done and failed handlers remove, so the
        // entry is cleared once the job ends either way.
        preloadJobs.put(preloadRequest.getKey(), preloadJob.d());
    }

    private ss preloadImage(MediaRequest preloadRequest) {
        return ss.a((vs) emitter ->
                getImageLoader().loadImage(preloadRequest, new PreloadCallback(emitter)))
                .b(cy.b())
                .a(Us.a())
                .b((nt) () -> onPreloadDone(preloadRequest))
                .a((qt<Throwable>) error -> onPreloadFailed(preloadRequest, error))
                .c();
    }

    private ss preloadVideo(MediaRequest preloadRequest) {
        return ss.c((nt) () -> getExoplayerLoader().prefetch(preloadRequest.getKey()))
                .b(cy.b())
                .a(Us.a())
                .b((nt) () -> onPreloadDone(preloadRequest))
                .a((qt<Throwable>) error -> onPreloadFailed(preloadRequest, error))
                .c();
    }

    private void onPreloadFailed(MediaRequest preloadRequest, Throwable error) {
        // Listeners are notified only if this call removed the entry, so each stored job reports
        // at most once.
        if (preloadJobs.remove(preloadRequest.getKey()) != null) {
            for (PreloadListener listener : listeners) {
                listener.onFailed(preloadRequest, error);
            }
        }
    }

    private void onPreloadDone(MediaRequest preloadRequest) {
        if (preloadJobs.remove(preloadRequest.getKey()) != null) {
            for (PreloadListener listener : listeners) {
                listener.onDone(preloadRequest);
            }
        }
    }

    public static final class Companion {
        /**
         * Get a reference to the singleton instance for [PlaybackCorePreloader]
         *
         * @param context required by the dependency providers.
         */
        public final PlaybackCorePreloader getOrCreate(Context context) {
            // The volatile read skips the lock once an instance exists. The second read inside the
            // lock stops two threads from both constructing one. Only the first caller's context
            // is kept.
            PlaybackCorePreloader preloader = instance;
            if (preloader == null) {
                synchronized (this) {
                    preloader = instance;
                    if (preloader == null) {
                        preloader = new PlaybackCorePreloader(context);
                        instance = preloader;
                    }
                }
            }
            return preloader;
        }
    }
}
