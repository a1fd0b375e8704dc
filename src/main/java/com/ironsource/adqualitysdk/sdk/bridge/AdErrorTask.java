/*
 * Deferred task whose execute passes the stored error message to the given ResultListener's
 * onResult.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class AdErrorTask extends BaseRunnable {

    private ResultListener callback;
    private String errorMessage;

    AdErrorTask(ResultListener resultListener, String placement, String errorMessage) {
        this.callback = resultListener;
        this.errorMessage = errorMessage;
    }

    @Override
    public final void execute() {
        this.callback.onResult(this.errorMessage);
    }
}
