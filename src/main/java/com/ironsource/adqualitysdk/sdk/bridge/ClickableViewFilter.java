/*
 * Answers Session.accept for a view by evaluating the context's root and the context with a
 * one-element list holding that view, and returning the result's boolean value.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;

import java.util.Collections;

final class ClickableViewFilter implements Session {

    private Context2 context;
    private Evaluator evaluator;

    ClickableViewFilter(Context2 owner, Evaluator evaluator) {
        this.context = owner;
        this.evaluator = evaluator;
    }

    @Override
    public final boolean accept(View view) {
        return evaluator.evaluate(Context2.getRoot(context), context,
            Collections.singletonList(view)).getValue();
    }
}
