/*
 * Mutable holder for a panel's name, title, enabled flag and visible flag, with a title that
 * decodeTitle produces at construction. A new instance starts enabled and hidden with an empty
 * name. Only setTitle and getTitle are synchronized, so the name and the flags are read and
 * written without a lock. The static cursor and sequence counters are shared across all instances
 * and threads and are updated by every accessor, but they only select branches.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;

public final class PanelConfig {
    // Counters that only steer the opaque branches below.
    private static int cursor;
    private static int sequence = 1;
    /**
     * Subtracted from every char in decodeTitle after delta is added, so the net shift per char is
     * delta minus 39.
     */
    private static int shift = 39;
    private boolean enabled;
    private String name = "";
    /**
     * Decoded once per instance. setTitle can replace the value later.
     */
    private String title = decodeTitle("", true, TextUtils.indexOf("", '0', 0) + 8,
            7 - TextUtils.indexOf("", ""), Drawable.resolveOpacity(0, 0) + 120).intern();
    private boolean visible;

    /**
     * The field defaults are overridden here: the panel starts hidden but enabled.
     */
    public PanelConfig() {
        this.visible = false;
        this.enabled = true;
    }

    /**
     * Stores str as given, null included. The counter steps around the store only advance the
     * shared statics.
     */
    public final void setName(String str) {
        int step = sequence + 73;
        int current = step % 128;
        cursor = current;
        int odd = step % 2 != 0 ? 1 : 0;
        this.name = str;
        if (odd == 1) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        current += 69;
        sequence = current % 128;
        int parity = current % 2;
    }

    /**
     * Returns the enabled flag, which is true until setEnabled changes it.
     */
    public final boolean isEnabled() {
        int step = cursor + 63;
        sequence = step % 128;
        boolean z;
        if ((step % 2 == 0 ? 1 : 0) != 0) {
            z = this.enabled;
            try {
                ((PanelConfig) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        } else {
            z = this.enabled;
        }
        return z;
    }

    public final String getName() {
        int base = sequence;
        int step = base + 115;
        cursor = step % 128;
        int parity = step % 2;
        String str = this.name;
        int nextStep = base + 83;
        cursor = nextStep % 128;
        int nextParity = nextStep % 2;
        return str;
    }

    /**
     * Synchronized together with getTitle, so a title written on one thread is seen by a later
     * getTitle on another.
     */
    public final synchronized void setTitle(String str) {
        int base = cursor;
        int step = base + 91;
        sequence = step % 128;
        int parity = step % 2;
        this.title = str;
        int nextStep = base + 41;
        sequence = nextStep % 128;
        if ((nextStep % 2 == 0 ? 1 : 0) != 1) {
            return;
        }
        try {
            ((PanelConfig) null).superHashCode();
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Shifts every char by `delta - shift`, then optionally rotates left and reverses.
    private static String decodeTitle(String source, boolean reverse, int rotation, int length, int delta) {
        // A null source leaves chars null, so any length above zero then fails at the first read
        // in the loop.
        char[] chars = null;
        int reverseIndex = 0;
        if ((source != null ? 94 : 29) != 29) {
            int step = sequence + 1;
            cursor = step % 128;
            if ((step % 2 != 0 ? 0 : 1) != 1) {
                chars = source.toCharArray();
                try {
                    int arrayLength = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                chars = source.toCharArray();
            }
        }
        // length must not exceed the source length, because the loop reads chars[index] for every
        // index below length.
        char[] result = new char[length];
        int index = 0;
        while (index < length) {
            int loopStep = cursor + 25;
            int current = sequence = loopStep % 128;
            int loopParity = loopStep % 2;
            // Example: with delta 120, each char moves up by 81 once shift is subtracted on the
            // next line.
            result[index] = (char) (chars[index] + delta);
            result[index] -= shift;
            index++;
            int nextStep = current + 51;
            cursor = nextStep % 128;
            int nextParity = nextStep % 2;
        }
        // Rotates left by rotation places, and rotation must not exceed length or tail goes
        // negative. Example: "abcde" with rotation 2 becomes "cdeab".
        if (rotation > 0) {
            char[] copy = new char[length];
            System.arraycopy(result, 0, copy, 0, length);
            int tail = length - rotation;
            System.arraycopy(copy, 0, result, tail, rotation);
            System.arraycopy(copy, rotation, result, 0, tail);
        }
        // Reversal runs after the rotation, so "cdeab" from the example above ends as "baedc".
        if (reverse) {
            char[] reversed = new char[length];
            while (reverseIndex < length) {
                reversed[reverseIndex] = result[length - reverseIndex - 1];
                reverseIndex++;
                int loopStep = sequence + 37;
                cursor = loopStep % 128;
                int loopParity = loopStep % 2;
            }
            result = reversed;
        }
        return new String(result);
    }

    /**
     * Synchronized with setTitle and returns the current title.
     */
    public final synchronized String getTitle() {
        int step = cursor + 73;
        sequence = step % 128;
        String str;
        if ((step % 2 == 0 ? 0 : 1) != 1) {
            str = this.title;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            str = this.title;
        }
        return str;
    }

    /**
     * Returns the visible flag, which is false until setVisible changes it.
     */
    public final boolean isVisible() {
        int base = sequence;
        int step = base + 33;
        cursor = step % 128;
        int parity = step % 2;
        boolean z = this.visible;
        int nextStep = base + 17;
        cursor = nextStep % 128;
        if ((nextStep % 2 != 0 ? 5 : 90) != 5) {
            return z;
        }
        try {
            int length = ((Object[]) null).length;
            return z;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Stores the flag without synchronization, unlike the title.
     */
    public final void setEnabled(boolean z) {
        int base = sequence;
        int step = base + 7;
        cursor = step % 128;
        int parity = step % 2;
        this.enabled = z;
        int nextStep = base + 63;
        cursor = nextStep % 128;
        if ((nextStep % 2 != 0 ? 97 : 9) != 97) {
            return;
        }
        try {
            int length = ((Object[]) null).length;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Stores the flag. The following counter steps only update the shared statics.
     */
    public final void setVisible(boolean z) {
        int step = sequence + 89;
        int current = cursor = step % 128;
        int parity = step % 2;
        this.visible = z;
        int nextStep = current + 7;
        sequence = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
