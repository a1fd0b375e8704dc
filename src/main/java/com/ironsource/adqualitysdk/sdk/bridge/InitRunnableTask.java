/*
 * Hands a runnable to the UI thread only after a chain of hops: an async task, then the UI thread,
 * then the manager's worker-thread handler, then the UI thread again. The runnable therefore runs
 * only after each of those queues has reached its step.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class InitRunnableTask extends BaseRunnable {
    final SdkManager manager;
    final Runnable runnable;

    InitRunnableTask(SdkManager manager, Runnable runnable) {
        this.manager = manager;
        this.runnable = runnable;
    }

    @Override
    public final void execute() {
        MainThread2.runAsync(new BaseRunnable() {
            @Override
            public final void execute() {
                MainThread2.runOnUi(new BaseRunnable() {
                    @Override
                    public final void execute() {
                        SdkManager.getWorkerThread(manager).getHandler().post(new BaseRunnable() {
                            @Override
                            public final void execute() {
                                MainThread2.runOnUi(runnable);
                            }
                        });
                    }
                });
            }
        });
    }
}
