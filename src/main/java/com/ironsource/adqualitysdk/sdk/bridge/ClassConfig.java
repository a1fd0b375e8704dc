/*
 * Holds a script-callable description of a class: a Class, an int of modifiers, an enabled2 flag
 * that defaults to true, and a list of further classes, on top of settings inherited from
 * ScriptFunction. Values come either from configure or from the nested Builder, whose typed
 * methods and string commands both write into one shared ClassConfig instance. Both call methods
 * map a command string to an action index, check the exact name, then read or write fields.
 * ClassConfig passes unmatched commands to its parent, while Builder returns null for them.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.List;

public class ClassConfig extends ScriptFunction {
    private static long stringKey = -5053637093051227192L;
    private static char[] stringTable = {};
    /**
     * Target class of this config; reset sets it back to null.
     */
    private Class type;
    /**
     * Replaced as a whole by configure or by Builder action 1, never OR-combined like the
     * inherited size and limit flags.
     */
    private int modifiers;
    private boolean enabled2;
    /**
     * Created with the instance, so it already exists when the constructor's reset clears it;
     * Builder action 6 appends to it without checking for duplicates.
     */
    private List<Class> classes = new ArrayList<>();

    public ClassConfig() {
        // Puts every field in its default state, enabled2 true and classes empty, and also runs
        // the parent's reset.
        reset();
    }

    // Decodes an obfuscated string from the packed character table.
    private static String decodeString(int length, int offset, char key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            // Each output char is the table char XORed with i times the key and with the given
            // char, then cut to 16 bits; if offset plus length runs past the table, an
            // ArrayIndexOutOfBoundsException is thrown.
            chars[i] = (char) (stringTable[offset + i] ^ i * stringKey ^ key);
        }
        return new String(chars);
    }

    /**
     * Collects settings into a single ClassConfig created along with the builder; build returns
     * that same object, so builder calls made after build keep changing a config that has already
     * been handed out.
     */
    public static final class Builder extends ScriptFunction.Holder implements Caller {
        private static long commandKey = 5388457111544794346L;
        private static char[] commandTable = {};
        private ClassConfig target = new ClassConfig();

        // Decodes an obfuscated command name from the packed character table.
        private static String decodeCommand(int length, int offset, char key) {
            char[] chars = new char[length];
            for (int i = 0; i < length; i++) {
                // Same per-character scheme as decodeString, but using this class's own table and
                // key.
                chars[i] = (char) (commandTable[offset + i] ^ i * commandKey ^ key);
            }
            return new String(chars);
        }

        public final Builder addFlagA(int flag) {
            // OR-ing merges bits, so with size 1 and flag 4 the result is 5; bits that are already
            // set can't be cleared here, only by reset.
            target.size |= flag;
            return this;
        }

        public final Builder addFlagB(int flag) {
            // Adds bits to limit in the same way, without clearing any.
            target.limit |= flag;
            return this;
        }

        public final Builder setType(Class type) {
            target.type = type;
            return this;
        }

        public final ClassConfig build() {
            return target;
        }

        @Override
        public final Object call(String command, List<Object> arguments, CallContext context, ChainedMap context2) {
            // Maps the command name to an action index by hash, then confirms it against the decoded name.
            int action;
            // A string that shares a hash code with a known command fails the equals check and
            // gets -1, which then falls through to the null return.
            switch (command.hashCode()) {
                case -1347544616:
                    action = command.equals(decodeCommand(18 - TextUtils.getCapsMode("", 0, 0), 23 - View.getDefaultSize(0, 0),
                            (char) (55539 - View.MeasureSpec.makeMeasureSpec(0, 0))).intern()) ? 2 : -1;
                    break;
                case -923635536: {
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    action = command.equals(decodeCommand(12 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                            ViewConfiguration.getScrollDefaultDelay() >> 16,
                            (char) (28681 - TextUtils.getOffsetBefore("", 0))).intern()) ? 0 : -1;
                    break;
                }
                case -216533736: {
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    action = command.equals(decodeCommand(10 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                            (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 13,
                            (char) (TextUtils.indexOf("", '0') + 1)).intern()) ? 1 : -1;
                    break;
                }
                case 94094958:
                    action = command.equals(decodeCommand((ViewConfiguration.getFadingEdgeLength() >> 16) + 5,
                            121 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                            (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0))).intern()) ? 8 : -1;
                    break;
                case 108404047:
                    action = command.equals(decodeCommand(5 - View.getDefaultSize(0, 0), 164 - AndroidCharacter.getMirror('0'),
                            (char) (Color.red(0) + 42394)).intern()) ? 7 : -1;
                    break;
                case 387034026:
                    action = command.equals(decodeCommand(Color.green(0) + 18, TextUtils.indexOf("", '0') + 84,
                            (char) Color.argb(0, 0, 0, 0)).intern()) ? 5 : -1;
                    break;
                case 391966482: {
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    float maxVolume = AudioTrack.getMaxVolume();
                    action = command.equals(decodeCommand(21 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                            42 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                            (char) (View.MeasureSpec.getMode(0) + 28108)).intern()) ? 3 : -1;
                    break;
                }
                case 1067445448: {
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    action = command.equals(decodeCommand(15 - Color.blue(0), 101 - TextUtils.getCapsMode("", 0, 0),
                            (char) (17512 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1))).intern()) ? 6 : -1;
                    break;
                }
                case 1423210564: {
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    action = command.equals(decodeCommand((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 21,
                            61 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                            (char) (TextUtils.indexOf("", '0', 0, 0) + 43251)).intern()) ? 4 : -1;
                    break;
                }
                default:
                    action = -1;
                    break;
            }
            // Setter actions return the builder so that script calls can be chained; action 8
            // hands out the built config, and action 7 restores its defaults.
            switch (action) {
                case 5: {
                    boolean enabled = Arguments.getArgument(arguments, 0, Boolean.class);
                    // The offset argument is optional: arguments [true, 3] set offset to 3, while
                    // [true] alone sets it to -1.
                    int offset = arguments.size() > 1 ? Arguments.getArgument(arguments, 1, Integer.class) : -1;
                    target.enabled = enabled;
                    target.offset = offset;
                    return this;
                }
                // Adds bits the same way addFlagA does, rather than replacing the value.
                case 3: target.size |= Arguments.getArgument(arguments, 0, Integer.class); return this;
                case 4: target.limit |= Arguments.getArgument(arguments, 0, Integer.class); return this;
                case 0: target.type = Arguments.getArgument(arguments, 0, Class.class); return this;
                // Overwrites modifiers, unlike the OR-combined flags above.
                case 1: target.modifiers = Arguments.getArgument(arguments, 0, Integer.class); return this;
                case 2: target.enabled2 = Arguments.getArgument(arguments, 0, Boolean.class); return this;
                // Each call appends one class, so repeated commands build up the list.
                case 6: target.classes.add(Arguments.getArgument(arguments, 0, Class.class)); return this;
                // Clears the target in place, classes list included, rather than creating a new
                // instance.
                case 7: target.reset(); return this;
                case 8: return target;
                // Unmatched commands return null instead of being passed on to a parent.
                default: return null;
            }
        }
    }

    /**
     * Reset runs first, so earlier state, including the classes list, is dropped and the three
     * fields set last are not wiped out; the base values go through configureBase. The script
     * command for action 0 supplies all seven values in this parameter order.
     */
    public final void configure(Class type, int modifiers, boolean enabled2, int offset, int flagA, boolean columnar, int flagB) {
        reset();
        configureBase(offset, flagA, columnar, flagB);
        this.type = type;
        this.modifiers = modifiers;
        this.enabled2 = enabled2;
    }

    public final Class getType() {
        return type;
    }

    public final int getModifiers() {
        return modifiers;
    }

    public final boolean isEnabled2() {
        return enabled2;
    }

    public final List<Class> getClasses() {
        // Returns the live list, not a copy, so any changes the caller makes alter this config.
        return classes;
    }

    @Override
    protected final void reset() {
        // Parent state is reset before the fields declared here.
        super.reset();
        type = null;
        modifiers = 0;
        enabled2 = true;
        classes.clear();
    }

    @Override
    public final Object call(String command, List<Object> arguments, CallContext context, ChainedMap contextPar) {
        // Maps the command name to an action index by hash, then confirms it against the decoded name.
        int action;
        // As in Builder, a hash match whose decoded name differs leaves the action at -1.
        switch (command.hashCode()) {
            case -1697766748: {
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                action = command.equals(decodeString((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 12,
                        9 - TextUtils.indexOf("", "", 0, 0),
                        (char) (42986 - View.MeasureSpec.makeMeasureSpec(0, 0))).intern()) ? 1 : -1;
                break;
            }
            case -1694235413:
                action = command.equals(decodeString((KeyEvent.getMaxKeyCode() >> 16) + 24, 35 - View.getDefaultSize(0, 0),
                        (char) (ViewConfiguration.getTouchSlop() >> 8)).intern()) ? 3 : -1;
                break;
            case -514282226:
                action = command.equals(decodeString(12 - TextUtils.lastIndexOf("", '0', 0, 0),
                        22 - (ViewConfiguration.getLongPressTimeout() >> 16),
                        (char) (TextUtils.getOffsetBefore("", 0) + 44892)).intern()) ? 2 : -1;
                break;
            case 206689723: {
                int length = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 9;
                int offset = TextUtils.indexOf("", '0') + 1;
                float scrollFriction = ViewConfiguration.getScrollFriction();
                action = command.equals(decodeString(length, offset,
                        (char) (200 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1))).intern()) ? 0 : -1;
                break;
            }
            case 463659024: {
                int length = 16 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                float pointLength = PointF.length(0.0F, 0.0F);
                action = command.equals(decodeString(length, (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 59,
                        (char) View.resolveSize(0, 0)).intern()) ? 4 : -1;
                break;
            }
            default:
                action = -1;
                break;
        }
        // Actions 1 to 4 return field values, with the int and boolean boxed to Integer and
        // Boolean for the script caller.
        switch (action) {
            case 1:           return type;
            case 2:           return modifiers;
            case 3:           return isEnabled2();
            case 4:           return classes;
            // Expects seven arguments in configure's order and returns null, since configure
            // produces no value.
            case 0:    configure(          (Class) Arguments.getArgument(arguments, 0, Class.class),
                (int) Arguments.getArgument(arguments, 1, Integer.class),  Arguments.getArgument(arguments, 2, Boolean.class),
                (int) Arguments.getArgument(arguments, 3, Integer.class),   (int) Arguments.getArgument(arguments, 4, Integer.class),
                    Arguments.getArgument(arguments, 5, Boolean.class),    (int) Arguments.getArgument(arguments, 6, Integer.class));
                return null;
            // Names not handled here, including hash matches that fail the name check, go to the
            // parent's call.
            default:                             return super.call(command, arguments, context, contextPar);
        }
    }

}
