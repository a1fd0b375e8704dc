package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

final class EventCallback implements CallContext {

    final Context2 context;

    EventCallback(Context2 owner) {
        context = owner;
    }

    @Override
    public final void onEvent(String eventName, List<Object> list) {

        // dispatch the event right away, then schedule one follow-up task per flag value
        Context2.dispatch(context, eventName, true, false, list);

        context.schedule(new DelayedEventTask(this, eventName, false, list), false);
        context.schedule(new DelayedEventTask(this, eventName, true, list), true);
    }
}
