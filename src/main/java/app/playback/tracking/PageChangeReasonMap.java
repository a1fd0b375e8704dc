/*
 * Maps PageChangeReason ordinals to case numbers 1 to 3 for auto-advance and the two taps; every
 * other reason stays 0 and falls to the default case.
 */
package app.playback.tracking;

import app.playback.events.PageChangeReason;

// Ordinal lookup table for switches over PageChangeReason.
public final class PageChangeReasonMap {
   public static final int[] $SwitchMap$app$playback$events$PageChangeReason = new int[PageChangeReason.values().length];

   static {
      $SwitchMap$app$playback$events$PageChangeReason[PageChangeReason.AUTO_ADVANCE.ordinal()] = 1;
      $SwitchMap$app$playback$events$PageChangeReason[PageChangeReason.TAP_LEFT.ordinal()] = 2;
      $SwitchMap$app$playback$events$PageChangeReason[PageChangeReason.TAP_RIGHT.ordinal()] = 3;
   }
}
