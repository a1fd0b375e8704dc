/*
 * Wraps an optional MediaPlayer.OnInfoListener so each info event first reaches an InfoHandler and
 * is then forwarded to the wrapped listener. The handler's own boolean result is ignored: onInfo
 * returns the wrapped listener's answer, or false when there is none. Handler failures are
 * reported to ErrorReporter2 with tags built by decodeString, which unpacks int pairs into
 * four-char blocks and runs each block through BlockCipher.transform with a copy of the static
 * keySchedule.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.MediaPlayer;
import android.view.ViewConfiguration;

public final class InfoListenerWrapper extends ListenerHolder<MediaPlayer.OnInfoListener> implements MediaPlayer.OnInfoListener {

    public InfoListenerWrapper(MediaPlayer.OnInfoListener onInfoListener, InfoHandler infoHandler) {
        super(onInfoListener);
        this.handler = infoHandler;
    }

    private InfoHandler handler;

    // Decodes packed int pairs block by block with the key schedule and keeps the first length chars.
    private static String decodeString(int[] data, int length) {
        int next = roundCount + 37;
        roundState = next % 128;
        char[] block;
        char[] output;
        int[] key;
        if (next % 2 != 0) {
            block = new char[4];
            output = new char[data.length << 1];
            // Cloning gives each call its own copy of the key, so transform never works on the
            // shared static array.
            key = keySchedule.clone();
        } else {
            block = new char[2];
            output = new char[data.length << 1];
            key = keySchedule.clone();
        }
        for (int i = 0; i < data.length; i += 2) {
            int step = roundCount + 41;
            roundState = step % 128;
            int parity = step % 2;
            // Each int packs two chars, with the high 16 bits first, so a pair of ints forms one
            // four-char block.
            block[0] = (char) (data[i] >> 16);
            block[1] = (char) data[i];
            int nextIndex = i + 1;
            block[2] = (char) (data[nextIndex] >> 16);
            block[3] = (char) data[nextIndex];
            BlockCipher.transform(block, key, false);
            // i advances by 2 and each block yields 4 chars, so i = 2 writes output[4..7].
            int outIndex = i << 1;
            output[outIndex] = block[0];
            output[outIndex + 1] = block[1];
            output[outIndex + 2] = block[2];
            output[outIndex + 3] = block[3];
        }
        // The output holds data.length * 2 chars, and only the first length are kept; for example,
        // 4 ints give 8 chars, and a length of 6 drops the last two.
        return new String(output, 0, length);
    }

    @Override
    public final boolean onInfo(MediaPlayer player, int what, int extra) {
        int next = roundState + 33;
        roundCount = next % 128;
        boolean even = next % 2 == 0;
        try {
            if (even) {
                handler.handleInfo(this, player, what, extra);
            } else {
                handler.handleInfo(this, player, what, extra);
                // deliberately throws NullPointerException
                ((InfoListenerWrapper) null).superHashCode();
            }
        } catch (Throwable throwable) {
            // For long-press timeouts below 65536 ms the shift gives 0, so the length is 23.
            ErrorReporter2.report(decodeString(new int[]{}, (ViewConfiguration.getLongPressTimeout() >> 16) + 23).intern(),
                    decodeString(new int[]{}, (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 27).intern(), throwable, false);
        }
        // Only the wrapped listener decides the return value; without one, the event is reported
        // as not handled.
        if (super.getValue() != null) {
            int after = roundState + 115;
            roundCount = after % 128;
            int parity = after % 2;
            return super.getValue().onInfo(player, what, extra);
        }
        return false;
    }

    public interface InfoHandler {
        boolean handleInfo(InfoListenerWrapper wrapper, MediaPlayer player, int what, int extra);
    }

    private int superHashCode() {
        return super.hashCode();
    }

    private static int roundCount;
    private static int roundState = 1;
    private static int[] keySchedule = {};

}
