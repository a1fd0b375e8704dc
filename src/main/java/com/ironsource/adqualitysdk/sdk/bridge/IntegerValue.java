/*
 * Wraps an Integer as a constant operand whose evaluation yields that Integer inside a JsonValue.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class IntegerValue extends Value<Integer> {
    public IntegerValue(Integer num, CodecConfig codecConfig) {
        super(num, codecConfig);
    }
}
