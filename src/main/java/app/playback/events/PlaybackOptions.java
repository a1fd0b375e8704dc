package app.playback.events;

/**
 * Options configurable when full screen playback is desired.
 * scaleType: should videos extend to fill the screen.
 * autoPlay: should playback start immediately.
 * visible: should the player start visible or not.
 * loop: should the playlist be looped when hitting the end.
 * fullscreen: should the player go immersive.
 */
public final class PlaybackOptions {
    public final ScaleType scaleType;
    public final boolean autoPlay;
    public final boolean loop;
    public final boolean fullscreen;
    /**
     * visible is the only option that can change after construction. All other options are final.
     */
    public boolean visible;

    /**
     * The parameter order differs from the field order. visible is third, before loop and
     * fullscreen, so positional callers must follow that order.
     */
    public PlaybackOptions(ScaleType scaleType, boolean autoPlay, boolean visible, boolean loop,
            boolean fullscreen) {
        this.scaleType = scaleType;
        this.autoPlay = autoPlay;
        this.loop = loop;
        this.fullscreen = fullscreen;
        this.visible = visible;
    }

    public final boolean getLoop() {
        return loop;
    }

    public final boolean getFullscreen() {
        return fullscreen;
    }

    public final boolean getAutoPlay() {
        return autoPlay;
    }

    public final ScaleType getScaleType() {
        return scaleType;
    }

    public final boolean getVisible() {
        return visible;
    }

    /**
     * No-op: the given listener is ignored.
     * @param listener handling callbacks.
     */
    public final void attachListener(PlayerCallback listener) {}

    /**
     * ScaleType used for the media.
     * CENTER_CROP will crop the media to fit the screen.
     */
    public enum ScaleType {
        DEFAULT,
        CENTER_CROP
    }
}
