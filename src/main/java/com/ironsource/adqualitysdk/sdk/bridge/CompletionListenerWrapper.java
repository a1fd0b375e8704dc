/*
 * Wraps an optional MediaPlayer.OnCompletionListener so each completion event goes to a
 * CompletionHandler first and then to the wrapped listener. A throwable from the handler is caught
 * and reported to ErrorReporter2 with two tags decoded by a simple XOR routine, and forwarding
 * still happens afterwards.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.MediaPlayer;
import android.util.TypedValue;

public final class CompletionListenerWrapper extends ListenerHolder<MediaPlayer.OnCompletionListener> implements MediaPlayer.OnCompletionListener {

    public CompletionListenerWrapper(MediaPlayer.OnCompletionListener onCompletionListener, CompletionHandler completionHandler) {
        super(onCompletionListener);
        this.handler = completionHandler;
    }

    private CompletionHandler handler;

    @Override
    public final void onCompletion(MediaPlayer player) {
        int next = roundState + 49;
        roundCount = next % 128;
        int parity = next % 2;
        try {
            handler.handleCompletion(this, player);
        } catch (Throwable throwable) {
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            String tag = decodeString("",
                    (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 60792).intern();
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            ErrorReporter2.report(tag, decodeString("",
                    (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 39157).intern(), throwable, false);
        }
        if ((super.getValue() != null)) {
            int after = roundCount + 41;
            roundState = after % 128;
            int afterParity = after % 2;
            super.getValue().onCompletion(player);
        }
    }

    public interface CompletionHandler {
        void handleCompletion(CompletionListenerWrapper wrapper, MediaPlayer player);
    }

    private static int roundCount;
    private static long xorKey = 2580960737700041206L;
    private static int roundState = 1;

    // XORs each char with its index times the seed and the key.
    private static String decodeString(String encoded, int seed) {
        int next = roundCount + 27;
        roundState = next % 128;
        int parity = next % 2;
        char[] source = encoded != null ? encoded.toCharArray() : null;
        char[] chars = new char[source.length];
        for (int ctr = 0; ctr < source.length; ctr++) {
            int state = roundCount;
            int step = state + 95;
            roundState = step % 128;
            int stepParity = step % 2;
            // The long result is cut to its low 16 bits; at index 0 the ctr * seed term is 0, so
            // only the key is XORed in.
            chars[ctr] = (char) (int) (source[ctr] ^ ctr * seed ^ xorKey);
            int after = state + 113;
            roundState = after % 128;
            int afterParity = after % 2;
        }
        return new String(chars);
    }

}
