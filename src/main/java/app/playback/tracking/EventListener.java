/*
 * Receives each DisplayTimingEvent when PlaybackEventTracker finishes it.
 */
package app.playback.tracking;

public interface EventListener {
   void onTimingEvent(DisplayTimingEvent event);
}
