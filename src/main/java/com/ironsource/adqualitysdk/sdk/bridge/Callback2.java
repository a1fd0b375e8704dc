package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.view.View;

import org.json.JSONObject;

// Casts the dispatched arguments and forwards them to the overridable hooks below.
public class Callback2 implements ViewEventDispatcher {
    /**
     * Each dispatch casts view and activity without checking. A wrong type throws
     * ClassCastException; null is passed on as null.
     */
    @Override
    public void dispatchViewChanged(JSONObject object, Object view, Object activity) {
        onViewChanged(object, (View) view, (Activity) activity);
    }

    @Override
    public void dispatchViewAttached(JSONObject object, Object view, Object activity) {
        onViewAttached(object, (View) view, (Activity) activity);
    }

    @Override
    public void dispatchViewTouched(JSONObject object, Object view, Object activity) {
        onViewTouched(object, (View) view, (Activity) activity);
    }

    @Override
    public void dispatchViewDetached(JSONObject object, Object view, Object activity) {
        onViewDetached(object, (View) view, (Activity) activity);
    }

    @Override
    public void dispatchViewClicked(JSONObject object, Object view, Object activity) {
        onViewClicked(object, (View) view, (Activity) activity);
    }

    @Override
    public void dispatchViewClickedWithValue(JSONObject object, Object view, Object value, Object activity) {
        // value is forwarded uncast. In the WithValue methods it comes before activity in both
        // signatures.
        onViewClickedWithValue(object, (View) view, value, (Activity) activity);
    }

    @Override
    public void dispatchViewTouchedWithValue(JSONObject object, Object view, Object value, Object activity) {
        onViewTouchedWithValue(object, (View) view, value, (Activity) activity);
    }

    @Override
    public void dispatchViewAttachedWithValue(JSONObject object, Object view, Object value, Object activity) {
        onViewAttachedWithValue(object, (View) view, value, (Activity) activity);
    }

    /**
     * The hooks do nothing by default, so a subclass overrides only the events it handles.
     */
    public void onViewAttached(JSONObject output, View view, Activity testCase) {}

    public void onViewAttachedWithValue(JSONObject output, View view, Object value, Activity activity) {}

    public void onViewClicked(JSONObject source, View other, Activity testSuite) {}

    public void onViewClickedWithValue(JSONObject source, View view, Object value, Activity activity) {}

    public void onViewTouched(JSONObject record, View second, Activity source) {}

    public void onViewTouchedWithValue(JSONObject record, View view, Object value, Activity activity) {}

    public void onViewChanged(JSONObject observer, View financeModel, Activity clickEvent) {}

    public void onViewDetached(JSONObject observer, View element, Activity context) {}
}
