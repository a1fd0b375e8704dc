/*
 * Reads elapsed realtime in milliseconds, which keeps counting through sleep, for the tracker's
 * timings.
 */
package app.playback.tracking;

import android.os.SystemClock;

public final class Clock {
   public final long elapsedRealtimeMs() {
      return SystemClock.elapsedRealtime();
   }
}
