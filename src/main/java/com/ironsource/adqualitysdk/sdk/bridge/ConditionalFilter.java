/*
 * Applies one of two filters depending on a condition. The condition is evaluated against the
 * contents and context. If it is true, the result comes from whenTrue. If it is false, the result
 * comes from whenFalse, or a false value when there is no whenFalse. equals and hashCode compare
 * all three parts null-safely. toString joins decoded text fragments with the condition and
 * branches, picking a different fragment for each branch that is a CompositeStep.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

public final class ConditionalFilter extends Filter {
    /**
     * apply calls evaluate on this field without a null check, so it must be non-null before apply
     * runs.
     */
    private Condition condition;
    private Filter whenTrue;
    /**
     * May be null: apply then returns a false value, and toString leaves out the whole else part.
     */
    private Filter whenFalse;

    public ConditionalFilter(Condition condition, Filter whenTrue, Filter whenFalse) {
        this.condition = condition;
        this.whenTrue = whenTrue;
        this.whenFalse = whenFalse;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // Needs an exact class match, so an instance of any other Filter type is never equal, even
        // with the same three fields.
        if (o == null || ConditionalFilter.class != o.getClass()) return false;

        ConditionalFilter that = (ConditionalFilter) o;

        if (condition != null ? !condition.equals(that.condition) : that.condition != null)
            return false;
        if (whenTrue != null ? !whenTrue.equals(that.whenTrue) : that.whenTrue != null)
            return false;
        return whenFalse != null ? whenFalse.equals(that.whenFalse) : that.whenFalse == null;
    }

    @Override
    public final int hashCode() {
        // Combines the fields with multiplier 31, and a null field adds 0, so three null fields
        // hash to 0; equal objects always hash equally.
        int result = condition != null ? condition.hashCode() : 0;
        result = 31 * result + (whenTrue != null ? whenTrue.hashCode() : 0);
        result = 31 * result + (whenFalse != null ? whenFalse.hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(decode("\u0f3b\u8203\u2610\uf2cf",4-(ViewConfiguration.getEdgeSlop()>>16 )).intern()).append(condition).append(decode("\ue20b\u85ec",(ViewConfiguration.getMaximumDrawingCacheSize()>>24)+1).intern());
        // The fragment placed before whenTrue depends on whether that branch is a CompositeStep.
        if(!(whenTrue instanceof CompositeStep)) {
            float maxVolume = AudioTrack.getMaxVolume();
            sb.append(decode("\u6104\uea38",maxVolume > 0F?1:maxVolume==0F?0:-1).intern());
        } else {
            sb.append(decode("\u7927\uf663",1-(ViewConfiguration.getDoubleTapTimeout()>>16)).intern());
        }
        sb.append(whenTrue);
        // Only when an else branch exists do its separator, marker and text get appended.
        if (whenFalse != null) {
            if(whenFalse instanceof CompositeStep){
                sb.append(decode("\u7927\uf663",1-TextUtils.indexOf("", "")).intern());
            }else {
                sb.append(decode("\u6104\uea38",-TextUtils.indexOf("", '0', 0)).intern());
            }
            sb.append(decode("\u618d\ue761\uedcd\u4159",4-(ViewConfiguration.getPressedStateDuration()>>16)).intern());
            if(whenFalse instanceof CompositeStep)
                sb.append(decode("\u7927\uf663",1-(KeyEvent.getMaxKeyCode() >> 16)).intern());
            else
                sb.append(decode("\u6104\uea38",1-ExpandableListView.getPackedPositionGroup(0L)).intern());
            sb.append(whenFalse);
        }
        return sb.toString();
    }

    @Override
    public final JsonValue apply(ChainedMap contents, Context2 context) {
        // Only one branch is ever applied per call, chosen by the condition's result read as a
        // boolean.
        if (condition.evaluate(contents, context).asBoolean()) {
            return whenTrue.apply(contents, context);
        } else if (whenFalse != null) {
            return whenFalse.apply(contents, context);
        } else {
            // With no else branch, a false condition yields a JsonValue wrapping Boolean.FALSE
            // rather than null.
            return new JsonValue(Boolean.FALSE);
        }
    }

    /**
     * These four keys are shared by every decode call and are passed unchanged to
     * CharCipher.decrypt for each pair.
     */
    private static char keyD = '\u5375';
    private static char keyC = '\uc796';
    private static char keyB = '\ue29f';
    private static char keyA = 'ς';

    // Decodes an obfuscated string literal two chars at a time and keeps the first "length" chars.
    @SuppressWarnings("Duplicates")
    private static String decode(String input, final int length) {
        final char[] array = input != null ? input.toCharArray() : (char[]) null;
        final char[] output = new char[array.length];
        final char[] pair = new char[2];
        // Reads the input two chars at a time, so the input length must be even or array[i + 1]
        // goes out of range.
        for (int i = 0; i < array.length; i += 2) {
            pair[0] = array[i];
            pair[1] = array[i + 1];
            CharCipher.decrypt(pair, keyA, keyB, keyC, keyD);
            output[i] = pair[0];
            output[i + 1] = pair[1];
        }
        // The length argument must not exceed the input length, or the String constructor throws
        // IndexOutOfBoundsException.
        return new String(output, 0, length);
    }

}
