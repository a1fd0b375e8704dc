package app.playback.events;

import app.playback.api.MediaRequest;
import app.playback.api.Page;

/**
 * onPageChanging gets both requests, the reason, the player state and the playhead position.
 * onPageVisible and onPageHidden get only the page, the reason and the state.
 */
public interface PageChangeListener {
    /**
     * Called when the visible [Page] is changing.
     * @param from media request
     * @param to media request
     * @param reason for page change
     * @param page reporting
     * @param playerState at reporting time
     * @param playerPosition current position of playhead
     */
    void onPageChanging(
            MediaRequest from,
            MediaRequest to,
            PageChangeReason reason,
            Page page,
            PlayerState playerState,
            long playerPosition
    );

    /**
     * Called when a [Page] has become visible.
     * @param page reporting
     * @param reason for page change
     * @param playerState at reporting time
     */
    void onPageVisible(MediaRequest page, PageChangeReason reason, PlayerState playerState);

    /**
     * Called when a [Page] has become hidden.
     * @param page reporting
     * @param reason for page change
     * @param playerState at reporting time
     */
    void onPageHidden(MediaRequest page, PageChangeReason reason, PlayerState playerState);
}
