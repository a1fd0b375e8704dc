/*
 * Prefetches media in the background, sending images through the image loader and videos through
 * the ExoPlayer loader, and tells registered PreloadListeners when each job finishes. Both loaders
 * are built lazily from the context on first use. preloadJobs maps a request key to its
 * subscription from the moment preload subscribes until the done or failed handler removes it.
 * That removal gates listener notification, so each job reports at most once. Work runs on the io
 * scheduler, and results arrive on the main thread. Companion.getOrCreate supplies one
 * process-wide instance.
 */
package app.playback.preload;

import android.content.Context;
import android.util.Log;

import com.snap.adkit.internal.LogSettings;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import app.playback.crypto.ExoplayerLoader;
import app.playback.api.ImageLoader;
import app.playback.api.MediaRequest;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.NoWhenBranchMatchedException;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public final class PlaybackCorePreloader {
    public static volatile PlaybackCorePreloader instance;
    public static final Companion Companion = new Companion();
    public static String logTag = "PlaybackCorePreloader";
    /**
     * Neither loader is built until getValue is first called, so constructing the preloader does
     * no loader work.
     */
    public final Lazy exoplayerLoader;
    public final Lazy imageLoader;
    public final List<PreloadListener> listeners;
    public final ConcurrentHashMap<String, Disposable> preloadJobs;

    public PlaybackCorePreloader(Context context) {
        exoplayerLoader = LazyKt.lazy(new ExoplayerLoaderProvider(context));
        imageLoader = LazyKt.lazy(new ImageLoaderProvider(context));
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
        // An entry for the key means a job is still pending, so a repeat request is dropped with
        // only a debug log.
        if (preloadJobs.get(preloadRequest.getKey()) != null) {
            if (LogSettings.INSTANCE.isEnabled()) {
                Log.d(logTag, "there is already a preload in progress for " +
                        preloadRequest.getId() + ", no new job added.");
            }
            return;
        }
        if (LogSettings.INSTANCE.isEnabled()) {
            Log.d(logTag, "snap preload requested for " + preloadRequest.getMediaType() + " snap " +
                    preloadRequest.getId());
        }

        Completable preloadJob;
        // Any media type other than IMAGE or VIDEO throws NoWhenBranchMatchedException before
        // anything is recorded.
        switch (preloadRequest.getMediaType()) {
            case IMAGE:
                preloadJob = preloadImage(preloadRequest);
                break;
            case VIDEO:
                preloadJob = preloadVideo(preloadRequest);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        // Subscribing starts the job, and the Disposable is stored under the key so later requests
        // for it are skipped.
        preloadJobs.put(preloadRequest.getKey(), preloadJob.subscribe());
    }

    private Completable preloadImage(MediaRequest preloadRequest) {
        // Completable.create bridges the callback-based image prefetch, and PreloadCallback
        // completes or fails the emitter.
        return Completable.create(emitter ->
                getImageLoader().prefetch(preloadRequest, new PreloadCallback(emitter)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(() -> onPreloadDone(preloadRequest))
                .doOnError(error -> onPreloadFailed(preloadRequest, error))
                .onErrorComplete();
    }

    private Completable preloadVideo(MediaRequest preloadRequest) {
        // The video prefetch is a plain call by key run on the io scheduler; anything it throws
        // takes the error path, is reported, and is then swallowed by onErrorComplete so the
        // subscription itself never errors.
        return Completable.fromAction(() -> getExoplayerLoader().prefetch(preloadRequest.getKey()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(() -> onPreloadDone(preloadRequest))
                .doOnError(error -> onPreloadFailed(preloadRequest, error))
                .onErrorComplete();
    }

    private void onPreloadFailed(MediaRequest preloadRequest, Throwable error) {
        // A null result means the entry was already removed, so listeners are not told again.
        if (preloadJobs.remove(preloadRequest.getKey()) != null) {
            for (PreloadListener listener : listeners) {
                listener.onFailed(preloadRequest, error);
            }
        }
    }

    /**
     * Follows the same remove-then-notify rule as onPreloadFailed.
     */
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
            // Double-checked locking on the volatile instance; only the context from the call that
            // creates the instance is kept, and later contexts are ignored.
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
