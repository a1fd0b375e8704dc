/*
 * Combines several Filter children into one filter that runs them in order over a single
 * ChainedMap built from the caller's args, so every child sees the same scope object. Evaluation
 * stops at the first child whose result is quoted, locked or inferred. Equality and hashing depend
 * only on the children array. toString builds its text from fragments produced by decode: an
 * opening piece, then for each child a prefix, the child's own text and a suffix, then a closing
 * piece. The static counters are advanced modulo 128 by most methods and are shared by every
 * instance.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.Arrays;
import java.util.List;

/**
 * A Filter that evaluates its children in order against a shared child scope and returns the first
 * result that is quoted, locked or inferred, or else the last result.
 */
public final class CompositeStep extends Filter {
    /**
     * The static counters are rewritten as (value + constant) % 128, so they stay in 0..127 and
     * are shared across all instances.
     */
    private static int stateCounter;
    private static int stateSeed = 1;
    /**
     * decode reads its step values from byteTable whenever that array is non-null, and only falls
     * back to shortTable when byteTable is null.
     */
    private static short[] shortTable;
    private static byte[] byteTable = {};
    /**
     * These offsets are added inside decode: indexOffset to every table position, charOffset to
     * the first character, and lengthOffset to the requested length.
     */
    private static int indexOffset = -399054331;
    private static int charOffset = -220804032;
    private static int lengthOffset = 75;

    /**
     * Array order is evaluation order in apply, so an earlier child that returns a quoted, locked
     * or inferred result prevents any later child from running.
     */
    private Filter[] children;

    /**
     * The list is copied into a new array of the same size, so later adds or removes on the
     * caller's list do not change this filter; a null list fails at size().
     */
    public CompositeStep(List<Filter> children) {
        this.children = new Filter[children.size()];
        children.toArray(this.children);
    }

    @Override
    public final boolean equals(Object o) {
        // The identity check returns true without comparing children; otherwise the other object
        // must be exactly CompositeStep, then the arrays are compared.
        if ((this == o ? 0 : 1) != 0) {
            if (o != null) {
                Class<?> otherClass = o.getClass();
                if ((CompositeStep.class != otherClass ? 38 : 78) == 78) {
                    CompositeStep compositeStep = (CompositeStep) o;
                    Filter[] filters = this.children;
                    // When this array is null, the two objects are equal only if the other array
                    // is null as well.
                    if ((filters != null ? 57 : 16) != 57) {
                        return (compositeStep.children == null ? 0 : 1) == 0;
                    }
                    int tick = stateSeed + 105;
                    stateCounter = tick % 128;
                    int parity = tick % 2;
                    Filter[] otherFilters = compositeStep.children;
                    boolean equal;
                    if (parity != 0) {
                        // Arrays.equals compares length and then each pair of elements with
                        // equals, so child order matters: [A, B] is not equal to [B, A].
                        equal = Arrays.equals(filters, otherFilters);
                        int zero = 11 / 0;
                    } else {
                        equal = Arrays.equals(filters, otherFilters);
                    }
                    return equal;
                }
            }
            return false;
        }
        int tick = stateSeed + 119;
        stateCounter = tick % 128;
        int parity = tick % 2;
        return true;
    }

    @Override
    public final int hashCode() {
        int tick = stateSeed + 31;
        int counter = tick % 128;
        stateCounter = counter;
        // The hash comes from Arrays.hashCode over the same children array that equals compares,
        // so equal steps produce equal hashes.
        if ((tick % 2 != 0 ? 50 : 20) != 20) {
            Filter[] filters = this.children;
            int length = ((Object[]) null).length;
            int check = filters != null ? 9 : 40;
            if (check != 40) {
                counter += 77;
                stateSeed = counter % 128;
                int parity = counter % 2;
                return Arrays.hashCode(this.children);
            }
        } else if ((this.children != null ? 27 : 17) == 27) {
            counter += 77;
            stateSeed = counter % 128;
            int parity = counter % 2;
            return Arrays.hashCode(this.children);
        }
        counter += 43;
        stateSeed = counter % 128;
        if (counter % 2 == 0) {
            int zero = 37 / 0;
            return 0;
        }
        return 0;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        // Each decode argument mixes a fixed number with the sign or the high bits of a platform
        // value; together they pick a table position, a start character, a mask, a delta and a
        // length.
        int index = 399054331 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
        int firstChar = TextUtils.lastIndexOf("", '0') + 220804156;
        byte mask = (byte) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 22);
        int zero = 0;
        short delta = (short) View.MeasureSpec.getSize(0);
        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
        stringBuilder.append(decode(index, firstChar, mask, delta,
                (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) - 72).intern());
        Filter[] filters = this.children;
        int length = filters.length;
        int tick = stateSeed + 27;
        stateCounter = tick % 128;
        int parity = tick % 2;
        // For each child, a decoded prefix, the child's own toString and a decoded suffix are
        // appended in that order, so composite children nest their text inside this one.
        for (int i = 0; (i < length ? 32 : 91) != 91; i++) {
            int step = stateSeed + 115;
            stateCounter = step % 128;
            int stepParity = step % 2;
            Filter filter = filters[i];
            int prefixIndex = AndroidCharacter.getMirror('0') + 399054284;
            int prefixChar = TextUtils.indexOf("", "", 0, 0) + 220804064;
            long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            stringBuilder.append(decode(prefixIndex, prefixChar,
                    (byte) ((actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1) - 82),
                    (short) Color.red(0), TextUtils.getCapsMode("", 0, 0) - 71).intern());
            stringBuilder.append(filter.toString());
            int suffixIndex = Color.red(0) + 399054335;
            float fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
            long uptime = SystemClock.uptimeMillis();
            long threadTime = SystemClock.currentThreadTimeMillis();
            stringBuilder.append(decode(suffixIndex, 220804042 - (fraction > 0.0f ? 1 : fraction == 0.0f ? 0 : -1),
                    (byte) ((uptime < 0L ? -1 : uptime == 0L ? 0 : 1) + 9),
                    (short) (1 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)),
                    -74 - (ViewConfiguration.getPressedStateDuration() >> 16)).intern());
        }
        // The closing fragment is appended after the loop, so an empty children array produces
        // only the opening and closing fragments.
        int endIndex = android.os.Process.getGidForName("") + 399054336;
        long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        int endChar = 220804158 - (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1);
        byte endMask = (byte) (48 - (ViewConfiguration.getLongPressTimeout() >> 16));
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        float scrollFriction = ViewConfiguration.getScrollFriction();
        String string = stringBuilder.append(decode(endIndex, endChar, endMask,
                (short) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1),
                (scrollFriction > 0.0f ? 1 : scrollFriction == 0.0f ? 0 : -1) - 75).intern()).toString();
        tick = stateSeed + 27;
        stateCounter = tick % 128;
        if ((tick % 2 != 0 ? 1 : zero) != 0) {
            ((CompositeStep) null).superHashCode();
            return string;
        }
        return string;
    }

    @Override
    public final JsonValue apply(ChainedMap args, Context2 context) {
        // If there are no children, the loop never runs and the initial JsonValue(null) is
        // returned.
        JsonValue result = new JsonValue(null);
        // One ChainedMap is built from args and passed to every child, instead of a new map for
        // each child.
        ChainedMap chainedArgs = new ChainedMap(args);
        Filter[] filters = this.children;
        int length = filters.length;
        for (int i = 0; (i < length ? 0 : 1) != 1; i++) {
            result = filters[i].apply(chainedArgs, context);
            // The stop checks run in order: quoted, then locked, then inferred. For children [A
            // plain, B locked, C], B's result is returned and C never runs; if no child stops the
            // loop, the last child's result is returned.
            if ((!result.isQuoted() ? 1 : 0) == 0) {
                break;
            }
            int tick = stateSeed + 59;
            stateCounter = tick % 128;
            int parity = tick % 2;
            if ((!result.isLocked() ? 0 : 1) == 1) {
                break;
            }
            tick = stateSeed + 53;
            stateCounter = tick % 128;
            parity = tick % 2;
            if ((result.isInferred() ? 0 : 13) != 13) {
                break;
            }
        }
        return result;
    }

    /**
     * Rebuilds a string from the lookup table: each character is the previous one plus a table entry
     * masked with the given value.
     */
    private static String decode(int index, int firstChar, byte mask, short delta, int lengthBase) {
        StringBuilder stringBuilder = new StringBuilder();
        int lengthOffset = CompositeStep.lengthOffset;
        // The length is lengthBase + 75, so a lengthBase of -74 yields 1 character; exactly -76
        // gives -1, which switches to reading the length from the table.
        int length = lengthBase + lengthOffset;
        int fromTable;
        if (length == -1) {
            int tick = stateSeed + 113;
            stateCounter = tick % 128;
            int parity = tick % 2;
            fromTable = 1;
        } else {
            fromTable = 0;
        }
        if ((fromTable != 0 ? 95 : 69) == 95) {
            byte[] bytes = byteTable;
            if ((bytes != null ? 1 : 0) != 1) {
                // When the length is read from the table, the entry at indexOffset + index plus
                // lengthOffset becomes the character count.
                length = (short) (shortTable[indexOffset + index] + lengthOffset);
            } else {
                length = (byte) (bytes[indexOffset + index] + lengthOffset);
            }
        }
        // A length of zero or less skips the loop and returns an empty string.
        if (length > 0) {
            // Reading starts near the far end of the run and moves toward lower positions; one
            // extra slot is skipped when the length itself came from the table.
            int start = index + length - 2 + indexOffset;
            int extra;
            if (fromTable != 0) {
                int tick = stateSeed + 33;
                stateCounter = tick % 128;
                int parity = tick % 2;
                extra = 1;
            } else {
                extra = 0;
            }
            int position = start + extra;
            // The first character is fixed by firstChar + charOffset; each later character is the
            // previous one plus (table entry + delta) XOR mask, with char arithmetic wrapping
            // modulo 65536.
            char current = (char) (firstChar + charOffset);
            stringBuilder.append(current);
            int count = 1;
            while (count < length) {
                byte[] bytes = byteTable;
                int nextPosition;
                short step;
                if ((bytes != null ? 1 : 0) != 1) {
                    short[] shorts = shortTable;
                    nextPosition = position - 1;
                    step = (short) (shorts[position] + delta);
                } else {
                    nextPosition = position - 1;
                    // The byte cast truncates the entry-plus-delta sum to a signed 8-bit value
                    // before it is XORed with the mask.
                    step = (byte) (bytes[position] + delta);
                }
                current += step ^ mask;
                position = nextPosition;
                stringBuilder.append(current);
                count++;
                int tick = stateSeed + 13;
                stateCounter = tick % 128;
                int parity = tick % 2;
            }
        }
        return stringBuilder.toString();
    }

    /**
     * Returns the superclass hash, which bypasses the array-based override above.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
