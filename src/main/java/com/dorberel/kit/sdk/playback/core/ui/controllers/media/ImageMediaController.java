/*
 * Displays a single image as media and moves its state through PREPARING, READY, PLAYING and
 * COMPLETED, reporting each change via the inherited updateState. loadMedia starts the image load.
 * Its success callback and the global layout listener each set one flag and call tryApplyLayout,
 * which sizes the view once both flags are set and passes the params to the layout listener. start
 * either plays at once or, before READY, records the request for the success callback to carry
 * out. A non-looping image reports COMPLETED after the request's duration through a runnable
 * posted on the image view, which pause and release cancel.
 */
package com.dorberel.kit.sdk.playback.core.ui.controllers.media;

import android.content.Context;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import app.playback.events.LayoutListener;
import app.playback.events.MediaErrorListener;
import app.playback.events.MediaStateListener;
import app.playback.events.PlaybackOptions;
import app.playback.events.PlayerState;
import app.playback.api.ImageLoadCallback;
import app.playback.api.ImageLoader;
import app.playback.api.MediaRequest;
import app.playback.image.PlaybackImageLoader;
import com.dorberel.kit.sdk.playback.core.view.layout.MediaLayoutCalculator;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Controller responsible for image media display.
 *
 * <p>Complete behaviour flow for a successful image:</p>
 * <ol>
 *     <li>
 *         Initiate {@link ImageLoader#loadInto(MediaRequest, ImageView, ImageLoadCallback)}
 *     </li>
 *     <li>
 *         Once the image is set to the image view,
 *             {@link ImageLoadCallback#onSuccess()} is invoked
 *     </li>
 *     <li>
 *         {@link ImageMediaController#tryApplyLayout()} is then called
 *             and applies the layout once both conditions are met:
 *         <ul>
 *             <li>the image is loaded</li>
 *             <li>the image view has been laid out</li>
 *         </ul>
 *     </li>
 * </ol>
 */
public final class ImageMediaController extends MediaViewController {

    public final Context context;
    public final MediaRequest request;
    public final MediaErrorListener errorHandler;
    public final LayoutListener layoutListener;
    /**
     * Holds the image loader, which getImageLoader fetches from PlaybackImageLoader for this
     * context on first use.
     */
    public final Lazy imageLoader;
    public final Runnable completeRunnable;
    public ImageView imageView;
    public final PlaybackOptions playbackOptions;
    /**
     * Set when start arrives before READY; cleared once playback begins, and on pause.
     */
    public boolean startRequested;
    public boolean imageLoaded;
    /**
     * Guards tryApplyLayout so the computed params are applied and forwarded at most once per
     * controller.
     */
    public boolean layoutApplied;
    public boolean layoutReady;

    public ImageMediaController(
            Context context,
            PlaybackOptions playbackOptions,
            MediaRequest request,
            MediaStateListener forwardingStateListener,
            MediaErrorListener errorHandler,
            LayoutListener layoutListener) {
        // The request id becomes the mediaId in every state notification.
        super(request.getId(), forwardingStateListener);
        this.context = context;
        this.playbackOptions = playbackOptions;
        this.request = request;
        this.errorHandler = errorHandler;
        this.layoutListener = layoutListener;
        this.completeRunnable = new Runnable() {
            @Override
            public void run() {
                updateState(PlayerState.COMPLETED);
            }
        };
        this.imageView = new ImageView(context);
        this.imageLoader = LazyKt.lazy(new ImageLoaderSupplier());
    }

    /**
     * Removing the callback stops a pending COMPLETED from firing after pause or release.
     */
    private void cancelCompletion() {
        imageView.removeCallbacks(this.completeRunnable);
    }

    private ImageLoader getImageLoader() {
        return (ImageLoader) imageLoader.getValue();
    }

    private void startPlaying() {
        updateState(PlayerState.PLAYING);
        if (!request.isLooping()) {
            // Example: a non-looping request with a 5000 ms duration reports COMPLETED 5 seconds
            // after PLAYING unless pause or release removes the runnable first; a looping one
            // stays PLAYING.
            imageView.postDelayed(this.completeRunnable, request.getDurationMs());
        }
    }

    private void tryApplyLayout() {
        // Both orders work: if the image loads before the first layout pass, onGlobalLayout
        // applies the layout; if layout comes first, onSuccess does.
        if (!layoutApplied && layoutReady && imageLoaded) {
            layoutApplied = true;
            MediaLayoutCalculator calculator = new MediaLayoutCalculator(playbackOptions.getScaleType());
            // Fits the drawable's intrinsic size into the view's measured size. This relies on the
            // loader having set the drawable before onSuccess.
            imageView.setLayoutParams(
                    calculator.computeLayoutParams(imageView.getDrawable().getIntrinsicWidth(),
                            imageView.getDrawable().getIntrinsicHeight(),
                            imageView.getWidth(),
                            imageView.getHeight()));
            ViewTreeObserver observer = imageView.getViewTreeObserver();
            // One application is enough, so the listener is removed and later layout passes no
            // longer trigger it.
            observer.removeOnGlobalLayoutListener(globalLayoutListener);
            // Forwards the final image params, which MediaViewGroupController passes on to its
            // overlay.
            layoutListener.applyLayoutParams(imageView.getLayoutParams());
        }
    }

    @Override
    public void prepare() {
        loadMedia();
        // Registered after the load starts; layoutReady is set only by a layout pass, so even an
        // immediate load success waits for layout before sizing.
        imageView.getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);
    }

    @Override
    public void start() {
        // Example: start during PREPARING only sets startRequested, and the later onSuccess moves
        // to READY and then PLAYING.
        if (getState() == PlayerState.READY) {
            startPlaying();
        } else {
            this.startRequested = true;
        }
    }

    @Override
    public void loadMedia() {
        updateState(PlayerState.PREPARING);
        getImageLoader().loadInto(request, imageView, new ImageLoadCallback() {
            @Override
            public void onSuccess() {
                // The flag is set before tryApplyLayout because that method checks it, and READY
                // is reported only after tryApplyLayout has had its chance to size the view.
                imageLoaded = true;
                tryApplyLayout();
                updateState(PlayerState.READY);
                if (startRequested) {
                    // A start that arrived during loading is carried out here and then cleared, so
                    // a later reload does not replay it.
                    startPlaying();
                    startRequested = false;
                }
            }

            @Override
            public void onError(Exception exception) {
                updateState(PlayerState.ERROR);
                String mediaId = request.getId();
                Throwable error = exception;
                // The error handler always receives a non-null Throwable; a null exception is
                // replaced by a new one with a fixed message.
                if (error == null) {
                    error = new Throwable("onImageLoadError null Exception.");
                }
                errorHandler.onMediaError(mediaId, error);
            }
        });
    }

    @Override
    public View getView() { return imageView; }

    @Override
    public void pause() {
        cancelCompletion();
        // PLAYING and COMPLETED fall back to READY, so a later start plays again; other states
        // such as PREPARING or ERROR are left unchanged.
        if (getState() == PlayerState.PLAYING || getState() == PlayerState.COMPLETED) {
            updateState(PlayerState.READY);
        }
        this.startRequested = false;
    }

    @Override
    public void release() {
        // A pending completion or layout pass would otherwise still reach the released controller.
        cancelCompletion();
        imageView.getViewTreeObserver().removeOnGlobalLayoutListener(globalLayoutListener);
        // UNPREPARED makes isPrepared false again before the pending image request is cancelled.
        updateState(PlayerState.UNPREPARED);
        getImageLoader().cancelRequest(imageView);
    }

    /**
     * Field initializers run before the constructor body, so this listener already exists when
     * prepare registers it, even though it is declared last.
     */
    public final ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener =
            new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    layoutReady = true;
                    tryApplyLayout();
                }
            };

    private final class ImageLoaderSupplier extends Lambda<PlaybackImageLoader>
            implements Function0<PlaybackImageLoader> {
        public ImageLoaderSupplier() { super(0); }

        @Override
        public final PlaybackImageLoader invoke() {
            return PlaybackImageLoader.Companion.getInstance(context);
        }
    }
}
