/*
 * Shows an inflated overlay above the media, using the source's data as title text, once three
 * conditions hold together: prepare has run, the source has non-null data and layout params have
 * been applied. prepare and applyLayoutParams each set their flag and then call showWhenReady, so
 * whichever of the two arrives last makes the view visible. The code here only ever turns the
 * overlay visible and never hides it.
 */
package com.dorberel.kit.sdk.playback.core.ui.controllers;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.snap.adkit.internal.PlaybackResources;
import app.playback.events.LayoutListener;
import app.playback.events.PlayerState;
import app.playback.api.MediaSource;
import com.dorberel.kit.sdk.playback.core.ui.PlaybackComponent;

/**
 * Controller responsible for the overlay shown above the media view.
 */
public final class OverlayViewController implements PlaybackComponent, ViewController, LayoutListener {

    public final Context context;
    public final View view;
    public final ImageView imageView;
    public final TextView titleView;
    public final TextView subtitleView;
    public MediaSource mediaSource;
    public boolean isReady;
    /**
     * Set by applyLayoutParams; together with isReady and canShow it forms the gate that
     * isShowable checks.
     */
    public boolean hasLayoutParams;

    public boolean canShow;

    public OverlayViewController(Context context, MediaSource mediaSource) {
        this.context = context;
        this.mediaSource = mediaSource;
        PlaybackResources resources = PlaybackResources.INSTANCE;
        // Inflated with no parent, so the view has no layout params until applyLayoutParams
        // supplies them.
        this.view = View.inflate(context, resources.getOverlayLayout(), null);
        this.imageView = view.findViewById(resources.getOverlayImageId());
        this.titleView = view.findViewById(resources.getOverlayTitleId());
        this.subtitleView = view.findViewById(resources.getOverlaySubtitleId());
    }

    @Override
    public void applyLayoutParams(ViewGroup.LayoutParams params) {
        view.setLayoutParams(params);
        hasLayoutParams = true;
        showWhenReady();
    }

    @Override
    public View getView() {
        return view;
    }

    private void prepareSource() {
        Object data = mediaSource.getData();
        // Without data there is nothing to show; with it, its text is the title.
        canShow = data != null;
        if (canShow) {
            // String.valueOf turns any data object into its toString text for the title.
            titleView.setText(String.valueOf(data));
        }
    }

    @Override
    public void onStateChanged(PlayerState updatedState) {

    }

    @Override
    public void prepare() {
        prepareSource();
        isReady = true;
        showWhenReady();
    }

    @Override
    public void pause() {}

    @Override
    public void release() {}

    public FrameLayout.LayoutParams createLayoutParams() {
        return DefaultLayout.createFullSizeParams(this);
    }

    /**
     * Turns the overlay visible only when the image or title child is itself VISIBLE; otherwise
     * nothing changes.
     */
    private void showIfContentVisible() {
        if (imageView.getVisibility() == View.VISIBLE
                || titleView.getVisibility() == View.VISIBLE) {
            view.setVisibility(View.VISIBLE);
        }
    }

    private void showWhenReady() {
        if (isShowable()) {
            showIfContentVisible();
        }
    }

    /**
     * Example: prepare with non-null data but no applyLayoutParams yet leaves hasLayoutParams
     * false, so this returns false and the overlay stays as inflated.
     */
    public boolean isShowable() {
        return canShow && isReady && hasLayoutParams;
    }
}
