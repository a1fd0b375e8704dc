/*
 * Value holding the moment of the intent to open playback, as two timestamps, and how playback was
 * entered. PlaybackEventTracker reads it to start the first page's event from that moment.
 * Equality and hashing cover the three constructor values and leave out mediaState.
 */
package app.playback.tracking;

import app.playback.events.PlayerState;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class IntentState {
   public long intentElapsedRealtimeMs;
   public long intentTimeMs;
   public EntryPlaySource entryPlaySource;
   /**
    * Not a constructor argument; every instance fixes it to UNPREPARED, and it becomes the media
    * state of the first page's event.
    */
   public final PlayerState mediaState;

   @Override
   public int hashCode() {
      // Each long is folded to an int by XORing its high and low halves, as Long.hashCode does.
      int elapsedHash = (int)(this.intentElapsedRealtimeMs ^ this.intentElapsedRealtimeMs >>> 32);
      int timeHash = (int)(this.intentTimeMs ^ this.intentTimeMs >>> 32);
      EntryPlaySource source = this.entryPlaySource;
      int sourceHash;
      if (source != null) {
         sourceHash = source.hashCode();
      } else {
         sourceHash = 0;
      }

      // Example: elapsed 1, time 2 and a null source give (1*31+2)*31+0 = 1023.
      return (elapsedHash * 31 + timeHash) * 31 + sourceHash;
   }

   @Override
   public String toString() {
      return "IntentState(intentElapsedRealtimeMs=" + this.intentElapsedRealtimeMs + ", intentTimeMs=" + this.intentTimeMs
            + ", entryPlaySource=" + this.entryPlaySource + ")";
   }

   public IntentState(long intentElapsedRealtimeMs, long intentTimeMs, EntryPlaySource entryPlaySource) {
      this.intentElapsedRealtimeMs = intentElapsedRealtimeMs;
      this.intentTimeMs = intentTimeMs;
      this.entryPlaySource = entryPlaySource;
      this.mediaState = PlayerState.UNPREPARED;
   }

   // Default-argument constructor: bit 4 of the mask selects the default entry play source.
   public IntentState(long intentElapsedRealtimeMs, long intentTimeMs, EntryPlaySource entryPlaySource, int mask, DefaultConstructorMarker marker) {
      // Example: mask 4 gives DEFAULT even when a source is passed, while mask 0 keeps the
      // argument.
      this(intentElapsedRealtimeMs, intentTimeMs, (mask & 4) != 0 ? EntryPlaySource.DEFAULT : entryPlaySource);
   }

   public final long getIntentElapsedRealtimeMs() {
      return this.intentElapsedRealtimeMs;
   }

   public final long getIntentTimeMs() {
      return this.intentTimeMs;
   }

   public final EntryPlaySource getEntryPlaySource() {
      return this.entryPlaySource;
   }

   public final PlayerState getMediaState() {
      return this.mediaState;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof IntentState) {
            IntentState state = (IntentState)other;
            boolean same;
            // Timestamps compare exactly, and the source goes through a null-safe equals, so two
            // null sources match.
            if (this.intentElapsedRealtimeMs == state.intentElapsedRealtimeMs) {
               same = true;
            } else {
               same = false;
            }

            if (same) {
               if (this.intentTimeMs == state.intentTimeMs) {
                  same = true;
               } else {
                  same = false;
               }

               if (same && Intrinsics.areEqual(this.entryPlaySource, state.entryPlaySource)) {
                  return true;
               }
            }
         }

         return false;
      } else {
         return true;
      }
   }
}
