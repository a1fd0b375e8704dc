/*
 * Holds three strings (an app name, an SDK version and a build id) that decodeText produces once
 * per instance, and returns them through getters and through prefixWithAppName, which joins the
 * app name, a decoded separator and a caller string. The static block calls initStatics before any
 * decoding, so the table, key and flags that decodeText reads are set before field initializers
 * and the constructor use them. The static sequence and cursor counters are shared by every
 * instance and method and are rewritten on each call without synchronization. They only pick
 * branches; the getters return the same field on either branch.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.ViewConfiguration;

public final class ConfigHolder {
    /**
     * Read by decodeText only while loaded is false, where it chooses between the char-array
     * source and the int-code source.
     */
    private static boolean ready;
    /**
     * When true, decodeText takes its input from the raw string's bytes and ignores the chars and
     * codes arguments.
     */
    private static boolean loaded;
    // Counters that only steer the opaque branches below.
    private static int sequence;
    /**
     * Subtracted from every char looked up in charTable.
     */
    private static int key;
    /**
     * Lookup table indexed by each source unit shifted by the caller's offset.
     */
    private static char[] charTable;
    private static int cursor = 1;
    /**
     * While the double-tap timeout is under 65536 ms the shift yields 0, so the offset is 127.
     */
    private String appName = decodeText(null, 127 - (ViewConfiguration.getDoubleTapTimeout() >> 16), null,
            "")
            .intern();
    private String sdkVersion;
    private String buildId;

    static {
        // Must come first: decodeText reads charTable, key, loaded and ready, which stay at their
        // defaults until initStatics runs.
        initStatics();
        decodeText(null, 126 - android.os.Process.getGidForName(""), null,
                "").intern();
        int step = sequence + 61;
        cursor = step % 128;
        if ((step % 2 == 0 ? 49 : 59) != 59) {
            try {
                ((ConfigHolder) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * The appName initializer has already run when this body starts, so all three strings are
     * decoded by the time construction ends.
     */
    public ConfigHolder() {
        float minVolume = AudioTrack.getMinVolume();
        // The sign of the minimum volume (1, 0 or -1) is subtracted from 127, so a zero minimum
        // gives an offset of 127.
        this.sdkVersion = decodeText(null, 127 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), null,
                "")
                .intern();
        this.buildId = decodeText(null, TextUtils.lastIndexOf("", '0') + 128, null,
                "").intern();
    }

    /**
     * Returns appName. The counter steps around the read only advance the shared static counters.
     */
    public final String getAppName() {
        int step = sequence + 63;
        cursor = step % 128;
        String str;
        if ((step % 2 == 0 ? 1 : 0) != 0) {
            str = this.appName;
            try {
                ((ConfigHolder) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        } else {
            str = this.appName;
        }
        int nextStep = cursor + 101;
        sequence = nextStep % 128;
        int parity = nextStep % 2;
        return str;
    }

    /**
     * Returns sdkVersion, which is decoded once in the constructor and not recomputed here.
     */
    public final String getSdkVersion() {
        int base = sequence;
        int step = base + 43;
        cursor = step % 128;
        int parity = step % 2;
        String str = this.sdkVersion;
        int nextStep = base + 83;
        cursor = nextStep % 128;
        if ((nextStep % 2 == 0 ? 24 : 99) != 99) {
            try {
                ((ConfigHolder) null).superHashCode();
                return str;
            } catch (Throwable e) {
                throw e;
            }
        }
        return str;
    }

    /**
     * Concatenates appName, a decoded separator and str, treating either string as empty when
     * null. For example, a null appName with str "x" gives the separator followed by "x".
     */
    public final String prefixWithAppName(String str) {
        StringBuilder sb = new StringBuilder();
        String prefix = this.appName;
        if (prefix != null) {
            int step = sequence + 17;
            cursor = step % 128;
            if ((step % 2 == 0 ? 13 : 27) != 27) {
                try {
                    ((ConfigHolder) null).superHashCode();
                } catch (Throwable e) {
                    throw e;
                }
            }
        } else {
            int step = sequence + 77;
            cursor = step % 128;
            int parity = step % 2;
            prefix = "";
        }
        StringBuilder append = sb.append(prefix)
                .append(decodeText(null, (ViewConfiguration.getWindowTouchSlop() >> 8) + 127, null, "").intern());
        // A non-null str is appended as is. Only a null str is replaced by the empty string.
        if ((str != null ? 86 : 31) != 31) {
            int step = cursor + 41;
            sequence = step % 128;
            int parity = step % 2;
        } else {
            str = "";
        }
        return append.append(str).toString();
    }

    /**
     * Returns buildId. The two counter steps change only the shared static state.
     */
    public final String getBuildId() {
        int base = sequence;
        int step = base + 109;
        cursor = step % 128;
        int parity = step % 2;
        String str = this.buildId;
        int nextStep = base + 111;
        cursor = nextStep % 128;
        int nextParity = nextStep % 2;
        return str;
    }

    // Maps each source unit through the char table, reading the source back to front.
    private static String decodeText(String chars, int offset, int[] codes, String raw) {
        // Any throwable, including a checked one from getBytes, leaves through rethrow unwrapped,
        // so callers see its original type even though this method declares none.
        try {
            int step = sequence + 65;
            cursor = step % 128;
            int parity = step % 2;
            int index = 0;
            // Bytes are taken only when raw is non-null. The chars and codes arguments are
            // converted the same way.
            byte[] bytes = (raw != null ? 0 : 1) == 0 ? raw.getBytes("") : null;
            char[] charArray = (chars != null ? 80 : 56) != 56 ? chars.toCharArray() : null;
            char[] table = charTable;
            int tableKey = key;
            // initStatics sets loaded to true, so after it runs every call takes the raw-bytes
            // path below and the char and code branches are skipped.
            if ((loaded ? 83 : 89) != 83) {
                if ((ready ? 53 : 41) != 41) {
                    int branchStep = sequence + 109;
                    cursor = branchStep % 128;
                    int length;
                    char[] result;
                    if (branchStep % 2 == 0) {
                        length = charArray.length;
                        result = new char[length];
                        index = 1;
                    } else {
                        length = charArray.length;
                        result = new char[length];
                    }
                    for (; (index < length ? 18 : 89) != 89; index++) {
                        // Reads the source back to front: with length 3, result[0] comes from
                        // charArray[2] and result[2] from charArray[0].
                        result[index] = (char) (table[charArray[length - 1 - index] - offset] - tableKey);
                    }
                    return new String(result);
                }
                int length = codes.length;
                char[] result = new char[length];
                while (index < length) {
                    int loopStep = sequence + 107;
                    cursor = loopStep % 128;
                    if (loopStep % 2 == 0) {
                        result[index] = (char) (table[codes[(length >>> 0) / index] * offset] / tableKey);
                        index += 114;
                        continue;
                    }
                    result[index] = (char) (table[codes[length - 1 - index] - offset] - tableKey);
                    index++;
                }
                return new String(result);
            }
            int branchStep = sequence + 113;
            cursor = branchStep % 128;
            int branchParity = branchStep % 2;
            int length = bytes.length;
            char[] result = new char[length];
            while (index < length) {
                int loopStep = cursor + 117;
                sequence = loopStep % 128;
                if (loopStep % 2 != 0) {
                    result[index] = (char) (table[bytes[(length >> 0) / index] + offset] / tableKey);
                    index += 121;
                    continue;
                }
                // Each byte, which may be negative, is added to offset to index the table, and key
                // is then subtracted from the looked-up char.
                result[index] = (char) (table[bytes[length - 1 - index] + offset] - tableKey);
                index++;
            }
            return new String(result);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Sets every value decodeText depends on. Because loaded becomes true, all later decodes read
     * from the raw bytes.
     */
    static void initStatics() {
        loaded = true;
        charTable = new char[]{};
        key = 50;
        ready = true;
    }

    // Throws any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the throwable propagates unchanged. The
        // RuntimeException return type only lets callers write throw rethrow(e).
        throw (T) thrown;
    }

    /**
     * Returns Object's identity hash. Only the counter branches in this class call it.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
