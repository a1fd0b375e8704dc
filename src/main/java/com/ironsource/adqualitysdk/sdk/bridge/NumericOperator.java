/*
 * Arithmetic operator base class: evaluation runs both operands, converts each result to a Number,
 * and hands the pair to the subclass's apply.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public abstract class NumericOperator extends BinaryOperator {
    public NumericOperator(Condition condition, Condition condition2, CodecConfig codecConfig) {
        super(condition, condition2, codecConfig);
    }

    
    @Override
    public final JsonValue evaluate(ChainedMap chainedMap, Context2 context) {
        // Java evaluates arguments from left to right, so the left operand always runs before the
        // right, and both use the same map and context.
        return new JsonValue(apply(getLeft().execute(chainedMap, context).asNumber(), getRight().execute(chainedMap, context).asNumber()));
    }

    public abstract Number apply(Number number, Number number2);
}
