package app.playback.events;

/**
 * Explains why the visible page changed. Every PageChangeListener callback receives one of these
 * values.
 */
public enum PageChangeReason {
    /**
     * Playback advanced to the next item on its own.
     */
    AUTO_ADVANCE,

    /**
     * The player has been opened.
     */
    PLAYER_OPEN,

    /**
     * The player has been closed.
     */
    PLAYER_CLOSE,

    /**
     * The user has tapped to go back in playback.
     */
    TAP_LEFT,

    /**
     * The user has tapped to go forward in playback.
     */
    TAP_RIGHT,

    /**
     * The user has swiped down on the player to dismiss the player.
     */
    SWIPE_DOWN
}
