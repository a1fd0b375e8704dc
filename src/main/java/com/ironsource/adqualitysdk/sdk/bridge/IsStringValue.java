/*
 * A request that matches accessors whose current value is a String; a null value never matches,
 * because instanceof is false for null.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class IsStringValue implements Request {
    IsStringValue() {
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.Request
    public final boolean matches(FieldAccessor fieldAccessor) {
        return fieldAccessor.getValue() instanceof String;
    }
}
