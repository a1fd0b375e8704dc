/*
 * Public interface that adds nothing to JsonEntryWriter; implementers only provide that.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public interface ScriptHost extends JsonEntryWriter {}
