/*
 * Consent callback that, on a result, dispatches a ConsentLoadTask wrapping itself with the stored
 * placement, ad unit, tag and listener.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class ConsentLoadCallback implements ConsentCallback {

    private String placement;
    private AdUnit unit;
    private String tag;
    private ResultListener callback;

    ConsentLoadCallback(TemplateResolver templateResolver, String placement, AdUnit adUnit, String metaData, ResultListener resultListener) {
        this.resolver = templateResolver;
        this.placement = placement;
        this.unit = adUnit;
        this.tag = metaData;
        this.callback = resultListener;
    }

    final TemplateResolver resolver;

    @Override
    public final void onResult(boolean z) {
        // Both the app-wide enabled flag and a true result are needed; otherwise nothing is
        // dispatched and this callback never reaches the listener.
        if (AppContext.getInstance().isEnabled() && z) {
            AdDispatcher.dispatch(new ConsentLoadTask(this), this.placement, this.unit, this.tag, this.callback);
        }
    }
}
