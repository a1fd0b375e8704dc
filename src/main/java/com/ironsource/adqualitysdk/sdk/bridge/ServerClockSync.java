package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import org.json.JSONException;
import org.json.JSONObject;

final class ServerClockSync {
    private static char[] INDEXED_TABLE = {};
    private static char PAIR_KEY = '\u0004';
    private static char[] PAIR_ALPHABET = {};
    private static final long KEYED_CIPHER_KEY = 3046892513288694718L;

    private long localTimestamp;
    private long serverOffset;
    private long accumulatedDelta;
    private long referenceTime;
    /** Null until the first time info arrives; false when the server time was missing. */
    private Boolean syncSucceeded = null;
    private int sourceId;

    ServerClockSync(int sourceId) {
        this.sourceId = sourceId;

        Config.getInstance().register(new ConfigListener() {
            @Override
            public final void onConfigUpdated() {
                TimeInfo timeInfo = Config.getInstance().getTimeInfo();
                long currentTime = timeInfo.getTime();

                if (currentTime != 0L) {
                    syncSucceeded = Boolean.TRUE;
                } else {
                    // No server time: fall back to the local clock and report it
                    syncSucceeded = Boolean.FALSE;
                    currentTime = timeInfo.getLocalTime();
                    ErrorReporter2.report(decodeKeyed("",
                            ViewConfiguration.getFadingEdgeLength() >> 16).intern(),
                            decodeKeyed("",
                            ViewConfiguration.getScrollBarFadeDuration() >> 16).intern(), null, false);
                }

                referenceTime = timeInfo.getReferenceTime();
                localTimestamp = timeInfo.getLocalTime();

                serverOffset = currentTime - referenceTime;
                accumulatedDelta = currentTime - localTimestamp;
            }
        });
    }

    private static String decodeKeyed(String encoded, int length) {
        char[] input = encoded != null ? encoded.toCharArray() : null;
        char[] decoded = KeyedCipher.decrypt(KEYED_CIPHER_KEY, input, length);
        // The first four chars seed the XOR stream for the rest
        for (int i = 4; i < decoded.length; i++) {
            decoded[i] = (char) (decoded[i] ^ decoded[i % 4] ^ (i - 4) * KEYED_CIPHER_KEY);
        }
        return new String(decoded, 4, decoded.length - 4);
    }

    private static String decodePairs(byte offset, String encoded, int length) {
        char[] input = encoded != null ? encoded.toCharArray() : null;
        char[] alphabet = PAIR_ALPHABET;
        char key = PAIR_KEY;
        char[] output = new char[length];
        if (length % 2 != 0) {
            length--;
            output[length] = (char) (input[length] - offset);
        }
        if (length > 1) {
            // Digraph substitution over a key-dependent grid
            for (int i = 0; i < length; i += 2) {
                char first = input[i];
                int next = i + 1;
                char second = input[next];
                if (first == second) {
                    output[i] = (char) (first - offset);
                    output[next] = (char) (second - offset);
                } else {
                    int firstRow = CharGrid.rowOf(first, key);
                    int firstColumn = CharGrid.columnOf(first, key);
                    int secondRow = CharGrid.rowOf(second, key);
                    int secondColumn = CharGrid.columnOf(second, key);
                    if (firstColumn != secondColumn) {
                        if (firstRow == secondRow) {
                            int shiftedFirstColumn = CharGrid.next(firstColumn, key);
                            int shiftedSecondColumn = CharGrid.next(secondColumn, key);
                            output[i] = alphabet[CharGrid.cellIndex(firstRow, shiftedFirstColumn, key)];
                            output[next] = alphabet[CharGrid.cellIndex(secondRow, shiftedSecondColumn, key)];
                        } else {
                            output[i] = alphabet[CharGrid.cellIndex(firstRow, secondColumn, key)];
                            output[next] = alphabet[CharGrid.cellIndex(secondRow, firstColumn, key)];
                        }
                    } else {
                        int shiftedFirstRow = CharGrid.next(firstRow, key);
                        int shiftedSecondRow = CharGrid.next(secondRow, key);
                        output[i] = alphabet[CharGrid.cellIndex(shiftedFirstRow, firstColumn, key)];
                        output[next] = alphabet[CharGrid.cellIndex(shiftedSecondRow, secondColumn, key)];
                    }
                }
            }
        }
        return new String(output);
    }

    private static boolean isAlreadyStamped(JSONObject object) {
        return object.has(decodeIndexed(true, new int[]{}, "").intern())
                || object.has(decodeIndexed(true, new int[]{}, "").intern());
    }

    private boolean matchesCurrentClock(JSONObject object) {
        return Math.abs(localTimestamp - referenceTime - (object.optLong(decodeIndexed(false, new int[]{}, "").intern())
                - object.optLong(decodePairs((byte) (25 - ImageFormat.getBitsPerPixel(0)), "",
                (android.os.Process.myTid() >> 22) + 2).intern()))) <= 10L;
    }

    final boolean stampEvent(JSONObject object) {
        if (!isAlreadyStamped(object) && syncSucceeded != null) {
            try {
                long adjustedTime;
                boolean useServerOffset;
                if (object.optInt(decodeIndexed(false, new int[]{}, "").intern(), 1) != sourceId
                        && !matchesCurrentClock(object)) {
                    adjustedTime = object.optLong(decodeIndexed(false, new int[]{}, "").intern()) + accumulatedDelta;
                    object.put(decodeIndexed(true, new int[]{}, "").intern(), accumulatedDelta);
                    useServerOffset = false;
                } else {
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    long optLong = object.optLong(decodePairs((byte) (26
                            - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)), "",
                            1 - TextUtils.lastIndexOf("", '0', 0)).intern());
                    adjustedTime = serverOffset + optLong;
                    object.put(decodeIndexed(true, new int[]{}, "").intern(), serverOffset);
                    useServerOffset = true;
                }

                object.put(EventKeys.ADJUSTED_TIMESTAMP, adjustedTime);
                if (!syncSucceeded.booleanValue()) {
                    byte offset = (byte) (Color.argb(0, 0, 0, 0) + 98);
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    object.put(decodePairs(offset, "",
                            4 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)).intern(),
                            false);
                }

                if (object.has(decodeIndexed(false, new int[]{}, "").intern())) {
                    long shifted;
                    if (!useServerOffset) {
                        long optLong = object.optLong(decodeIndexed(false, new int[]{}, "").intern());
                        shifted = accumulatedDelta + optLong;
                    } else {
                        shifted = object.optLong(decodeIndexed(false, new int[]{}, "").intern()) + serverOffset;
                    }
                    try {
                        object.put(decodeIndexed(false, new int[]{}, "").intern(), shifted);
                    } catch (JSONException ignored) {
                    }
                }

                JSONObject nested = object.optJSONObject(decodeIndexed(true, new int[]{},
                        "").intern());
                if (nested == null) {
                    return true;
                }

                Long nestedTime = null;
                if (useServerOffset) {
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    long optLong = nested.optLong(decodePairs((byte) ((currentThreadTimeMillis < -1L ? -1
                            : currentThreadTimeMillis == -1L ? 0 : 1) + 98), "",
                            -TextUtils.lastIndexOf("", '0', 0, 0)).intern());
                    if (optLong > 0L) {
                        nestedTime = optLong + serverOffset;
                    }
                } else {
                    long optLong = nested.optLong(decodePairs((byte) ((android.os.Process.myPid() >> 22) + 16),
                            "", -TextUtils.indexOf("", '0')).intern());
                    if (optLong > 0L) {
                        nestedTime = optLong + accumulatedDelta;
                    }
                }

                if (nestedTime != null) {
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    nested.put(decodePairs((byte) (17 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                            "", (ViewConfiguration.getPressedStateDuration() >> 16) + 1).intern(), nestedTime);
                }
                return true;
            } catch (JSONException e) {
                return true;
            } catch (Exception e) {
                ErrorReporter2.report(decodeIndexed(true, new int[]{},
                        "")
                        .intern(),
                        decodePairs((byte) (AndroidCharacter.getMirror('0') - 9),
                        "",
                        24 - ExpandableListView.getPackedPositionChild(0L)).intern(), e, false);
                return false;
            }
        }
        return false;
    }

    private static String decodeIndexed(boolean reverse, int[] params, String mask) {
        try {
            byte[] bits = mask != null ? mask.getBytes("") : null;
            int start = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] chars = new char[length];
            System.arraycopy(INDEXED_TABLE, start, chars, 0, length);
            if (bits != null) {
                char[] decoded = new char[length];
                char previous = '\0';
                for (int i = 0; i < length; i++) {
                    if (bits[i] == 1) {
                        decoded[i] = (char) ((chars[i] << 1) + 1 - previous);
                    } else {
                        decoded[i] = (char) ((chars[i] << 1) - previous);
                    }
                    previous = decoded[i];
                }
                chars = decoded;
            }
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                int remaining = length - rotation;
                System.arraycopy(copy, 0, chars, remaining, rotation);
                System.arraycopy(copy, rotation, chars, 0, remaining);
            }
            if (reverse) {
                char[] reversed = new char[length];
                for (int i = 0; i < length; i++) {
                    reversed[i] = chars[length - i - 1];
                }
                chars = reversed;
            }
            if (shift > 0) {
                for (int i = 0; i < length; i++) {
                    chars[i] -= params[2];
                }
            }
            return new String(chars);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
