package app.playback.events;

import android.view.ViewGroup;

/**
 * Implemented by the owner of the container the layout params are applied to.
 */
public interface LayoutListener {
    /**
     * Called when layout params is supposed to be applied to the container
     * @param layoutParams layout params
     */
    void applyLayoutParams(ViewGroup.LayoutParams layoutParams);
}
