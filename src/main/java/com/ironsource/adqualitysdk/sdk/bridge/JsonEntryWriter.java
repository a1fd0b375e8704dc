/*
 * Writes values of type T into a JSONObject under a source key K. Its methods set, add, update,
 * append or replace a value, and some also take a target key or index that says where the value
 * goes.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

public interface JsonEntryWriter<K, T> {
    void setValue(JSONObject json, K fromKey, T value);

    void setValueAt(JSONObject json, K fromKey, Object toKey, T value);

    void addValue(JSONObject json, K fromKey, T value);

    void updateValue(JSONObject json, K fromKey, T value);

    void appendValue(JSONObject json, K fromKey, T value);

    void appendValueAt(JSONObject json, K fromKey, Object toIndex, T value);

    void replaceValue(JSONObject json, K fromKey, T value);

    void replaceValueAt(JSONObject json, K fromKey, Object toIndex, T value);
    }
