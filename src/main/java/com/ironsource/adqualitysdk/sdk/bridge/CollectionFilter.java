/*
 * Adapts the session settings' filter into a Request predicate by passing the runtime, context and
 * argument list fixed at construction along with each handler tested.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

final class CollectionFilter implements Request {

    private ChainedMap runtime;
    private Context2 context;
    private List arguments;
    private BridgeSession session;

    CollectionFilter(BridgeSession session, ChainedMap runtime, Context2 context,
                     List arguments) {

        this.session = session;
        this.runtime = runtime;
        this.context = context;
        this.arguments = arguments;
    }

    @Override
    public boolean test(FieldAccessor handler) {
        // Settings are fetched from the session on every test.
        return session.getSettings().filter(handler, runtime, context, arguments);
    }
}
