package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Scope chain: each instance holds its own values and links to an enclosing parent; lookups and
 * writes walk from this scope outward through parent.
 */
public final class ChainedMap {
    private static int branchCounter = 1;
    private static int branchState;
    private static char[] cipherTable;
    private Map<String, Object> values;
    private ChainedMap parent;
    private static long cipherKey = 3774630816003937616L;
    private ChainedMap child;

    // Looks the key up in this scope and then in each parent scope.
    public final Object get(String keyStr) {
        int step = branchState + 23;
        branchCounter = step % 128;
        int parity = step % 2;
        ChainedMap cur = this;
        while (true) {
            int found = 1;
            // Falling off the top of the chain means no scope holds the key, so a missing key
            // always throws rather than returning null.
            if ((cur != null ? 27 : 1) == 1) {
                throw new RuntimeException(new StringBuilder()
                        .append(decodeString((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 9,
                        -1 - ImageFormat.getBitsPerPixel(0), (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1)).intern())
                        .append(keyStr)
                        .append(decodeString(10 - (ViewConfiguration.getTapTimeout() >> 16),
                        9 - (ViewConfiguration.getScrollBarSize() >> 8), (char) (7677 - Color.green(0))).intern())
                        .toString());
            }
            // Keys are normalized the same way on every read and write, so two spellings that
            // normalize alike name one entry.
            if (cur.values.containsKey(ExpressionUtils.normalizeKey(keyStr))) {
                found = 0;
            }
            // Presence is tested with containsKey, so a key stored with a null value still stops
            // the walk and yields null.
            if (found == 0) {
                break;
            }
            cur = cur.parent;
        }
        int lookupStep = branchCounter + 21;
        branchState = lookupStep % 128;
        int lookupParity = lookupStep % 2;
        Object value = cur.values.get(ExpressionUtils.normalizeKey(keyStr));
        int returnStep = branchState + 107;
        branchCounter = returnStep % 128;
        int returnParity = returnStep % 2;
        return value;
    }

    // Overwrites the key in the nearest scope that holds it, else stores it in this scope.
    public final void put(String keyStr, Object value) {
        int counter = branchCounter;
        int step = counter + 99;
        branchState = step % 128;
        if ((step % 2 != 0 ? 36 : 21) == 36) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        counter += 65;
        branchState = counter % 128;
        int parity = counter % 2;
        // Assignment updates the innermost scope that already declares the key, so an outer
        // variable is changed in place instead of being shadowed.
        for (ChainedMap cur = this; cur != null; cur = cur.parent) {
            int loopStep = branchCounter + 23;
            branchState = loopStep % 128;
            if (loopStep % 2 != 0) {
                boolean containsKey = cur.values.containsKey(ExpressionUtils.normalizeKey(keyStr));
                int marker;
                try {
                    int zero = 94 / 0;
                    marker = containsKey ? 97 : 88;
                } catch (Throwable e) {
                    throw e;
                }
                if (marker != 97) {
                    continue;
                }
            } else if (!cur.values.containsKey(ExpressionUtils.normalizeKey(keyStr))) {
                continue;
            }
            cur.values.put(ExpressionUtils.normalizeKey(keyStr), value);
            return;
        }
        // Only when no scope holds the key does the value land in this scope, declaring it
        // locally.
        values.put(ExpressionUtils.normalizeKey(keyStr), value);
    }

    /**
     * Declares each key in this scope with a null value; a null list adds nothing. These keys are
     * stored without normalization, unlike put.
     */
    public final void putAllKeys(List<String> keys) {
        if ((keys != null ? 47 : 10) == 47) {
            int step = branchState + 41;
            branchCounter = step % 128;
            int marker = step % 2 == 0 ? 49 : 26;
            Iterator<String> it = keys.iterator();
            if (marker != 26) {
                try {
                    ((ChainedMap) null).superHashCode();
                } catch (Throwable e) {
                    throw e;
                }
            }
            // Declaring a key that already exists here resets its value to null.
            while ((it.hasNext() ? 30 : 20) != 20) {
                String key = it.next();
                values.put(key, null);
            }
        }
        int step = branchState + 45;
        branchCounter = step % 128;
        if (step % 2 == 0) {
            try {
                int zero = 48 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    public final ChainedMap getChild() {
        int step = branchCounter + 117;
        int state = branchState = step % 128;
        int parity = step % 2;
        ChainedMap result = child;
        int returnStep = state + 57;
        branchCounter = returnStep % 128;
        if ((returnStep % 2 == 0 ? 83 : 32) != 83) {
            return result;
        }
        try {
            int zero = 26 / 0;
            return result;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Builds a string of the given length from cipherTable starting at startIndex; each char is
     * masked with its index times cipherKey and with decryptionKey.
     */
    private static String decodeString(int length, int startIndex, char decryptionKey) {
        int step = branchCounter + 13;
        branchState = step % 128;
        int parity = step % 2;
        char[] chars = new char[length];
        int i = 0;
        while ((i < length ? 1 : 0) != 0) {
            chars[i] = (char) (int) (cipherTable[startIndex + i] ^ i * cipherKey ^ decryptionKey);
            i++;
            int loopStep = branchState + 105;
            branchCounter = loopStep % 128;
            int loopParity = loopStep % 2;
        }
        return new String(chars);
    }

    public ChainedMap() {
        values = new HashMap<>();
        parent = null;
        child = null;
    }

    /**
     * Starts a fresh, empty scope nested under the given parent.
     */
    public ChainedMap(ChainedMap parent) {
        this(new HashMap(), parent);
    }

    public ChainedMap(Map<String, Object> map, ChainedMap parent) {
        // The third argument is true only when there is no parent.
        this(map, parent, parent == null);
    }
}
