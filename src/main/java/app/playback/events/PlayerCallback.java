package app.playback.events;

/**
 * Marker interface for callbacks passed to [PlaybackOptions.attachListener].
 */
public interface PlayerCallback {
}
