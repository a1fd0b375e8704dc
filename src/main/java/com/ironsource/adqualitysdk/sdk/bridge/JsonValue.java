/*
 * Wraps one arbitrary value together with three flags (quoted, locked, inferred), which the fluent
 * setters set before returning the same instance for chaining. toString renders String values
 * between two copies of a decoded delimiter and renders any other value through plain string
 * conversion. asNumber hands back the value only when it is an Integer. Most methods first add a
 * constant to the shared static state, and the parity of that sum picks which branch runs.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.view.ViewConfiguration;

public final class JsonValue {
    private static int counter = 1;
    /**
     * state starts at 0 and is written only by setInferred, which adds 17 and then 85 (an even
     * total) before reducing mod 128, so it stays even: 0 becomes 102, then 76.
     */
    private static int state;
    private static long key = 3361255871176316534L;
    private Object value;
    private boolean quoted;
    private boolean locked;
    private boolean inferred;

    public JsonValue(Object value) {
        this.value = value;
    }

    @Override
    public final String toString() {
        // With an even state the step is odd, so the first branch runs and only the value's type
        // decides the output.
        int step = state + 53;
        counter = step % 128;
        quote: {
            if ((step % 2 == 0 ? 0 : 1) != 0) {
                if (!(value instanceof String)) {
                    break quote;
                }
            } else {
                boolean isString = value instanceof String;
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
                if (!isString) {
                    break quote;
                }
            }
            // Each offset is 8887 minus a duration shifted right by 16, which stays 8887 for any
            // duration under 65536, so both ends use the same decoded, interned string.
            return new StringBuilder()
                    .append(decode("\u1654", 8887 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)).intern())
                    .append(value).append(decode("\u1654", (ViewConfiguration.getTapTimeout() >> 16) + 8887).intern())
                    .toString();
        }
        // Non-String values, including null, go through StringBuilder.append, so a null value
        // renders as the text null.
        String text = new StringBuilder().append(value).toString();
        int next = state + 67;
        counter = next % 128;
        int parity = next % 2;
        return text;
    }

    public final boolean isInferred() {
        int step = state + 109;
        counter = step % 128;
        boolean result;
        // An odd step selects 84, and an even state always gives an odd step, so the plain read of
        // inferred is returned.
        if ((step % 2 == 0 ? 99 : 84) != 84) {
            result = inferred;
            try {
                ((JsonValue) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        } else {
            result = inferred;
        }
        return result;
    }

    public final JsonValue setQuoted(boolean quoted) {
        this.quoted = quoted;
        return this;
    }

    public final JsonValue lock() {
        int current = state;
        int step = current + 87;
        counter = step % 128;
        int parity = step % 2;
        locked = true;
        int next = current + 71;
        counter = next % 128;
        int nextParity = next % 2;
        return this;
    }

    public final JsonValue setInferred() {
        int step = state + 17;
        int next = step % 128;
        counter = next;
        // The flag becomes true when step is odd, which an even state guarantees; for example
        // state 0 gives step 17.
        inferred = (step % 2 == 0 ? 79 : 31) == 31;
        next += 85;
        state = next % 128;
        int parity = next % 2;
        return this;
    }

    public final Number asNumber() {
        int current = state;
        int step = current + 47;
        counter = step % 128;
        int parity = step % 2;
        int zero = 0;
        checkInteger: {
            if (parity == 0) {
                boolean isInteger = value instanceof Integer;
                int notInteger;
                try {
                    int length = ((Object[]) null).length;
                    notInteger = isInteger ? 0 : 1;
                } catch (Throwable e) {
                    throw e;
                }
                if (notInteger == 1) {
                    break checkInteger;
                }
            } else if (!(value instanceof Integer)) {
                break checkInteger;
            }
            // Only Integer values reach this return; a Long, a Double or null falls through to the
            // null return below.
            Integer integer = (Integer) value;
            current += 3;
            counter = current % 128;
            int integerParity = current % 2;
            return integer;
        }
        Object currentValue = null;
        return null;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
