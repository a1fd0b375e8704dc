/*
 * Contract for a network descriptor: SDK version, class name and class, an IAdapter built from a
 * Config2, and an adapter pair.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public interface NetworkInfo {
    public abstract String getSdkVersion();
    public abstract String getSdkClassName();
    public abstract IAdapter createAdapter(Config2 config);
    public abstract AdapterInfo.Pair getAdapterPair();
    public abstract Class getSdkClass();
}
