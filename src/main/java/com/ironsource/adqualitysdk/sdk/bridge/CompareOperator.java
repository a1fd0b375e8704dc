package com.ironsource.adqualitysdk.sdk.bridge;

import java.math.BigDecimal;

/**
 * Base class for binary comparison conditions.
 */
public abstract class CompareOperator extends BinaryOperator {

    public CompareOperator(final Condition left, final Condition right, final CodecConfig config) {
        super(left, right, config);
    }

    /**
     * @inheritDoc
     */
    @Override
    public final JsonValue compute(final ChainedMap definitions, final Context2 context) {
        // Both operands are evaluated before any comparison, so side effects of both sides always
        // happen, even when the numeric parse later fails.
        final Object lh = getLeft().evaluate(definitions, context).getValue();
        final Object rh = getRight().evaluate(definitions, context).getValue();
        try {
            // Parsing through toString lets any mix of Integer, Long, Double or numeric text
            // compare by value; a null operand throws here and falls to the reference check.
            final BigDecimal lhNumber = new BigDecimal(lh.toString());
            final BigDecimal rhNumber = new BigDecimal(rh.toString());
            // compareTo ignores scale, so 2.0 and 2 give zero and compare as equal.
            return new JsonValue(isZero(lhNumber.compareTo(rhNumber)));
        } catch (final Exception e) {
            // Any parse failure, including non-numeric text, switches to the subclass's reference
            // comparison instead of propagating.
            return new JsonValue(sameReference(lh, rh));
        }
    }

    /**
     * Compares two operands and returns true or false depending of
     * the result of their compare-to operation result.
     *
     * @param compareValue the result of the compare-to operation
     * @return true of false depending of the result of the compare-to operation.
     */
    abstract boolean isZero(int compareValue);

    /**
     * Compares two numbers references so both objects represents the same instance.
     *
     * @param lh the left hand operand
     * @param rh the right hand operand
     * @return true if both operands are the same instance
     */
    abstract boolean sameReference(Object lh, Object rh);
}
