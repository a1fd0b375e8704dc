/*
 * Wraps a Double as a constant operand whose evaluation yields that Double inside a JsonValue.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class DoubleValue extends Value<Double> {
    public DoubleValue(Double d, CodecConfig codecConfig) {
        super(d, codecConfig);
    }
}
