package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

/**
 * Runnable that evaluates a method with its arguments, passing itself as the first argument.
 */
final class DeferredProcedure extends BaseRunnable {

    private ChainedMap runtime;
    private Context2 context;
    private Evaluator method;
    private List arguments;

    DeferredProcedure(List arguments, Evaluator method, ChainedMap runtime, Context2 context) {

        this.arguments = arguments;
        this.method = method;
        this.runtime = runtime;
        this.context = context;
    }

    @Override
    public final void execute() {
        arguments.add(0, this);
        method.evaluate(runtime, context, arguments);
        arguments.remove(0);
    }
}
