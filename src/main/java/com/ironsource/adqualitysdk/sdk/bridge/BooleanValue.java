/*
 * Wraps a Boolean as a constant operand whose evaluation yields that Boolean inside a JsonValue.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class BooleanValue extends Value<Boolean> {
    public BooleanValue(Boolean bool, CodecConfig codecConfig) {
        super(bool, codecConfig);
    }
}
