/*
 * Builds and coordinates one media item: an image or video controller chosen by media type, a
 * loading spinner, a retry view and, when the request has a media source, an overlay. The media
 * controller reports state only to forwardingListener, which passes each update to whatever is in
 * activeListeners at that moment. Lifecycle calls decide who is listening: prepare adds the parent
 * listener, start adds the spinner and retry listeners, pause removes those two, and release
 * removes the parent. Each lifecycle call goes first to the media controller and then to the
 * children in list order.
 */
package com.dorberel.kit.sdk.playback.core.ui.controllers.media;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

import app.playback.events.LayoutListener;
import app.playback.events.MediaErrorListener;
import app.playback.events.MediaStateListener;
import app.playback.events.PlaybackOptions;
import app.playback.events.PlayerState;
import app.playback.api.MediaRequest;
import app.playback.api.MediaSource;
import com.dorberel.kit.sdk.playback.core.ui.PlaybackComponent;
import com.dorberel.kit.sdk.playback.core.ui.PlaybackController;
import com.dorberel.kit.sdk.playback.core.ui.controllers.LoadingViewController;
import com.dorberel.kit.sdk.playback.core.ui.controllers.OverlayViewController;
import com.dorberel.kit.sdk.playback.core.ui.controllers.RetryViewController;

import kotlin.collections.CollectionsKt;

import kotlin.NoWhenBranchMatchedException;

import java.util.ArrayList;
import java.util.List;

/**
 * Controller responsible for handling coordinating work of sub-controllers and media state.
 */
public final class MediaViewGroupController implements PlaybackController {

    /**
     * Receivers for forwarded media states. ArrayList keeps duplicates and remove drops one copy,
     * so start and pause are expected to alternate: two starts would add each listener twice, and
     * one pause would remove only one copy.
     */
    public final List<MediaStateListener> activeListeners;
    public final MediaStateListener parentListener;
    public final MediaStateListener forwardingListener;
    public final LayoutListener layoutCallback;
    public final MediaViewController mediaController;
    public final List<PlaybackComponent> children;

    /**
     * Constructs new view group controller
     *
     * @param context Context instance used to perform various operations
     * @param playbackOptions {@link PlaybackOptions} used to lay out the media
     * @param request {@link MediaRequest} that will be used to drive content and view displays
     * @param parentListener listener notified of media state updates
     * @param errorHandler listener notified of media errors
     */
    public MediaViewGroupController(
            @NonNull final Context context,
            @NonNull final PlaybackOptions playbackOptions,
            MediaRequest request,
            @NonNull final MediaStateListener parentListener,
            @NonNull final MediaErrorListener errorHandler) {
        this.activeListeners = new ArrayList<>();
        this.parentListener = parentListener;
        this.forwardingListener = new MediaStateListener() {

            @MainThread
            @Override
            public void onMediaStateUpdate(String mediaId, PlayerState updatedState) {
                // Forward this event to any currently registered listener.
                for (MediaStateListener listener : activeListeners) {
                    listener.onMediaStateUpdate(mediaId, updatedState);
                }
            }
        };
        // Reads the overlay through the getter when layout params arrive rather than at
        // construction, since the overlay field is assigned further down this constructor.
        this.layoutCallback = new LayoutListener() {
            @Override
            public void applyLayoutParams(@NonNull ViewGroup.LayoutParams params) {
                OverlayViewController overlayController =
                        MediaViewGroupController.this.getOverlayController();
                if (overlayController != null) {
                    overlayController.applyLayoutParams(params);
                }
            }
        };

        // Assign media view controller based on media type.
        switch (request.getMediaType()) {
            case IMAGE:
                this.mediaController = new ImageMediaController(
                        context, playbackOptions, request, forwardingListener, errorHandler, layoutCallback);
                break;
            case VIDEO:
                this.mediaController = new VideoMediaController(
                        context, playbackOptions, request, forwardingListener, errorHandler, layoutCallback);
                break;
            default:
                // Any media type other than IMAGE or VIDEO fails construction with this exception.
                throw new NoWhenBranchMatchedException();
        }
        this.loadingController = new LoadingViewController(context);
        // The media controller is the retry listener, so tapping retry calls its onRetry and
        // reloads the media.
        this.retryController = new RetryViewController(context, mediaController);
        final MediaSource mediaSource = request.getMediaSource();
        // Without a media source there is no overlay, and layoutCallback then drops the layout
        // params it receives.
        this.overlayController = mediaSource != null
                ? new OverlayViewController(context, mediaSource)
                : null;

        if (this.overlayController != null) {
            this.children = CollectionsKt.listOf(loadingController, retryController, this.overlayController);
        }
        else {
            this.children = CollectionsKt.listOf(loadingController, retryController);
        }
    }

    public final LoadingViewController loadingController;
    public final RetryViewController retryController;
    public final OverlayViewController overlayController;

    public final OverlayViewController getOverlayController() {
        return overlayController;
    }

    public final RetryViewController getRetryController() {
        return retryController;
    }

    public final LoadingViewController getLoadingController() {
        return loadingController;
    }

    @NonNull
    public final PlayerState getCurrentState() {
        return mediaController.getState();
    }

    @NonNull
    public final MediaViewController getMediaController() {
        return mediaController;
    }

    public boolean isFullyVisible() {
        boolean mediaPrepared = this.mediaController.isPrepared();

        if (mediaPrepared) {
            // A missing overlay counts as satisfied. Example: an overlay whose source data is null
            // never becomes showable, so this stays false even after prepare and layout.
            if ((overlayController != null ? overlayController.isShowable() : true)
                    && loadingController.isSpinnerAttached()
                    && retryController.isAvailable()) {
                return true;
            }
        }

        return false;
    }


    // Overrides from PlaybackController
    @Override
    public void prepare() {
        // The parent starts listening before the media controller prepares, so it receives the
        // PREPARING that loadMedia reports.
        activeListeners.add(parentListener);
        mediaController.prepare();
        for (PlaybackComponent child : children) {
            child.prepare();
        }
    }

    @Override
    public void start() {
        // Registered before mediaController.start, so a PLAYING reported right away, as an already
        // READY image does, reaches the spinner and the retry view.
        activeListeners.add(loadingController.getStateListener());
        activeListeners.add(retryController.getStateListener());

        mediaController.start();
        for (PlaybackComponent child : children) {
            // Replays the current state to each child to cover updates sent before their listeners
            // were added. Example: an image still PREPARING at start reports nothing new, so the
            // spinner's delayed show is started here.
            child.onStateChanged(getCurrentState());
        }
    }

    @Override
    public void pause() {
        // Removed before the media controller pauses, so the READY reported by its pause reaches
        // only the parent; the children then hide themselves in their own pause.
        activeListeners.remove(loadingController.getStateListener());
        activeListeners.remove(retryController.getStateListener());

        mediaController.pause();
        for (PlaybackComponent child : children) {
            child.pause();
        }
    }

    @Override
    public void release() {
        // Removed first, so the UNPREPARED reported by mediaController.release is not forwarded to
        // the parent.
        activeListeners.remove(parentListener);

        mediaController.release();
        for (PlaybackComponent child : children) {
            child.release();
        }
    }
}
