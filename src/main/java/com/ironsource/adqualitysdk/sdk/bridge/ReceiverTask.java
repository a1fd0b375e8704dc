/*
 * Deferred broadcast posted by ReceiverBinding.onReceive. It keeps the Context and Intent from the
 * moment of receipt, and run passes them, with the binding's evaluator, chain, context and extras,
 * to ReceiverBinding.dispatch, so the argument order matches the in-place path.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.content.Intent;

final class ReceiverTask extends Task {
    private ReceiverBinding outer;
    private Context context;
    private Intent intent;

    ReceiverTask(ReceiverBinding receiverBinding, Context context, Intent intent) {
        this.outer = receiverBinding;
        this.context = context;
        this.intent = intent;
    }

    @Override
    public final void run() {
        ReceiverBinding receiverBinding = this.outer;
        ReceiverBinding.dispatch(receiverBinding, receiverBinding.evaluator, receiverBinding.chain, receiverBinding.binderContext, receiverBinding.listArgs, this.context, this.intent);
    }
}
