/*
 * Binds an Evaluator to the runtime and context captured at construction, so a caller holding only
 * the Invoker can run it later with just an argument list.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

final class CallableFunction implements Invoker {

    private ChainedMap runtime;
    private Context2 context;
    private Evaluator method;

    CallableFunction(Evaluator method, ChainedMap runtime, Context2 context) {

        this.method = method;
        this.runtime = runtime;
        this.context = context;
    }

    @Override
    public Object invoke(List<Object> arguments) {
        // Callers get only the value from getResult, not the evaluation object.
        return method.evaluate(runtime, context, arguments).getResult();
    }
}
