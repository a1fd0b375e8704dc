/*
 * Receives a View when it is attached and when it is detached.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;

public interface ViewListener {

    void onViewAttached(View view);

    void onViewDetached(View view);
}
