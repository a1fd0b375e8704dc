/*
 * Wraps one Condition as a Filter, so that applying the filter evaluates that condition. A null
 * delegate gives a JsonValue holding null instead. equals compares runtime classes with getClass,
 * so an instance of a subclass such as LabeledFilter never equals a plain DelegatingFilter that
 * has the same delegate. getDelegate lets subclasses in this package read the wrapped condition.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;

public class DelegatingFilter extends Filter {
    private Condition delegate;

    public DelegatingFilter(Condition delegate) {
        this.delegate = delegate;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass rather than instanceof keeps equals symmetric across subclasses.
        if (o == null || getClass() != o.getClass()) return false;

        DelegatingFilter that = (DelegatingFilter) o;

        return delegate != null ? delegate.equals(that.delegate) : that.delegate == null;

    }

    @Override
    public int hashCode() {
        // A null delegate hashes to 0, which matches equals treating two null delegates as equal.
        return delegate != null ? delegate.hashCode() : 0;
    }

    @Override
    public String toString() {
        // With a delegate, a decoded suffix follows the delegate's text; without one, only decoded
        // text is returned.
        return delegate != null ? delegate + decode("\u0733\u74fa",1-View.MeasureSpec.getSize(0)).intern() : decode("\u0733\u74fa",-android.os.Process.getGidForName("")).intern();
    }

    final Condition getDelegate() {
        return delegate;
    }

    @Override
    public JsonValue apply(ChainedMap contents, Context2 context) {
        // Returns the delegate's result object itself, so callers such as LabeledFilter that
        // change it change that returned value.
        return delegate != null ? delegate.evaluate(contents, context) : new JsonValue(null);
    }

    private static char keyD = '\ubc26';
    private static char keyC = '\u9afb';
    private static char keyB = '\u5cfa';
    private static char keyA = '\u4d85';

    // Decodes an obfuscated string literal two chars at a time and keeps the first "length" chars.
    @SuppressWarnings("Duplicates")
    private static String decode(String input, final int length) {
        // Works the same way as the pairwise decoder in ConditionalFilter, but with this class's
        // own keys; the input must have even length.
        final char[] array = input != null ? input.toCharArray() : (char[]) null;
        final char[] output = new char[array.length];
        final char[] pair = new char[2];
        for (int i = 0; i < array.length; i += 2) {
            pair[0] = array[i];
            pair[1] = array[i + 1];
            CharCipher.decrypt(pair, keyA, keyB, keyC, keyD);
            output[i] = pair[0];
            output[i + 1] = pair[1];
        }
        return new String(output, 0, length);
    }

}
