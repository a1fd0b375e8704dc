/*
 * Carries one attach or detach event posted by AttachStateListener.dispatch; run evaluates the
 * stored evaluator with the listener's chain and context and the argument list that dispatch
 * already merged.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

final class AttachStateTask extends Task {
    private AttachStateListener outer;
    private Evaluator evaluator;
    private List list;

    AttachStateTask(AttachStateListener attachStateListener, Evaluator evaluator, List list) {
        this.outer = attachStateListener;
        this.evaluator = evaluator;
        this.list = list;
    }

    @Override
    public final void run() {
        this.evaluator.evaluate(this.outer.chain, this.outer.context, this.list);
    }
}
