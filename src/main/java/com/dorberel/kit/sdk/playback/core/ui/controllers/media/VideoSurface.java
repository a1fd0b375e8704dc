/*
 * Sets up the view that an ExoPlayer draws video into and adds it at the back of a given
 * FrameLayout. A TextureView is always created; on API 26 or later a SurfaceView replaces it as
 * the active view unless forceTextureView is set. The active view starts INVISIBLE and showView
 * reveals it, while attachTo hands that same view to the player.
 */
package com.dorberel.kit.sdk.playback.core.ui.controllers.media;

import android.os.Build;
import android.view.Gravity;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.google.android.exoplayer2.ExoPlayer;

/**
 * Encapsulates media video presentation layer.
 */
public final class VideoSurface {
    public TextureView textureView;
    /**
     * Null unless chosen in the constructor; whether it is set decides the active view everywhere
     * else.
     */
    public SurfaceView surfaceView;

    public VideoSurface(FrameLayout container, boolean forceTextureView) {
        textureView = new TextureView(container.getContext());

        ViewGroup.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT,
                Gravity.CENTER);

        View view = textureView;
        if (!forceTextureView && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            surfaceView = new SurfaceView(container.getContext());
            view = surfaceView;
        }
        // Index 0 places the view beneath every child already in the container, so those children
        // draw over it.
        container.addView(view, 0, params);

        getActiveView().setVisibility(View.INVISIBLE);
    }

    public final void attachTo(ExoPlayer player) {
        if (surfaceView != null) {
            player.setVideoSurfaceView(surfaceView);
        }
        else {
            player.setVideoTextureView(textureView);
        }
    }

    public final View getActiveView() {
        return surfaceView != null ? surfaceView : textureView;
    }

    public final void showView() {
        // The check means repeated calls leave an already visible view untouched.
        if (getActiveView().getVisibility() != View.VISIBLE) {
            getActiveView().setVisibility(View.VISIBLE);
        }
    }

    /**
     * Reads the laid-out size of the active view, which is 0 before its first layout.
     */
    public final int getWidth() {
        return getActiveView().getWidth();
    }

    public final int getHeight() {
        return getActiveView().getHeight();
    }

    public final void applyLayoutParams(@NonNull ViewGroup.LayoutParams params) {
        getActiveView().setLayoutParams(params);
    }
}
