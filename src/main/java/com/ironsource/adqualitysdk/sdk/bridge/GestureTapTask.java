/*
 * Deferred tap posted by GestureTapListener; run evaluates the listener's evaluator with its chain
 * and context and the already merged argument list.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

final class GestureTapTask extends Task {
    private GestureTapListener outer;
    private List list;

    GestureTapTask(GestureTapListener gestureTapListener, List list) {
        this.outer = gestureTapListener;
        this.list = list;
    }

    @Override
    public final void run() {
        this.outer.evaluator.evaluate(this.outer.chain, this.outer.context, this.list);
    }
}
