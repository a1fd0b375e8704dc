/*
 * Adapts the Object-typed JsonEntryWriter methods to overloads that take a WebView and an
 * Activity. Each override casts its arguments and calls the matching typed method. Every typed
 * method here has an empty body, so calls leave the JSONObject untouched. Because the class and
 * methods are not final, a subclass can override the typed methods and the Object-typed entry
 * points will reach them.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.webkit.WebView;

import org.json.JSONObject;

public class WebViewJsonEntryWriter implements JsonEntryWriter {

    /**
     * Empty body: as written, these typed overloads change nothing, and a subclass override is
     * what gives them an effect.
     */
    public void addValue(JSONObject paramJSONObject, WebView paramWebView, Activity paramActivity) {

    }

    public void appendValue(JSONObject paramJSONObject, WebView paramWebView, Activity paramActivity) {

    }

    public void replaceValue(JSONObject paramJSONObject, WebView paramWebView, Activity paramActivity) {

    }

    public void setValue(JSONObject paramJSONObject, WebView paramWebView, Activity paramActivity) {

    }

    public void updateValue(JSONObject paramJSONObject, WebView paramWebView, Activity paramActivity) {

    }

    /**
     * The At variants pass the extra Object argument through without a cast.
     */
    public void addValueAt(JSONObject paramJSONObject, WebView paramWebView, Object paramObject, Activity paramActivity) {

    }

    public void setValueAt(JSONObject paramJSONObject, WebView paramWebView, Object paramObject, Activity paramActivity) {

    }

    public void updateValueAt(JSONObject paramJSONObject, WebView paramWebView, Object paramObject, Activity paramActivity) {

    }

    /**
     * The cast throws ClassCastException if the second argument is not a WebView or the third is
     * not an Activity. A null argument passes the cast unchanged.
     */
    @Override
    public void addValue(JSONObject paramJSONObject, Object paramObject1, Object paramObject2) {
        addValue(paramJSONObject, (WebView) paramObject1, (Activity) paramObject2);
    }

    @Override
    public void appendValue(JSONObject paramJSONObject, Object paramObject1, Object paramObject2) {
        appendValue(paramJSONObject, (WebView) paramObject1, (Activity) paramObject2);
    }

    @Override
    public void replaceValue(JSONObject paramJSONObject, Object paramObject1, Object paramObject2) {
        replaceValue(paramJSONObject, (WebView) paramObject1, (Activity) paramObject2);
    }

    @Override
    public void setValue(JSONObject paramJSONObject, Object paramObject1, Object paramObject2) {
        setValue(paramJSONObject, (WebView) paramObject1, (Activity) paramObject2);
    }

    @Override
    public void updateValue(JSONObject paramJSONObject, Object paramObject1, Object paramObject2) {
        updateValue(paramJSONObject, (WebView) paramObject1, (Activity) paramObject2);
    }

    /**
     * Here the Activity is the fourth argument, and the third passes through uncast, matching the
     * typed addValueAt signature.
     */
    @Override
    public void addValueAt(JSONObject paramJSONObject, Object paramObject1, Object paramObject2, Object paramObject3) {
        addValueAt(paramJSONObject, (WebView) paramObject1, paramObject2, (Activity) paramObject3);
    }

    @Override
    public void setValueAt(JSONObject paramJSONObject, Object paramObject1, Object paramObject2, Object paramObject3) {
        setValueAt(paramJSONObject, (WebView) paramObject1, paramObject2, (Activity) paramObject3);
    }

    @Override
    public void updateValueAt(JSONObject paramJSONObject, Object paramObject1, Object paramObject2, Object paramObject3) {
        updateValueAt(paramJSONObject, (WebView) paramObject1, paramObject2, (Activity) paramObject3);
    }
}
