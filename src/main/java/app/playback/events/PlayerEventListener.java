package app.playback.events;

/**
 * A unified listener for all playback events.
 */
public interface PlayerEventListener extends
        PageChangeListener,
        MediaStateListener,
        MediaErrorListener {
    /**
     * Called when the player is asked to be closed
     */
    void onRequestClosePlayer();

    /**
     * Called when the playlist is completed
     */
    void onPlaylistCompleted();

    /**
     * applyDefaults has an empty body, so calling it leaves the listener unchanged. Every
     * interface method still needs its own implementation.
     */
    final class PlayerEventListenerDefaults {
        @SuppressWarnings("EmptyFunctionBlock") // nothing to do but default
        public static void applyDefaults(PlayerEventListener listener) {}
    }
}
