/*
 * Wraps a MediaPlayer.OnPreparedListener so that each prepared event goes to a Callback first and
 * then to the wrapped listener held by ListenerHolder. The callback runs inside a try block. Any
 * Throwable it raises is passed to ErrorReporter2.report with two strings built by decodeString,
 * and the wrapped listener is still called afterwards. The static sequence counters are shared by
 * decodeString and onPrepared and change on every call.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

public final class PreparedListenerWrapper extends ListenerHolder<MediaPlayer.OnPreparedListener> implements MediaPlayer.OnPreparedListener {
	public interface Callback {
		void invoke(PreparedListenerWrapper holder, MediaPlayer mp);
	}

	/**
	 * Set once in the constructor; it receives this wrapper and the player before the wrapped
	 * listener does.
	 */
	private Callback callback;

	public PreparedListenerWrapper(MediaPlayer.OnPreparedListener value, Callback callback) {
		super(value);
		this.callback = callback;
	}

	private static int sequenceIndex = 1;
	private static int sequenceCounter;
	private static byte[] encodedBytes = {};
	private static short[] encodedShorts;
	private static int decodeOffset = 507294248;
	private static int xorKey = -948919633;
	private static int lengthOffset = 50;

	// Rebuilds an obfuscated string from the encoded byte or short table.
	private static String decodeString(int index, int start, byte mask, short delta, int length) {
		StringBuilder builder = new StringBuilder();
		int offset = lengthOffset;
		int count = length + offset;
		int fromTable;
		// count is -1 only when length equals -1 minus lengthOffset; in that case the real length
		// is read from the table at decodeOffset plus index.
		if (count == -1) {
			int step = sequenceCounter + 111;
			sequenceIndex = step % 128;
			fromTable = 1;
		} else {
			fromTable = 0;
		}
		if (fromTable == 1) {
			byte[] bytes = encodedBytes;
			if (bytes == null) {
				// Without a byte table, the length comes from encodedShorts; either way
				// lengthOffset is added back.
				count = (short) (encodedShorts[decodeOffset + index] + offset);
			} else {
				int step = sequenceCounter + 7;
				sequenceIndex = step % 128;
				count = (byte) (bytes[decodeOffset + index] + offset);
			}
		}
		// A count of zero or less skips decoding and returns an empty string.
		if (count > 0) {
			int startOffset = index + count - 2 + decodeOffset;
			int extra;
			if (fromTable != 0) {
				int step = sequenceCounter + 93;
				sequenceIndex = step % 128;
				if (step % 2 != 0) {
					extra = 1;
				} else {
					extra = 0;
				}
			} else {
				extra = 0;
			}
			startOffset += extra;
			// The first char comes from start plus xorKey and not from the table; each later char
			// is built by changing the previous char.
			char d = (char) (start + xorKey);
			builder.append(d);
			for (int k = 1; k < count; k++) {
				byte[] bytes = encodedBytes;
				int nextOffset;
				if (bytes != null) {
					int step = sequenceIndex + 43;
					sequenceCounter = step % 128;
					if (step % 2 != 0) {
						nextOffset = startOffset + 103;
						d >>= (byte) (bytes[startOffset] >> delta) | mask;
					} else {
						nextOffset = startOffset - 1;
						d += (byte) (bytes[startOffset] + delta) ^ mask;
					}
				} else {
					// The short-table path always steps backwards by one entry.
					nextOffset = startOffset - 1;
					d += (short) (encodedShorts[startOffset] + delta) ^ mask;
				}
				startOffset = nextOffset;
				builder.append(d);
			}
		}

		return builder.toString();
	}

	@Override
	public final void onPrepared(MediaPlayer mp) {
		int step = sequenceIndex + 107;
		sequenceCounter = step % 128;
		try {
			callback.invoke(this, mp);
			int next = sequenceIndex + 119;
			sequenceCounter = next % 128;
		} catch (Throwable e) {
			// The error is reported with a false flag and is not rethrown, so a failing callback
			// does not stop the wrapped listener from being called below.
			ErrorReporter2.report(decodeString(-507294249 - ExpandableListView.getPackedPositionChild(0L),
					(ViewConfiguration.getTapTimeout() >> 16) + 948919712,
					(byte) (android.os.Process.getThreadPriority(0) + 20 >> 6), (short) Color.green(0),
					Color.rgb(0, 0, 0) + 16777165).intern(),
					decodeString(-507294221 - TextUtils.indexOf("", "", 0), (KeyEvent.getMaxKeyCode() >> 16) + 948919702,
					(byte) TextUtils.indexOf("", ""), (short) Color.argb(0, 0, 0, 0),
					-51 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)).intern(),
					e, false);
		}
		// The value can be null; then only the callback sees the event.
		if (getValue() != null) {
			int next = sequenceIndex + 1;
			sequenceCounter = next % 128;
			getValue().onPrepared(mp);
		}
	}

}
