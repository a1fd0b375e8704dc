package app.playback.events;

/**
 * State changes are keyed by entity id, the same id that error reports use.
 */
public interface MediaStateListener {
    /**
     * Called when a [Page] state has updated.
     * @param id the id of the entity which is related with the state update.
     * @param state the state of the page.
     */
    void onMediaStateUpdate(String id, PlayerState state);
}
