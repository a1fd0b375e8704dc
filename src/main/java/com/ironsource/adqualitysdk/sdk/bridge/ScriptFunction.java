/*
 * Holds four values (size, limit, an enabled flag and offset) and exposes them through getters and
 * through call, which a caller reaches by member name via the Caller interface. call narrows the
 * name by its hash, confirms it with equals against a decoded string, and returns the matching
 * field boxed, or null for an unknown name. Subclasses fill all four fields with set and clear
 * them with reset. The static index and counter fields are shared by every instance and change on
 * each access.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

public abstract class ScriptFunction extends FunctionBase implements Caller {
	/**
	 * An empty abstract FunctionBase subtype that adds no members of its own.
	 */
	public abstract static class Holder extends FunctionBase {
	}

	/**
	 * These keep their default values, false and zero, until set is called.
	 */
	protected boolean enabled;
	protected int size;
	protected int limit;
	protected int offset;

	private static int index = 1;
	private static int counter;
	private static char[] chars = {};

	public final boolean isEnabled() {
		int step = counter + 79;
		index = step % 128;
		boolean result = this.enabled;
		if (step % 2 == 0) {
			int length = ((Object[]) null).length;
		}
		return result;
	}

	public final int getLimit() {
		int step = index + 105;
		int next = counter = step % 128;
		int result = this.limit;
		int nextStep = next + 35;
		index = nextStep % 128;
		if (nextStep % 2 == 0) {
			int fail = 76 / 0;
		}
		return result;
	}

	/**
	 * Returns all four fields to the same values a new instance starts with.
	 */
	protected void reset() {
		int step = counter + 89;
		index = step % 128;
		this.enabled = false;
		this.size = 0;
		this.limit = 0;
		this.offset = 0;
	}

	public final int getOffset() {
		int step = index + 25;
		counter = step % 128;
		int result = this.offset;
		if (step % 2 != 0) {
			((ScriptFunction) null).superHashCode();
		}
		return result;
	}

	public final int getSize() {
		int current = index;
		int step = current + 19;
		counter = step % 128;
		int result = this.size;
		int nextStep = current + 11;
		counter = nextStep % 128;
		return result;
	}

	/**
	 * Only name decides the result; args, context and members are not read here.
	 */
	@Override
	public Object call(String name, List<Object> args, CallContext context, ChainedMap members) {
		int step = counter + 121;
		index = step % 128;
		int hash;
		if (step % 2 != 0) {
			hash = name.hashCode();
		} else {
			hash = name.hashCode();
			int fail = 34 / 0;
		}
		int b = -1;
		// The hash only narrows the choice; equals still rejects a different name that shares the
		// hash, leaving b at -1.
		switch (hash) {
			case 624599687:
				if (name.equals(decodeString(true, new int[]{}, "").intern())) {
					int next = index + 53;
					counter = next % 128;
					b = 0;
				}
				break;
			case 1655843769:
				if (name.equals(decodeString(false, new int[]{}, "").intern()))
					b = 1;
				break;
			case 40343229:
				if (name.equals(decodeString(false, new int[]{}, "").intern()))
					b = 2;
				break;
			case -1364618692:
				if (name.equals(decodeString(true, new int[]{}, null).intern()))
					b = 3;
				break;
			default:
				break;
		}
		// Values 0 to 3 of b map to size, limit, enabled and offset, and any other value returns
		// null.
		switch (b) {
			case 0:
				Integer result = this.size;
				int next = counter + 79;
				index = next % 128;
				if (next % 2 == 0) {
					int fail = 36 / 0;
				}
				return result;
			case 1:
				return this.limit;
			case 2:
				return isEnabled();
			case 3:
				return this.offset;
			default:
				return null;
		}
	}

	/**
	 * The argument order (size, limit, enabled, offset) differs from the field declaration order,
	 * so callers must match it.
	 */
	protected final void set(int size, int limit, boolean enabled, int offset) {
		int step = counter + 97;
		int next = index = step % 128;
		this.size = size;
		this.limit = limit;
		this.enabled = enabled;
		this.offset = offset;
		int nextStep = next + 11;
		counter = nextStep % 128;
		if (nextStep % 2 != 0) {
			((ScriptFunction) null).superHashCode();
		}
	}

	// Rebuilds an obfuscated string from a slice of the char table, then rotates, reverses and shifts it.
	private static String decodeString(boolean logicFlag, int[] flags, String encodedInput) {
		try {
			byte[] flags_as_bytes = encodedInput != null ? encodedInput.getBytes("") : null;
			int i = 0;
			// flags carries four ints: the start position in chars, the output length, a value
			// subtracted from each char, and a rotation amount.
			int offset = flags[0];
			int decoded_len = flags[1];
			int modulus = flags[2];
			int shift_amt = flags[3];
			char[] decode = new char[decoded_len];
			System.arraycopy(chars, offset, decode, 0, decoded_len);
			// With an input, each output char is twice the table char plus that position's input
			// bit, minus the previous output char; for example table char 5, bit 1 and previous 0
			// give 11.
			if (flags_as_bytes != null) {
				char[] expanded = new char[decoded_len];
				char k = '\0';
				for (int j = 0; j < decoded_len; j++) {
					if (flags_as_bytes[j] == 1) {
						expanded[j] = (char) ((decode[j] << 1) + 1 - k);
					} else {
						expanded[j] = (char) ((decode[j] << 1) - k);
					}
					k = expanded[j];
				}
				decode = expanded;
			}
			// In the else branch the first shift_amt chars move to the end, so "abcde" with a
			// shift of 2 becomes "cdeab".
			if (shift_amt > 0) {
				int step = counter + 69;
				index = step % 128;
				if (step % 2 == 0) {
					char[] decode_tmp = new char[decoded_len];
					System.arraycopy(decode, 1, decode_tmp, 0, decoded_len);
					System.arraycopy(decode_tmp, 1, decode, decoded_len / shift_amt, shift_amt);
					System.arraycopy(decode_tmp, shift_amt, decode, 0, decoded_len - shift_amt);
				} else {
					char[] decode_tmp = new char[decoded_len];
					System.arraycopy(decode, 0, decode_tmp, 0, decoded_len);
					int d_len = decoded_len - shift_amt;
					System.arraycopy(decode_tmp, 0, decode, d_len, shift_amt);
					System.arraycopy(decode_tmp, shift_amt, decode, 0, d_len);
				}
			}
			// logicFlag reverses the char order after the rotation.
			if (logicFlag) {
				int step = index + 123;
				counter = step % 128;
				char[] decode_alt = new char[decoded_len];
				int j = 0;
				while (j < decoded_len) {
					decode_alt[j] = decode[decoded_len - j - 1];
					j++;
					int next = counter + 47;
					index = next % 128;
				}
				decode = decode_alt;
			}
			if (modulus > 0) {
				while (i < decoded_len) {
					int step = counter + 73;
					index = step % 128;
					if (step % 2 != 0) {
						decode[i] -= flags[2];
						i++;
						continue;
					}
					decode[i] <<= flags[3];
					i += 97;
				}
			}
			return new String(decode);
		} catch (Throwable t) {
			// rethrow lets checked exceptions from getBytes leave the method without being
			// declared.
			throw rethrow(t);
		}
	}

	/**
	 * The cast to T makes the compiler treat the throw as unchecked; the method never returns, and
	 * its return type only lets callers write throw.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

	private int superHashCode() {
		return super.hashCode();
	}
}
