/*
 * Wraps a MediaPlayer.OnSeekCompleteListener so that each seek-complete event goes to the Callback
 * first and then to the wrapped listener, if one is held. A Throwable from the callback is
 * reported through ErrorReporter2 with two strings from decodeString and is swallowed, so delivery
 * to the wrapped listener goes on.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.ViewConfiguration;

public final class SeekCompleteListenerWrapper extends ListenerHolder<MediaPlayer.OnSeekCompleteListener> implements MediaPlayer.OnSeekCompleteListener {
	/**
	 * Set once in the constructor and called before the wrapped listener on every event.
	 */
	private Callback callback;

	public interface Callback {
		void invoke(SeekCompleteListenerWrapper holder, MediaPlayer mp);
	}

	public SeekCompleteListenerWrapper(MediaPlayer.OnSeekCompleteListener value, Callback callback) {
		super(value);
		this.callback = callback;
	}

	private static int index = 1;
	private static int counter;
	/**
	 * Only the low 16 bits matter when this key is mixed into a char.
	 */
	private static long key = 3192921483254807370L;

	// Rebuilds an obfuscated string by xor-ing each char with its position and the key.
	private static String decodeString(String input, int mod) {
		char[] seed = null;
		int step = index + 113;
		int next = step % 128;
		counter = next;
		if (input != null) {
			next += 33;
			index = next % 128;
			seed = input.toCharArray();
		}
		// The output keeps the input's length.
		char[] seed_copy = new char[seed.length];
		int x = 0;
		while (x < seed.length) {
			int loopStep = index + 13;
			int loopNext = loopStep % 128;
			counter = loopNext;
			if (loopStep % 2 == 0) {
				// Each char is xor'ed with its position times mod and with the key; at x = 0 the
				// position term is zero, so only the key changes that char.
				seed_copy[x] = (char) (seed[x] ^ x * mod ^ key);
				x++;
			} else {
				seed_copy[x] = (char) (seed[x] | x << mod | key);
				x += 51;
			}
			loopNext += 83;
			index = loopNext % 128;
		}

		return new String(seed_copy);
	}

	@Override
	public final void onSeekComplete(MediaPlayer mp) {
		int step = counter + 91;
		index = step % 128;
		boolean odd = step % 2 != 0;
		try {
			if (!odd) {
				callback.invoke(this, mp);
				((SeekCompleteListenerWrapper) null).superHashCode();
			} else {
				callback.invoke(this, mp);
			}
		} catch (Throwable e) {
			// The report carries a false flag and the exception is not rethrown.
			ErrorReporter2.report(decodeString("", 54673 - TextUtils.indexOf("", "", 0, 0)).intern(),
					decodeString("", (ViewConfiguration.getPressedStateDuration() >> 16) + 61667).intern(), e, false);
		}

		// When the wrapper holds no listener, the event ends with the callback.
		if (getValue() != null) {
			int next = index + 49;
			counter = next % 128;
			getValue().onSeekComplete(mp);
		}
	}

	private int superHashCode() {
		return super.hashCode();
	}
}
