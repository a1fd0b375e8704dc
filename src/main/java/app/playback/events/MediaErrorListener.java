package app.playback.events;

/**
 * Errors are reported per entity id, together with the Throwable that was raised.
 */
public interface MediaErrorListener {
    /**
     * Called when a media error has been reported.
     * @param id the id of the entity which is related to the error.
     * @param error the error reported.
     */
    void onMediaError(String id, Throwable error);
}
