package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;

import java.util.Collections;

final class ClickableViewFilter implements Session {

    private Context2 manager;
    private Evaluator filter;

    ClickableViewFilter(Context2 owner, Evaluator evaluator) {
        manager = owner;
        filter = evaluator;
    }

    @Override
    public final boolean accept(View view) {
        return filter.evaluate(Context2.getRoot(manager), manager,
            Collections.singletonList(view)).getValue();
    }
}
