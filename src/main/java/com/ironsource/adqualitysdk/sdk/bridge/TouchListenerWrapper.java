/*
 * Wraps a View.OnTouchListener so that each touch event goes to a TouchCallback before the wrapped
 * listener. The boolean the callback returns is ignored. The value returned to the view comes only
 * from the wrapped listener, or is false when none is held. Callback failures are reported through
 * ErrorReporter2 with strings from decodeString and are swallowed.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

public final class TouchListenerWrapper extends ListenerHolder<View.OnTouchListener> implements View.OnTouchListener {
	/**
	 * Set once in the constructor.
	 */
	private TouchCallback callback;
	public interface TouchCallback {
		boolean invoke(TouchListenerWrapper holder, View view, MotionEvent motionEvent);
	}

	public TouchListenerWrapper(View.OnTouchListener value, TouchCallback callback) {
		super(value);
		this.callback = callback;
	}

	private static int counter;
	private static int index = 1;
	/**
	 * enabled and flag choose where decodeString reads its indices: first from key bytes, then
	 * from input chars, otherwise from params.
	 */
	private static boolean enabled = true;
	private static char[] chars = {};
	private static int key = 104;
	private static boolean flag = true;

	// Rebuilds an obfuscated string by looking up reversed indices in the char table.
	private static String decodeString(String input, int mod, int[] params, String key) {
		try {
			byte[] keyBytes = null;
			if (key != null) {
				keyBytes = key.getBytes("");
				int step = index + 11;
				counter = step % 128;
			}
			char[] input_chars = (input != null ? input.toCharArray() : null);
			char[] chars_copy = chars;
			int key_int = TouchListenerWrapper.key;

			// Each branch reads its indices from the end, so the output comes out in reverse
			// order.
			if (enabled) {
				int length = keyBytes.length;
				char[] result = new char[length];
				for (int i = 0; i < length; i++) {
					int step = counter + 111;
					index = step % 128;
					// Here mod is added to each index, while the other two branches subtract it;
					// key_int is subtracted from each table char.
					result[i] = (char) (chars_copy[keyBytes[length - 1 - i] + mod] - key_int);
				}
				return new String(result);
			}
			if (flag) {
				int step = index + 49;
				int next = counter = step % 128;
				int length = input_chars.length;
				char[] result = new char[length];
				int nextStep = next + 111;
				index = nextStep % 128;
				for (int i = 0; i < length; i++) {
					result[i] = (char) (chars_copy[input_chars[length - 1 - i] - mod] - key_int);
				}
				return new String(result);
			}
			int length = params.length;
			char[] result = new char[length];
			for (int i = 0; i < length; i++) {
				result[i] = (char) (chars_copy[params[length - 1 - i] - mod] - key_int);
			}
			return new String(result);
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	@Override
	public final boolean onTouch(View v, MotionEvent event) {
		try {
			callback.invoke(this, v, event);
			int step = counter + 125;
			index = step % 128;
		} catch (Throwable e) {
			// Both report strings use the same mod expression, 127 adjusted by a dead-char lookup.
			ErrorReporter2.report(decodeString(null, 127 - KeyEvent.getDeadChar(0, 0), null, "").intern(),
					decodeString(null, KeyEvent.getDeadChar(0, 0) + 127, null, "").intern(), e, false);
		}
		// Returning false tells the view that the event was not consumed when no wrapped listener
		// exists.
		if (getValue() == null) {
			return false;
		}
		int step = index + 119;
		counter = step % 128;
		if (step % 2 == 0) {
			return getValue().onTouch(v, event);
		}
		boolean handled = getValue().onTouch(v, event);
		((TouchListenerWrapper) null).superHashCode();
		return handled;
	}

	/**
	 * The cast to T makes the compiler treat the throw as unchecked, so decodeString can pass on
	 * checked exceptions from getBytes.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

	private int superHashCode() {
		return super.hashCode();
	}
}
