package app.playback.events;

import app.playback.api.Page;

/**
 * Filter interface to be implemented to filter [Page] across different listeners.
 */
public interface PageFilter {
    /**
     * Called to check if [page] matches the filter.
     * @param page the page.
     * @return true when the [Page] matches, false otherwise.
     */
    boolean matches(Page page);
}
