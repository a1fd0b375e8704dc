/*
 * Turns player callbacks into per-page display timings. An event is opened when a page starts
 * changing, keyed by page id, and closed when that page starts playing or is hidden; its duration
 * is then computed from the stored start time and sent to the listener. firstPlay marks the first
 * page, whose event is opened from the IntentState when it first plays or is hidden. Closing the
 * player drops all open events.
 */
package app.playback.tracking;

import app.playback.api.MediaRequest;
import app.playback.api.Page;
import app.playback.events.PageChangeReason;
import app.playback.events.PlayerEventListener;
import app.playback.events.PlayerState;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.concurrent.ConcurrentHashMap;

public final class PlaybackEventTracker implements PlayerEventListener {
   public IntentState intentState;
   public final Clock clock;
   /**
    * Open events by page id; at most one per page, since startEvent ignores an id that is already
    * present.
    */
   public final ConcurrentHashMap<String, DisplayTimingEvent> pendingEvents;
   public final EventListener listener;
   /**
    * Set by onPageVisible; until then state updates are ignored.
    */
   public MediaRequest currentPage;
   public boolean firstPlay;

   private final void finishEvent(MediaRequest page, long nowMs, IntentTimingType intentType) {
      // Removing first means a page's event is reported at most once; a later call for the same
      // page finds nothing.
      DisplayTimingEvent event = this.pendingEvents.remove(page.getId());
      if (event != null) {
         Long startMs = event.getDurationMs();
         if (startMs != null) {
            // Example: started at 1000 ms and finished at 1750 ms gives a duration of 750.
            event.setDurationMs(nowMs - startMs);
         } else {
            event.setDurationMs(null);
         }

         event.setIntentType(intentType);
         event.setElapsedSinceIntentMs(this.intentState.getIntentTimeMs());
         event.setIntentState(page.getMediaType());
         this.listener.onTimingEvent(event);
      }

   }

   private final EntryPlaySource toEntryPlaySource(PageChangeReason reason) {
      switch (reason) {
         case AUTO_ADVANCE:
            return EntryPlaySource.AUTO;
         case TAP_LEFT:
         case TAP_RIGHT:
            return EntryPlaySource.TAP;
         default:
            return EntryPlaySource.DEFAULT;
      }
   }

   @Override
   public void onMediaError(String mediaId, Throwable error) {
   }

   @Override
   public void onMediaStateUpdate(String mediaId, PlayerState playbackState) {
      MediaRequest page = this.currentPage;
      if (page != null) {
         long nowMs = this.clock.elapsedRealtimeMs();
         // Only the PLAYING transition ends an event; mediaId is not checked, so the event closed
         // is the current page's.
         if (playbackState == PlayerState.PLAYING) {
            IntentTimingType intentType;
            if (this.firstPlay) {
               this.firstPlay = false;
               // The first playback starts its event from the intent state.
               this.startEvent(page, this.intentState.getMediaState(), this.intentState.getEntryPlaySource(), this.intentState.getIntentElapsedRealtimeMs(), PageChangeReason.PLAYER_OPEN);
               intentType = IntentTimingType.INTENT_TO_FIRST_DISPLAYED;
            } else {
               intentType = IntentTimingType.INTENT_TO_NEXT_DISPLAYED;
            }

            // If no event is open for the page, as after a second PLAYING, this does nothing.
            this.finishEvent(page, nowMs, intentType);
         }
      }

   }

   @Override
   public void onPageChanging(MediaRequest oldPage, MediaRequest newPage, PageChangeReason reason, Page status, PlayerState newPlaybackState, long intentElapsedRealtimeMs) {
      // The start time is the intent time passed in, so the duration covers the wait from intent
      // to display.
      this.startEvent(newPage, newPlaybackState, this.toEntryPlaySource(reason), intentElapsedRealtimeMs, reason);
   }

   @Override
   public void onPageHidden(MediaRequest page, PageChangeReason reason, PlayerState newPlaybackState) {
      long nowMs = this.clock.elapsedRealtimeMs();
      IntentTimingType intentType;
      // Hiding the first page before it ever played still gives a first-abandoned event timed from
      // the intent.
      if (this.firstPlay) {
         this.firstPlay = false;
         this.startEvent(page, this.intentState.getMediaState(), this.intentState.getEntryPlaySource(), this.intentState.getIntentElapsedRealtimeMs(), PageChangeReason.PLAYER_OPEN);
         intentType = IntentTimingType.INTENT_TO_FIRST_ABANDONED;
      } else {
         // A later page with no open event, for example one already displayed, reports nothing.
         if (this.pendingEvents.get(page.getId()) == null) {
            return;
         }

         intentType = IntentTimingType.INTENT_TO_NEXT_ABANDONED;
      }

      this.finishEvent(page, nowMs, intentType);
   }

   @Override
   public void onPageVisible(MediaRequest currentPage, PageChangeReason reason, PlayerState newPlaybackState) {
      // Only records which page later PLAYING updates apply to.
      this.currentPage = currentPage;
   }

   @Override
   public void onPlaylistCompleted() {
   }

   @Override
   public void onRequestClosePlayer() {
      // Open events are dropped without reaching the listener.
      this.pendingEvents.clear();
   }

   public final void setIntentState(IntentState intentState) {
      this.intentState = intentState;
   }

   private final void startEvent(MediaRequest page, PlayerState mediaState, EntryPlaySource entryPlaySource, long startMs, PageChangeReason reason) {
      String pageId = page.getId();
      // A second start for the same page keeps the first start time.
      if (!this.pendingEvents.containsKey(pageId)) {
         DisplayTimingEvent event = new DisplayTimingEvent();
         event.setDurationMs(startMs);
         event.setEntryPlaySource(entryPlaySource);
         event.setPageId(page.getId());
         event.setMediaState(mediaState);
         // Zero or negative durations leave durationSeconds unset; for example, 4500 ms becomes
         // 4.5 seconds.
         if (page.getDurationMs() > 0) {
            event.setDurationSeconds(page.getDurationMs() / 1000.00D);
         }

         event.setPageChangeReason(reason);
         this.pendingEvents.put(pageId, event);
      }

   }

   public PlaybackEventTracker(EventListener listener, IntentState intentState, Clock clock) {
      this.listener = listener;
      this.intentState = intentState;
      this.clock = clock;
      // Stays true until the first PLAYING or hide uses it.
      this.firstPlay = true;
      this.pendingEvents = new ConcurrentHashMap<>();
   }

   // Default-argument constructor: bit 4 of the mask selects a new Clock.
   public PlaybackEventTracker(EventListener listener, IntentState intentState, Clock clock, int mask, DefaultConstructorMarker marker) {
      this(listener, intentState, (mask & 4) != 0 ? new Clock() : clock);
   }
}
