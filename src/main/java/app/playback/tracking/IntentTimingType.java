/*
 * Names an event's interval: intent to the first or a later page being displayed or abandoned.
 */
package app.playback.tracking;

public enum IntentTimingType {
   INTENT_TO_FIRST_DISPLAYED,
   INTENT_TO_NEXT_DISPLAYED,
   INTENT_TO_FIRST_ABANDONED,
   INTENT_TO_NEXT_ABANDONED;
}
