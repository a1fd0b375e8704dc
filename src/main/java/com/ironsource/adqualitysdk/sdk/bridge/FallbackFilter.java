/*
 * Runs one step as a guarded block and, if that step throws, runs a second step instead with the
 * caught Throwable placed in a fresh variable scope. Equality and hashing compare all three parts
 * by value and allow nulls.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.HashMap;
import java.util.Map;

public final class FallbackFilter extends Filter {
    private CompositeStep first;
    private CompositeStep second;
    private VariableExpression keySource;

    public FallbackFilter(CompositeStep first, CompositeStep second, VariableExpression keySource) {
        this.first = first;
        this.second = second;
        this.keySource = keySource;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        FallbackFilter that = (FallbackFilter) o;

        if (first != null ? !first.equals(that.first) : that.first != null) return false;
        if (second != null ? !second.equals(that.second) : that.second != null) return false;
        return keySource != null ? keySource.equals(that.keySource) : that.keySource == null;

    }

    @Override
    public int hashCode() {
        int result = first != null ? first.hashCode() : 0;
        result = 31 * result + (second != null ? second.hashCode() : 0);
        result = 31 * result + (keySource != null ? keySource.hashCode() : 0);
        return result;
    }


    @Override
    public JsonValue apply(ChainedMap env, Context context) {
        try {
            // The first step runs in its own child ChainedMap over env, so its variables stay
            // scoped to it. A null first step yields a null JsonValue without running anything.
            return first != null ? first.apply(new ChainedMap(env), context) : new JsonValue(null);
        } catch (Throwable th) {
            // Any Throwable, Errors included, is caught here. With no second step it is dropped,
            // and the method falls through to return a null JsonValue.
            if (second != null) {
                Map<String, Object> errors = new HashMap<>();
                if (keySource != null) {
                    // The throwable is exposed only when keySource is set, under the key
                    // ExpressionUtils.toKey makes from its name. Otherwise the fallback step sees
                    // an empty scope layered over env.
                    errors.put(ExpressionUtils.toKey(keySource.getName()), th);
                }
                return second.apply(new ChainedMap(errors, env), context);
            }
        }
        return new JsonValue(null);
    }
}
