package com.ironsource.adqualitysdk.sdk.bridge;

final class InitSuccessTask extends BaseRunnable {
    private Manager manager;

    InitSuccessTask(Manager mgr) {
        this.manager = mgr;
    }

    @Override
    public final void execute() {
        // if an init listener is registered, notify it of the successful init
        if (manager.getInitListener() != null) {
            // Cleared after the call, so each registered listener gets at most one init result.
            manager.getInitListener().adQualitySdkInitSuccess();

            // the listener is notified only once
            manager.setInitListener(null);
        }
    }
}
