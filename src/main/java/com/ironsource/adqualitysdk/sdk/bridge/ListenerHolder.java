/*
 * Stores one value, possibly null, at construction and exposes it read-only.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public class ListenerHolder<T> implements ValueHolder<T> {

	private T value;

	public ListenerHolder(T value) {
		this.value = value;
	}

	@Override
	public final T getValue() {
		return value;
	}

}
