/*
 * Wraps a Long as a constant operand whose evaluation yields that Long inside a JsonValue.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class LongValue extends Value<Long> {
    public LongValue(Long l, CodecConfig codecConfig) {
        super(l, codecConfig);
    }
}
