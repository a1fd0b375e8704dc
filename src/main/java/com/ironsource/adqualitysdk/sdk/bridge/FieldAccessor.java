/*
 * Pairs a value with the reflected Field it belongs to.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.lang.reflect.Field;

public interface FieldAccessor<T> {
	T getValue();
	Field getField();
}
