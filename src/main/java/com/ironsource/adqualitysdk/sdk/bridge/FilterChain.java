/*
 * Runs a for-style loop built from an optional initializer, a required test, an optional update
 * and a body filter. The body's JsonValue controls flow: a locked value ends the loop and a quoted
 * value is returned to the caller at once. toString builds a textual form by placing decodeString
 * fragments between the four parts.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

public final class FilterChain extends Filter {
    private Condition first;
    private Condition second;
    private Condition third;
    private Filter next;

    public FilterChain(Condition first, Condition second, Condition third, Filter next) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.next = next;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        FilterChain that = (FilterChain) o;

        if (first != null ? !first.equals(that.first) : that.first != null) return false;
        if (second != null ? !second.equals(that.second) : that.second != null) return false;
        if (third != null ? !third.equals(that.third) : that.third != null) return false;
        return next != null ? next.equals(that.next) : that.next == null;

    }

    @Override
    public int hashCode() {
        int result = first != null ? first.hashCode() : 0;
        result = 31 * result + (second != null ? second.hashCode() : 0);
        result = 31 * result + (third != null ? third.hashCode() : 0);
        result = 31 * result + (next != null ? next.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The length, offset and key for each separator fragment are computed from platform calls.
        // A null first or third part is skipped, while second and next are appended even when
        // null.
        sb.append(decodeString((ViewConfiguration.getLongPressTimeout() >> 16) + 5, Color.alpha(0),
                (char) (TextUtils.indexOf("", '0', 0, 0) + 1)).intern());
        if (first != null) {
            sb.append(first);
        }
        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
        sb.append(decodeString(2 - TextUtils.indexOf("", "", 0), (ViewConfiguration.getLongPressTimeout() >> 16) + 5,
                (char) (-1 - Long.compare(packedPosition, 0L))).intern());
        sb.append(second);
        sb.append(decodeString((ViewConfiguration.getEdgeSlop() >> 16) + 2, (ViewConfiguration.getScrollBarSize() >> 8) + 5,
                (char) (KeyEvent.getMaxKeyCode() >> 16)).intern());
        if (third != null) {
            sb.append(third);
        }
        sb.append(decodeString(KeyEvent.getDeadChar(0, 0) + 2, 7 - (android.os.Process.myPid() >> 22),
                (char) (ExpandableListView.getPackedPositionChild(0L) + 1)).intern());
        sb.append(next);
        return sb.toString();
    }

    @Override
    public JsonValue apply(ChainedMap env, Context2 context) {
        // The initializer is evaluated once, before the first test, against the same env the test
        // and body use.
        JsonValue rq = first != null ? first.evaluate(env, context) : new JsonValue(null);
        // second is used without a null check, so it must be set. It is re-evaluated before every
        // pass, and next must also be non-null once the test is true.
        while (second.evaluate(env, context).asBoolean()) {
            JsonValue rv = next.apply(env, context);
            // A locked result stops the loop, and the method then returns a null JsonValue, not
            // rv.
            if (rv.isLocked()) {
                break;
            }
            if (rv.isQuoted()) {
                return rv;
            }
            // The update runs after each pass that neither stopped nor returned, and before the
            // next test.
            if (third != null) {
                rq = third.evaluate(env, context);
            } else {
                rq = new JsonValue(null);
            }
        }
        return new JsonValue(null);
    }

    /**
     * encodedChars is the source for every fragment. A call reads encodedChars[adjust] through
     * encodedChars[adjust + len - 1], so adjust + len must not exceed 9.
     */
    private static char[] encodedChars = {'f', '\u4162', '\u8268', '\uc307', '\u041c', ';', '\u412d', ')', '\u412d'};
    private static long seed = 5079536719595585805L;

    // Decodes an obfuscated string literal from encodedChars.
    private static String decodeString(int len, int adjust, char key) {
        char[] chars = new char[len];

        for (int i = 0; i < len; i++) {
            // Each char is XORed with i * seed and with key, and the cast keeps only the low 16
            // bits. For i = 0 the seed term is 0, so the first char is simply encodedChars[adjust]
            // ^ key.
            chars[i] = (char) (encodedChars[adjust + i] ^ i * seed ^ key);
        }

        String res = new String(chars);
        return res;
    }
}
