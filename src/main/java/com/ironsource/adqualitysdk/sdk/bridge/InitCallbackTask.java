/*
 * Runs as a task whose only job is to tell the given init callback that initialization has
 * finished.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class InitCallbackTask extends BaseRunnable {
    private InitResultCallback callback;

    InitCallbackTask(InitResultCallback callback) {
        this.callback = callback;
    }
    @Override
    public final void execute() {
        callback.onInitFinished();
    }
}
