/*
 * Base type for steps that run against a ChainedMap environment and yield a JsonValue.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public abstract class Filter {

    public abstract JsonValue apply(ChainedMap env, Context2 context);

}
