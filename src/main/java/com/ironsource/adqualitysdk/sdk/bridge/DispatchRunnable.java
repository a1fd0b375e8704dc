/*
 * Task that runs the owning DispatchTask's evaluator with that task's chain and context and an
 * argument list fixed at construction.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

final class DispatchRunnable extends Task {
    private DispatchTask outer;
    private List list;

    DispatchRunnable(DispatchTask dispatchTask, List list) {
        this.outer = dispatchTask;
        this.list = list;
    }

    @Override
    public final void run() {
        this.outer.evaluator.evaluate(this.outer.chain, this.outer.context, this.list);
    }
}
