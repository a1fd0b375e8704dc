/*
 * Holds one page's display timing for PlaybackEventTracker: durationMs first stores the start time
 * on the elapsed-realtime clock and is later replaced by the measured duration.
 */
package app.playback.tracking;

import app.playback.api.MediaType;
import app.playback.events.PageChangeReason;
import app.playback.events.PlayerState;

// Only the duration is kept; the other setters do not store their values.
public final class DisplayTimingEvent {
   /**
    * Null means no start was recorded, and finishEvent then reports a null duration.
    */
   public Long durationMs;

   public final Long getDurationMs() {
      return this.durationMs;
   }

   public final void setDurationMs(Long durationMs) {
      this.durationMs = durationMs;
   }

   public final void setPageChangeReason(PageChangeReason pageChangeReason) {
   }

   public final void setElapsedSinceIntentMs(Long elapsedSinceIntentMs) {
   }

   public final void setEntryPlaySource(EntryPlaySource entryPlaySource) {
   }

   public final void setIntentState(MediaType intentState) {
   }

   public final void setIntentType(IntentTimingType intentType) {
   }

   public final void setMediaState(PlayerState mediaState) {
   }

   /**
    * Takes seconds; startEvent divides the page's millisecond duration by 1000.
    */
   public final void setDurationSeconds(Double durationSeconds) {
   }

   public final void setPageId(String pageId) {
   }
}
