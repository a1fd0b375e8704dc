/*
 * Connectivity listener that, on onDone, detaches itself from the resolver's ConnectivityReceiver
 * and then passes its ad unit and result listener to a TemplateResolver accessor.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class AdLoadReadyListener implements StateListener {

    private ResultListener callback;

    AdLoadReadyListener(ConsentLoadTask consentLoadTask, AdUnit adUnit, ResultListener resultListener) {
        this.outer = consentLoadTask;
        this.unit = adUnit;
        this.callback = resultListener;
    }

    private ConsentLoadTask outer;
    private AdUnit unit;

    @Override
    public final void onDone() {
        // Removing inside onDone is fine because ConnectivityReceiver iterates over a copy of its
        // listeners.
        TemplateResolver.access$28700(this.outer.parent.resolver).getConnectivityReceiver().removeListener(this);
        TemplateResolver.access$29000(this.outer.parent.resolver, this.unit, this.callback);
    }
}
