/*
 * Turns confirmed single taps into evaluator calls, passing the listener and the MotionEvent ahead
 * of the stored extra arguments. ListenerBinder.createGestureTapListener builds it, and
 * GestureTapTask reads its package-visible evaluator, chain and context when a tap is deferred.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.GestureDetector;
import android.view.MotionEvent;

import java.util.List;

final class GestureTapListener extends GestureDetector.SimpleOnGestureListener {
    private ListenerBinder binder;
    private List listArgs;
    private boolean useTask;
    final Evaluator evaluator;
    final ChainedMap chain;
    final Context2 context;

    GestureTapListener(ListenerBinder listenerBinder, List list, boolean z, Evaluator evaluator, ChainedMap chainedMap, Context2 context2) {
        this.binder = listenerBinder;
        this.listArgs = list;
        this.useTask = z;
        this.evaluator = evaluator;
        this.chain = chainedMap;
        this.context = context2;
    }

    @Override
    public final boolean onSingleTapConfirmed(MotionEvent motionEvent) {
        // When useTask is true the evaluator runs here, and its result, read as a boolean, tells
        // the detector whether the tap was consumed; otherwise the call is posted as a
        // GestureTapTask and false is returned, so the tap counts as unhandled.
        List list = ListenerBinder.mergeArguments(this.listArgs, new Object[]{this, motionEvent});
        if (this.useTask) {
            return this.evaluator.evaluate(this.chain, this.context, list).asBoolean();
        }
        this.context.post(new GestureTapTask(this, list));
        return false;
    }
}
