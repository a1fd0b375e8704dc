/*
 * Enumerates navigation choices for the player; NONE means no action.
 */
package app.playback.events;

public enum NavigationAction {
    NAVIGATE_TO_NEXT,
    NAVIGATE_TO_PREVIOUS,
    CLOSE_PLAYER,
    RESTART_SNAP,
    NONE
}
