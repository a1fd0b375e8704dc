/*
 * Holds three strings read from a JSON object in the constructor, each under a key name built by
 * decode. decode takes input elements in reverse order, maps each through the static table with an
 * index shift, and subtracts offset from the result. decodeBytes and decodeChars choose whether
 * the input is the flag bytes, the text chars or the int codes. The getters return the fields
 * while advancing the static counters.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;
import android.view.ViewConfiguration;

import org.json.JSONObject;

public final class Record {
    // Opaque-predicate state used by the control-flow obfuscation.
    private static int flowCounter;
    /**
     * Checked first in decode: when true, the bytes of flags are the input and the other modes are
     * skipped.
     */
    private static boolean decodeBytes = true;
    private static int flowSeed = 1;
    /**
     * Lookup table for decode; every index it computes must fall inside this array.
     */
    private static char[] table = {};
    /**
     * Subtracted from each table char that decode picks, e.g. a table char of 300 yields 300 - 254
     * = 46.
     */
    private static int offset = 254;
    /**
     * Consulted only when decodeBytes is false; it chooses the text chars over the int codes.
     */
    private static boolean decodeChars = true;
    private String secondary;
    private String tertiary;
    private String primary;

    public Record(JSONObject json) {
        // With a null json every field stays null, so the getters return null.
        if (json != null) {
            // The shift is 127 minus (scroll bar size >> 8), which is 127 for any size below 256.
            this.secondary = json.optString(decode(null, 127 - (ViewConfiguration.getScrollBarSize() >> 8), null,
                    "").intern());
            // This is likewise 127 whenever the maximum drawing cache size is below 2^24.
            this.tertiary = json.optString(decode(null, 127 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), null,
                    "").intern());
            // MeasureSpec.getSize(0) is 0, so this shift is 127.
            this.primary = json.optString(decode(null, 127 - View.MeasureSpec.getSize(0), null,
                    "").intern());
        }
    }

    /**
     * Returns primary, which optString leaves as the empty string when the key is missing.
     */
    public final String getPrimary() {
        int step = flowCounter + 85;
        flowSeed = step % 128;
        String result;
        if ((step % 2 == 0 ? 1 : 0) != 0) {
            result = this.primary;
            try {
                int quotient = 14 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            result = this.primary;
        }
        return result;
    }

    /**
     * Returns secondary, set from the first decoded key.
     */
    public final String getSecondary() {
        int step = flowCounter + 77;
        flowSeed = step % 128;
        int parity = step % 2;
        int zero = 0;
        String result;
        if ((parity == 0 ? 1 : 0) != 0) {
            result = this.secondary;
            try {
                ((Record) null).baseHashCode();
            } catch (Throwable e) {
                throw e;
            }
        } else {
            result = this.secondary;
        }
        int nextStep = flowSeed + 97;
        flowCounter = nextStep % 128;
        if ((nextStep % 2 == 0 ? 1 : zero) != 1) {
            try {
                int length = ((Object[]) null).length;
                return result;
            } catch (Throwable e) {
                throw e;
            }
        }
        return result;
    }

    /**
     * Returns tertiary, set from the second decoded key.
     */
    public final String getTertiary() {
        int step = flowCounter + 83;
        flowSeed = step % 128;
        String result;
        if ((step % 2 == 0 ? 11 : 19) != 11) {
            result = this.tertiary;
        } else {
            result = this.tertiary;
            try {
                ((Record) null).baseHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        int nextStep = flowSeed + 111;
        flowCounter = nextStep % 128;
        if ((nextStep % 2 != 0 ? 47 : 76) != 76) {
            try {
                int quotient = 91 / 0;
                return result;
            } catch (Throwable e) {
                throw e;
            }
        }
        return result;
    }

    // Decodes an obfuscated string by reversing the input and mapping each element through the char table.
    private static String decode(String text, int shift, int[] codes, String flags) {
        try {
            Object flagsValue = flags;
            Object textValue = text;
            // getBytes with a named charset can throw a checked exception; the outer catch
            // forwards it through rethrow.
            if (flags != null) {
                int step = flowSeed + 67;
                flowCounter = step % 128;
                int parity = step % 2;
                flagsValue = flags.getBytes("");
                int nextStep = flowSeed + 121;
                flowCounter = nextStep % 128;
                int nextParity = nextStep % 2;
            }
            byte[] bytes = (byte[]) flagsValue;
            char[] chars = (char[]) (text != null ? text.toCharArray() : textValue);
            char[] source = table;
            int base = offset;
            boolean fromBytes = decodeBytes;
            int index = 0;
            // Byte mode reads bytes from last to first, so position 0 uses bytes[length - 1]. With
            // bytes {3, 5} and shift 127, position 0 gives table[5 + 127] - offset and position 1
            // gives table[3 + 127] - offset. Bytes are signed, so a byte above 127 adds a negative
            // amount to shift.
            if (fromBytes) {
                int length = bytes.length;
                char[] result = new char[length];
                for (int position = 0; position < length; position++) {
                    result[position] = (char) (source[bytes[length - 1 - position] + shift] - base);
                }
                String decoded = new String(result);
                int exitStep = flowCounter + 103;
                flowSeed = exitStep % 128;
                if ((exitStep % 2 == 0 ? 1 : index) != 0) {
                    try {
                        int probe = ((Object[]) null).length;
                        return decoded;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                return decoded;
            }
            // Char mode subtracts shift instead of adding it: element c maps to table[c - shift] -
            // offset, read from the end of chars backward.
            if ((decodeChars ? 2 : 46) != 46) {
                int step = flowCounter + 107;
                flowSeed = step % 128;
                int length;
                char[] result;
                int position;
                if (step % 2 == 0) {
                    length = chars.length;
                    result = new char[length];
                    position = 1;
                } else {
                    length = chars.length;
                    result = new char[length];
                    position = 0;
                }
                while (position < length) {
                    int loopStep = flowCounter + 105;
                    flowSeed = loopStep % 128;
                    if ((loopStep % 2 == 0 ? 1 : 0) != 0) {
                        result[position] = (char) (source[chars[length * 0 >>> position] / shift] % base);
                        position += 55;
                        continue;
                    }
                    result[position] = (char) (source[chars[length - 1 - position] - shift] - base);
                    position++;
                }
                return new String(result);
            }
            // The fallback mode treats codes like char mode and needs codes to be non-null here.
            int length = codes.length;
            char[] result = new char[length];
            int step = flowCounter + 99;
            flowSeed = step % 128;
            int parity = step % 2;
            for (; index < length; index++) {
                result[index] = (char) (source[codes[length - 1 - index] - shift] - base);
            }
            return new String(result);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The generic cast lets a checked throwable leave decode unchanged, because the compiler
        // treats T as unchecked at the call site.
        throw (T) thrown;
    }

    /**
     * Gives Object's identity hash, ignoring any override.
     */
    private int baseHashCode() {
        return super.hashCode();
    }
}
