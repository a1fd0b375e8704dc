/*
 * Writer whose methods ignore their arguments and do nothing; AbstractWebEventReporter forwards to
 * it when its next listener is null, so forwarding needs no null check.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

final class NoOpListener<K, T> implements JsonEntryWriter<K, T> {
    NoOpListener() {
    }

    /**
     * Null arguments are harmless here, since nothing is read or stored.
     */
    @Override
    public final void addValue(JSONObject jSONObject, K k, T t) {
    }

    @Override
    public final void updateValue(JSONObject jSONObject, K k, T t) {
    }

    @Override
    public final void setValue(JSONObject jSONObject, K k, T t) {
    }

    @Override
    public final void replaceValue(JSONObject jSONObject, K k, T t) {
    }

    @Override
    public final void appendValue(JSONObject jSONObject, K k, T t) {
    }

    @Override
    public final void setValueAt(JSONObject jSONObject, K k, Object obj, T t) {
    }

    @Override
    public final void replaceValueAt(JSONObject jSONObject, K k, Object obj, T t) {
    }

    @Override
    public final void appendValueAt(JSONObject jSONObject, K k, Object obj, T t) {
    }
}
