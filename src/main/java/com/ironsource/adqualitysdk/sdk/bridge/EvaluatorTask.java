package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

final class EvaluatorTask implements ChainTask {
    private List list;
    private Evaluator handler;
    private ChainedMap callback;
    private Context2 dispatcher;

    EvaluatorTask(List list, Evaluator evaluator, ChainedMap chainedMap, Context2 context2) {
        this.list = list;
        this.handler = evaluator;
        this.callback = chainedMap;
        this.dispatcher = context2;
    }

    @Override
    public final void run() {
        this.list.add(0, this);
        this.handler.evaluate(this.callback, this.dispatcher, this.list);
        this.list.remove(0);
    }
}
