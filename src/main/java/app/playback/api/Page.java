package app.playback.api;

/** A page of the player, as page-change listeners and filters are told of it. */
public interface Page {
}
