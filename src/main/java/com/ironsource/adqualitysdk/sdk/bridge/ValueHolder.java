/*
 * Exposes a single held value of type T through getValue.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public interface ValueHolder<T> {

	T getValue();

}
