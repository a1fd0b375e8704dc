package app.playback.api;

/** The kind of media a page shows. */
public enum MediaType {
    IMAGE,
    VIDEO
}
