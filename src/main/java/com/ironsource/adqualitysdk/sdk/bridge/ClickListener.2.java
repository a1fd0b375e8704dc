package com.ironsource.adqualitysdk.sdk.bridge;

public interface ClickListener {

    void onBackground();

    void onForeground();
}
