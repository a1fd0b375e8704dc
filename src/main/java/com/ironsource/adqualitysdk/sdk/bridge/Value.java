/*
 * Holds one constant of type T as a leaf of the condition tree. evaluate ignores the map and the
 * context and wraps the stored value in a JsonValue. equals and hashCode both rely on the stored
 * value, so equal values hash alike. toString appends the value, so a null value prints as "null".
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public class Value<T> extends Condition {
    private T value;

    public Value(T t, CodecConfig codecConfig) {
        super(codecConfig);
        this.value = t;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Because getClass must match exactly, an IntegerValue and a LongValue that hold the same
        // number are never equal.
        if (obj != null && getClass() == obj.getClass()) {
            Value other = (Value) obj;
            T t = this.value;
            Object t2 = other.value;
            if (t != null) {
                return t.equals(t2);
            }
            // Two values of the same class that both hold null count as equal, which matches the
            // hashCode of 0 for null.
            if (t2 == null) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        T t = this.value;
        if (t != null) {
            return t.hashCode();
        }
        return 0;
    }

    @Override
    public String toString() {
        return new StringBuilder().append(this.value).toString();
    }

    @Override
    public final JsonValue evaluate(ChainedMap chainedMap, Context2 context2) {
        return new JsonValue(this.value);
    }
}
