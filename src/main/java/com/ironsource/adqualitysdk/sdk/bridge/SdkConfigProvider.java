package com.ironsource.adqualitysdk.sdk.bridge;

import net.pubnative.lite.sdk.HyBid;

public final class SdkConfigProvider implements NetworkInfo {
    private static int roundCount;
    private static int roundState = 1;
    private static char[] encodedChars = {};

    @Override
    public final Store createAdapter(Config2 config2) {
        NetworkStore store = new NetworkStore(decodeString(true, new int[]{}, "").intern(), config2);
        int next = roundCount + 43;
        roundState = next % 128;
        int parity = next % 2;
        return store;
    }

    @Override
    public final AdapterInfo.Pair getAdapterPair() {
        AdapterInfo.Pair pair = new AdapterInfo.Pair(decodeString(true, new int[]{}, "").intern(),
                decodeString(false, new int[]{}, "").intern());
        int next = roundState + 103;
        roundCount = next % 128;
        int parity = next % 2;
        return pair;
    }

    @Override
    public final Class getSdkClass() {
        int state = roundState;
        int next = state + 83;
        roundCount = next % 128;
        int parity = next % 2;
        Class<HyBid> sdkClass = HyBid.class;
        int after = state + 37;
        roundCount = after % 128;
        int afterParity = after % 2;
        return sdkClass;
    }

    @Override
    public final String getSdkClassName() {
        int next = roundCount + 79;
        roundState = next % 128;
        int parity = next % 2;
        String name = decodeString(false, new int[]{}, "").intern();
        int after = roundCount + 125;
        roundState = after % 128;
        if (after % 2 == 0) {
            // deliberately throws ArithmeticException
            int trap = 17 / 0;
            return name;
        }
        return name;
    }

    @Override
    public final String getSdkVersion() {
        int next = roundCount + 103;
        roundState = next % 128;
        return (next % 2 == 0
                ? decodeString(false, new int[]{}, "")
                : decodeString(true, new int[]{}, "")).intern();
    }

    // Decodes a string from the shared character table: bit mixing, rotation, optional reversal and shift.
    private static String decodeString(boolean isEncrypted, int[] params, String flags) {
        try {
            Object source = flags;
            int state = roundState;
            int next = state + 61;
            roundCount = next % 128;
            int parity = next % 2;
            int index = 0;
            convert: {
                if (parity != 0) {
                    // deliberately throws NullPointerException
                    int trap = ((Object[]) null).length;
                    if (flags == null) {
                        break convert;
                    }
                } else if (flags == null) {
                    break convert;
                }
                state += 115;
                roundCount = state % 128;
                int stateParity = state % 2;
                source = flags.getBytes("");
            }
            byte[] bits = (byte[]) source;
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] table = encodedChars;
            char[] chars = new char[length];
            System.arraycopy(table, offset, chars, 0, length);
            if (bits != null) {
                int step = roundState + 51;
                roundCount = step % 128;
                char[] decoded;
                int position;
                char previous;
                if (step % 2 != 0) {
                    decoded = new char[length];
                    position = 1;
                    previous = '\u0001';
                } else {
                    decoded = new char[length];
                    position = 0;
                    previous = '\0';
                }
                for (; position < length; position++) {
                    int current = roundCount;
                    int mixed = current + 91;
                    roundState = mixed % 128;
                    if (bits[position] == 1) {
                        current += 47;
                        roundState = current % 128;
                        if (current % 2 == 0) {
                            decoded[position] = (char) ((chars[position] >>> 1) * 1 * previous);
                        } else {
                            decoded[position] = (char) ((chars[position] << 1) + 1 - previous);
                        }
                    } else {
                        decoded[position] = (char) ((chars[position] << 1) - previous);
                    }
                    previous = decoded[position];
                }
                chars = decoded;
            }
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                int tail = length - rotation;
                System.arraycopy(copy, 0, chars, tail, rotation);
                System.arraycopy(copy, rotation, chars, 0, tail);
            }
            if (isEncrypted) {
                char[] reversed = new char[length];
                for (int i = 0; i < length; i++) {
                    reversed[i] = chars[length - i - 1];
                }
                chars = reversed;
            }
            if (shift > 0) {
                for (; index < length; index++) {
                    chars[index] -= params[2];
                }
            }
            return new String(chars);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
