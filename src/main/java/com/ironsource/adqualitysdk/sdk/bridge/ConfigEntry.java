/*
 * Wraps one JSON object as four fields read once in the constructor: two strings shared through
 * ExpressionUtils.intern, a nested JSONObject and a list of strings from JsonUtils.getStringList.
 * Each JSON key name comes from decode, which runs packed int blocks through XteaCipher with a
 * copy of the static key and keeps a computed number of chars. The getters only return the stored
 * fields while advancing the static counters.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.SystemClock;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public final class ConfigEntry {
    // Opaque-predicate state used by the control-flow obfuscation.
    private static int flowCounter;
    private static int flowSeed = 1;
    /**
     * Key handed, as a clone, to XteaCipher.process for every block that decode handles.
     */
    private static int[] key = {};
    private String label;
    private JSONObject nested;
    private List<String> names;
    private String value;

    public ConfigEntry(JSONObject json) {
        // The key length is (fling velocity >> 16) + 4, which is 4 for any velocity below 65536.
        this.label = ExpressionUtils.intern(json.optString(decode(new int[]{},
                (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 4).intern()));
        int[] nestedKeyData = {};
        long threadTime = SystemClock.currentThreadTimeMillis();
        // Thread CPU time is not negative, so the sign term is 1 and this key keeps 7 - 1 = 6
        // chars.
        this.nested = json.optJSONObject(decode(nestedKeyData,
                7 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)).intern());
        int[] namesKeyData = {};
        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
        // The key length is 9 minus the sign of the packed child position (-1, 0 or 1), so it
        // ranges from 8 to 10.
        this.names = JsonUtils.getStringList(json,
                decode(namesKeyData, 9 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)).intern(),
                new ArrayList());
        // getPackedPositionGroup(0L) is 0, so this key keeps 10 chars.
        this.value = ExpressionUtils.intern(json.optString(decode(new int[]{},
                10 - ExpandableListView.getPackedPositionGroup(0L)).intern()));
    }

    /**
     * Returns the interned label, or the interned empty string that optString gives for a missing
     * key.
     */
    public final String getLabel() {
        int seed = flowSeed;
        int step = seed + 123;
        flowCounter = step % 128;
        String result;
        if ((step % 2 != 0 ? 41 : 56) != 41) {
            result = this.label;
        } else {
            result = this.label;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        seed += 113;
        flowCounter = seed % 128;
        if ((seed % 2 != 0 ? 38 : 68) != 68) {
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
     * Returns the nested object, which is null when the key is absent or its value is not an
     * object, as optJSONObject gives.
     */
    public final JSONObject getNested() {
        int step = flowSeed + 55;
        flowCounter = step % 128;
        JSONObject result;
        if ((step % 2 != 0 ? 1 : 0) != 1) {
            result = this.nested;
        } else {
            result = this.nested;
            try {
                ((ConfigEntry) null).baseHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        return result;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made by the caller show up in this
     * entry.
     */
    public final List<String> getNames() {
        int seed = flowSeed;
        int step = seed + 29;
        flowCounter = step % 128;
        int parity = step % 2;
        List<String> list = this.names;
        int nextStep = seed + 121;
        flowCounter = nextStep % 128;
        int nextParity = nextStep % 2;
        return list;
    }

    /**
     * Returns value, interned like label.
     */
    public final String getValue() {
        int counter = flowCounter;
        int step = counter + 17;
        flowSeed = step % 128;
        int parity = step % 2;
        String result = this.value;
        int nextStep = counter + 89;
        flowSeed = nextStep % 128;
        if ((nextStep % 2 == 0 ? 51 : 65) != 65) {
            try {
                int quotient = 11 / 0;
                return result;
            } catch (Throwable e) {
                throw e;
            }
        }
        return result;
    }

    // Decodes an obfuscated string from packed 32-bit blocks and keeps the first length chars.
    private static String decode(int[] data, int length) {
        // data must hold an even number of ints, since each iteration reads data[index] and
        // data[index + 1]; length must not exceed twice data.length.
        int step = flowSeed + 67;
        flowCounter = step % 128;
        char[] block;
        char[] output;
        Object keyCopy;
        if ((step % 2 != 0 ? 0 : 1) != 0) {
            block = new char[4];
            output = new char[data.length << 1];
            // Cloning passes a fresh copy to process, so the static key array itself is never
            // handed out.
            keyCopy = key.clone();
        } else {
            block = new char[2];
            output = new char[data.length >>> 0];
            keyCopy = key.clone();
        }
        int[] roundKey = (int[]) keyCopy;
        // Each int pair yields four chars: the high and low 16 bits of the first int, then of the
        // second. For data[0] = 0x00410042, block[0] is 0x0041 and block[1] is 0x0042. The block
        // is read back after process and stored at offset index * 2, so pair index 2 fills
        // output[4..7].
        for (int index = 0; (index < data.length ? 86 : 55) == 86; index += 2) {
            int loopStep = flowSeed + 31;
            flowCounter = loopStep % 128;
            int loopParity = loopStep % 2;
            block[0] = (char) (data[index] >> 16);
            block[1] = (char) data[index];
            int next = index + 1;
            block[2] = (char) (data[next] >> 16);
            block[3] = (char) data[next];
            XteaCipher.process(block, roundKey, false);
            int offset = index << 1;
            output[offset] = block[0];
            output[offset + 1] = block[1];
            output[offset + 2] = block[2];
            output[offset + 3] = block[3];
        }
        return new String(output, 0, length);
    }

    private int baseHashCode() {
        return super.hashCode();
    }
}
