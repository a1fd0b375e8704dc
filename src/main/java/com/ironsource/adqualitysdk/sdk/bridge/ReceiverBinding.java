/*
 * Broadcast receiver that hands each received intent to an evaluator, passing the receiver, the
 * Android Context and the Intent ahead of the stored extra arguments.
 * ListenerBinder.createReceiver builds it, and onReceive either evaluates in place or posts a
 * ReceiverTask that goes through the static dispatch with the same argument order.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.List;

final class ReceiverBinding extends BroadcastReceiver {
    private ListenerBinder binder;
    /**
     * True makes onReceive evaluate on the calling thread; false hands the work to a ReceiverTask
     * posted through binderContext.
     */
    private boolean useTask;
    /**
     * Package-visible so ReceiverTask can pass these four fields to dispatch.
     */
    final Evaluator evaluator;
    final ChainedMap chain;
    final Context2 binderContext;
    final List listArgs;

    ReceiverBinding(ListenerBinder listenerBinder, boolean z, Evaluator evaluator, ChainedMap chainedMap, Context2 context2, List list) {
        this.binder = listenerBinder;
        this.useTask = z;
        this.evaluator = evaluator;
        this.chain = chainedMap;
        this.binderContext = context2;
        this.listArgs = list;
    }

    // Runs the evaluator with the receiver, context and intent ahead of the extra arguments.
    static void dispatch(ReceiverBinding receiverBinding, Evaluator evaluator, ChainedMap chainedMap, Context2 context2, List list, Context context, Intent intent) {
        evaluator.evaluate(chainedMap, context2, ListenerBinder.mergeArguments(list, new Object[]{receiverBinding, context, intent}));
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (this.useTask) {
            this.evaluator.evaluate(this.chain, this.binderContext, ListenerBinder.mergeArguments(this.listArgs, new Object[]{this, context, intent}));
            return;
        }
        this.binderContext.post(new ReceiverTask(this, context, intent));
    }
}
