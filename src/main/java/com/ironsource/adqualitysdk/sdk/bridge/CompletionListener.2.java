package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Consent completion goes straight to the manager's onConsentDone.
 */
final class CompletionListener implements ConsentHelper.ConsentCallback {
    CompletionListener(ManagerCallbacks callbacks) {
        adQualityManagerCallbacks = callbacks;
    }

    private ManagerCallbacks adQualityManagerCallbacks;

    @Override
    public final void onDone() {
        adQualityManagerCallbacks.manager.onConsentDone();
    }
}
