/*
 * Test deciding whether a given View is accepted.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;

public interface Session {
    boolean accept(View view);
}
