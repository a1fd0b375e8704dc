/*
 * Records how a page was entered; the tracker maps auto-advance to AUTO, either tap to TAP and
 * anything else to DEFAULT.
 */
package app.playback.tracking;

public enum EntryPlaySource {
   DEFAULT,
   AUTO,
   TAP;
}
