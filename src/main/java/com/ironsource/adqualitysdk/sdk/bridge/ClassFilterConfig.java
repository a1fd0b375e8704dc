/*
 * A script-callable configuration that holds a target class, an integer mode, a flag, lists of
 * included and excluded classes and a limit, on top of four settings kept by ScriptFunction.
 * Script calls reach call, which picks a case by the hash of the name and then confirms it with
 * equals. One name reconfigures everything from ten positional arguments, and other names each
 * return one field; any name not matched here goes to the superclass. Builder wraps one fresh
 * instance and sets its fields one call at a time. reset restores the defaults and runs before
 * every full reconfigure.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.List;

public class ClassFilterConfig extends ScriptFunction {

    // Decodes an encrypted string constant packed as pairs of chars per int.
    private static String decodeString(int[] array, int count) {
        // Each pair of ints yields four chars: the high and low 16 bits of each int. The result
        // buffer is therefore twice the array length, and count trims the string. An odd-length
        // array would make array[i + 1] throw ArrayIndexOutOfBoundsException.
        char[] work = new char[4];
        char[] result = new char[array.length << 1];
        // Works on a clone, so the shared static table stays unchanged even if crypt writes into
        // its key argument.
        int[] key = keyTable.clone();
        for (int i = 0; i < array.length; i += 2) {
            work[0] = (char) (array[i] >> 16);
            work[1] = (char) array[i];
            work[2] = (char) (array[i + 1] >> 16);
            work[3] = (char) array[i + 1];
            XteaCipher.crypt(work, key, false);
            // Pair index i maps to output slot 2i; for example, i = 2 fills result[4] to
            // result[7].
            int resultIndex = (i << 1);
            result[resultIndex] = work[0];
            result[resultIndex + 1] = work[1];
            result[resultIndex + 2] = work[2];
            result[resultIndex + 3] = work[3];
        }
        return new String(result, 0, count);
    }

    private static int[] keyTable = new int[]{};

    private Class targetClass;
    private int mode;
    private boolean enabled3;
    /**
     * Created once and never reassigned; reset clears it in place. Lists handed out earlier
     * therefore see the clearing and any later additions.
     */
    private List<Class> includedClasses = new ArrayList<Class>();
    /**
     * Stored by reference and may be null, which is also the reset default.
     */
    private List<Class> excludedClasses;
    private int limit2;

    public ClassFilterConfig() {
        // Field initializers run before this body, so includedClasses already exists when reset
        // clears it. After construction enabled3 is true and limit2 is -1.
        reset();
    }

    public final Class getTargetClass() {
        return targetClass;
    }

    public final int getMode() {
        return mode;
    }

    public final boolean isEnabled3() {
        return enabled3;
    }

    public final List<Class> getIncludedClasses() {
        // Returns the live list, so callers that modify it change this config directly.
        return this.includedClasses;
    }

    public final List<Class> getExcludedClasses() {
        return this.excludedClasses;
    }

    public final int getLimit2() {
        return this.limit2;
    }

    @Override
    public final Object call(String name, List<Object> args, CallContext context, ChainedMap scope) {
        // Switching on hashCode narrows the choice cheaply, and the equals check in each case
        // rejects other strings that share that hash.
        switch (name.hashCode()) {
            case 206689723:
                if (name.equals(decodeString(new int[]{}, View.MeasureSpec.makeMeasureSpec(0, 0) + 9).intern())) {
                    Class cls = FunctionBase.getArgument(args, 0, Class.class);
                    // Integer and Boolean results are unboxed into primitives, so a null result
                    // from getArgument would throw NullPointerException here.
                    int newMode = FunctionBase.getArgument(args, 1, Integer.class);
                    boolean newEnabled = FunctionBase.getArgument(args, 2, Boolean.class);
                    List included = FunctionBase.getArgument(args, 3, List.class);
                    List excluded = FunctionBase.getArgument(args, 4, List.class);
                    int newLimit = FunctionBase.getArgument(args, 5, Integer.class);
                    int size = FunctionBase.getArgument(args, 6, Integer.class);
                    int limit = FunctionBase.getArgument(args, 7, Integer.class);
                    boolean enabled = FunctionBase.getArgument(args, 8, Boolean.class);
                    int offset = FunctionBase.getArgument(args, 9, Integer.class);
                    // Resetting first empties includedClasses so addAll does not append to the
                    // previous entries, and also resets the superclass before configure runs.
                    reset();
                    this.targetClass = cls;
                    this.mode = newMode;
                    this.enabled3 = newEnabled;
                    // Copied into this config's own list, which a later reset clears.
                    if (included != null) {
                        this.includedClasses.addAll(included);
                    }
                    // Unlike the included list, this keeps the caller's own list object, or null.
                    this.excludedClasses = excluded;
                    this.limit2 = newLimit;
                    // Arguments 6 to 9 are passed to the superclass in this order: size, limit,
                    // enabled, offset.
                    super.configure(size, limit, enabled, offset);
                    // The full reconfigure gives the script no value.
                    return null;
                }
                break;
            case 1937715060:
                if (name.equals(decodeString(new int[]{}, 18 - TextUtils.lastIndexOf("", '0', 0)).intern())) {
                    return this.getTargetClass();
                }
                break;
            case 853613177: {
                long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                if (name.equals(decodeString(new int[]{}, (packedPosition < 0L ? -1 : (packedPosition == 0L ? 0 : 1)) + 19).intern())) {
                    return this.getExcludedClasses();
                }
                break;
            }
            case -1088102080:
                if (name.equals(decodeString(new int[]{}, TextUtils.getOffsetAfter("", 0) + 22).intern())) {
                    return this.getIncludedClasses();
                }
                break;
            case -1459300997: {
                long threadTime = SystemClock.currentThreadTimeMillis();
                if (name.equals(decodeString(new int[]{}, (threadTime < -1L ? -1 : (threadTime == -1L ? 0 : 1)) + 29).intern())) {
                    return this.isEnabled3();
                }
                break;
            }
            case -1241061379:
                if (name.equals(decodeString(new int[]{}, 14 - View.MeasureSpec.makeMeasureSpec(0, 0)).intern())) {
                    return this.getMode();
                }
                break;
            case 1891399424:
                if (name.equals(decodeString(new int[]{}, -16777195 - Color.rgb(0, 0, 0)).intern())) {
                    return this.getLimit2();
                }
                break;
        }
        // Reached by every unmatched name, including a hash match whose equals check failed.
        return super.call(name, args, context, scope);
    }

    @Override
    protected final void reset() {
        // Superclass state is reset before this class's own fields.
        super.reset();
        targetClass = null;
        mode = 0;
        // The flag defaults to true, unlike mode, which defaults to 0, and limit2, which defaults
        // to -1.
        enabled3 = true;
        // Cleared rather than replaced, keeping the single list instance that getIncludedClasses
        // returns.
        includedClasses.clear();
        excludedClasses = null;
        limit2 = -1;
    }

    /**
     * Owns one ClassFilterConfig for its whole life and writes its fields directly, including
     * enabled, offset, size and limit from the superclass. Most names return the builder itself so
     * calls can be chained. One name returns the config.
     */
    public static final class Builder extends ScriptFunction.Holder implements Caller {

        // Decodes an encrypted string constant packed as pairs of chars per int.
        private static String decodeString(int[] array, int count) {
            // Same pairwise unpacking as the outer class's int-array variant.
            char[] work = new char[4];
            char[] result = new char[array.length << 1];
            int[] key = keyTable.clone();
            for (int i = 0; i < array.length; i += 2) {
                work[0] = (char) (array[i] >> 16);
                work[1] = (char) array[i];
                work[2] = (char) (array[i + 1] >> 16);
                work[3] = (char) array[i + 1];
                XteaCipher.crypt(work, key, false);
                int resultIndex = (i << 1);
                result[resultIndex] = work[0];
                result[resultIndex + 1] = work[1];
                result[resultIndex + 2] = work[2];
                result[resultIndex + 3] = work[3];
            }
            return new String(result, 0, count);
        }

        private static int[] keyTable = new int[]{};

        // Decodes an encrypted string constant; the first four chars are the key.
        private static String decodeString(String str, int len) {
            char[] chars = str != null ? str.toCharArray() : null;
            chars = StringCipher.decrypt(key, chars, len);

            // Each char from index 4 onward is XORed with one of the first four chars (chars[i %
            // 4]) and with (i - 4) * key truncated to a char. For example, i = 5 mixes in chars[1]
            // and key once.
            for (int i = 4; i < chars.length; ++i) {
                int index = i % 4;
                chars[i] = (char) (chars[i] ^ chars[index] ^ (i - 4) * key);
            }

            // Drops the four leading chars.
            return new String(chars, 4, chars.length - 4);
        }

        private static long key = -6373832651298857180L;

        /**
         * Kept from construction onward; the reset case clears this same instance rather than
         * creating a new one.
         */
        private ClassFilterConfig target;

        public Builder() {
            this.target = new ClassFilterConfig();
        }

        @Override
        public final Object call(String name, List<Object> args, CallContext context, ChainedMap scope) {
            // Names that match none of the cases give null.
            while (true) {
                switch (name.hashCode()) {
                    case 94094958:
                        if (name.equals(decodeString("", View.getDefaultSize(0, 0)).intern())) {
                            // Returns the same object, not a copy, so later builder calls still
                            // change the config that was handed out.
                            return this.target;
                        }
                        break;
                    case 387034026:
                        if (name.equals(decodeString(new int[]{}, 18 - Drawable.resolveOpacity(0, 0)).intern())) {
                            boolean enabled = FunctionBase.getArgument(args, 0, Boolean.class);
                            // The offset argument is optional; with a single argument the offset
                            // is set to -1.
                            int offset = -1;
                            if (args.size() > 1) {
                                offset = FunctionBase.getArgument(args, 1, Integer.class);
                            }
                            this.target.enabled = enabled;
                            this.target.offset = offset;
                            return this;
                        }
                        break;
                    case -2020212392:
                        if (name.equals(decodeString("", ViewConfiguration.getMaximumDrawingCacheSize() >> 24).intern())) {
                            Class arg = FunctionBase.getArgument(args, 0, Class.class);
                            // Appends to the existing list, so repeated calls accumulate classes.
                            this.target.includedClasses.add(arg);
                            return this;
                        }
                        break;
                    case 108404047:
                        if (name.equals(decodeString("", Color.blue(0)).intern())) {
                            // Clears every field, including the included list and superclass
                            // state, and still returns the builder for further chaining.
                            this.target.reset();
                            return this;
                        }
                        break;
                    case -600792781:
                        if (name.equals(decodeString("", View.resolveSize(0, 0)).intern())) {
                            int mode = FunctionBase.getArgument(args, 0, Integer.class);
                            // Replaces the mode outright.
                            this.target.mode = mode;
                            return this;
                        }
                        break;
                    case 132643084:
                        if (name.equals(decodeString(new int[]{}, 21 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)).intern())) {
                            int limit2 = FunctionBase.getArgument(args, 0, Integer.class);
                            // Overwrites limit2, replacing the reset default of -1.
                            this.target.limit2 = limit2;
                            return this;
                        }
                        break;
                    case 200590504:
                        if (name.equals(decodeString(new int[]{}, 24 - (ViewConfiguration.getEdgeSlop() >> 16)).intern())) {
                            boolean enabled3 = FunctionBase.getArgument(args, 0, Boolean.class);
                            // Overwrites the flag, which is true by default.
                            this.target.enabled3 = enabled3;
                            return this;
                        }
                        break;
                    case 391966482:
                        if (name.equals(decodeString(new int[]{}, TextUtils.indexOf("", '0', 0, 0) + 22).intern())) {
                            int offset = FunctionBase.getArgument(args, 0, Integer.class);
                            this.target.size |= offset;
                            return this;
                        }
                        break;
                    case 1423210564:
                        if (name.equals(decodeString("", -16777216 - Color.rgb(0, 0, 0)).intern())) {
                            int limit = FunctionBase.getArgument(args, 0, Integer.class);
                            this.target.limit |= limit;
                            return this;
                        }
                        break;
                    case 1773646829: {
                        float minVolume = AudioTrack.getMinVolume();
                        if (name.equals(decodeString(new int[]{}, (minVolume > 0.0F ? 1 : (minVolume == 0.0F ? 0 : -1)) + 18).intern())) {
                            List list = FunctionBase.getArgument(args, 0, List.class);
                            // Replaces any earlier excluded list with the caller's list object.
                            this.target.excludedClasses = list;
                            return this;
                        }
                        break;
                    }
                    case 393987200:
                        if (name.equals(decodeString("", 48 - AndroidCharacter.getMirror('0')).intern())) {
                            Class targetClass = FunctionBase.getArgument(args, 0, Class.class);
                            // Sets the class that getTargetClass later returns.
                            this.target.targetClass = targetClass;
                            return this;
                        }
                        break;
                }
                return null;
            }
        }
    }
}
