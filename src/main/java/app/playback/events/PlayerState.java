package app.playback.events;

/**
 * Enumerates playback lifecycle states reported to state and page-change listeners.
 */
public enum PlayerState {
    UNPREPARED,
    PREPARING,
    ERROR,
    READY,
    PLAYING,
    COMPLETED
}
