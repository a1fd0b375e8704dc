/*
 * Reuses DelegatingFilter's evaluation but marks every result as quoted. Its own toString puts a
 * decoded label before the parent's text, or returns fixed decoded text when there is no delegate.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

public final class LabeledFilter extends DelegatingFilter {
    public LabeledFilter(Condition delegate) {
        super(delegate);
    }

    @Override
    public final String toString() {
        if (getDelegate() == null) {
            long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
            // Builds the text for a missing delegate, which has no parent text to add.
            return decode("\u6e30\u72ac\u5720\u3b96\u1c1c\ue09b\uc53b",(packedPosition<0L?-1:packedPosition==0L?0:1)+7307).intern();
        }
        return decode("\u6e30\ub770\udc98\ue232\u0b6c\u509f\u7668",55639-(ViewConfiguration.getPressedStateDuration()>>16)).intern() + super.toString();
    }

    @Override
    public final JsonValue apply(ChainedMap contents, Context2 context) {
        // The parent always returns a non-null JsonValue, so setQuoted is safe to call even when
        // the delegate is null.
        JsonValue result = super.apply(contents, context);
        result.setQuoted(true);
        return result;
    }

    /**
     * Every char is XORed with this key; the cast to char keeps only its low 16 bits.
     */
    private static long hashKey = -7614155246815908286L;

    // Decodes an obfuscated string literal by XOR-ing each char with its index times "length" and the key.
    @SuppressWarnings("Duplicates")
    private static String decode(String input, final int length) {
        final char[] array = input != null ? input.toCharArray() : (char[]) null;
        final char[] output = new char[array.length];
        for (int i = 0; i < array.length; i += 1) {
            // Here length is a per-index multiplier, not an output size. Index 0 is XORed with the
            // key alone, index 1 with length and the key, and every input char is kept.
            output[i] = (char) (array[i] ^ i * length ^ hashKey);
        }
        return new String(output);
    }

}
