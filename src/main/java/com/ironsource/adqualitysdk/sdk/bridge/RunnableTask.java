/*
 * Wraps a plain Runnable as a BaseRunnable task whose execute just calls run.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class RunnableTask extends BaseRunnable {
    private Runnable task;

    RunnableTask(Runnable task) {
        this.task = task;
    }

    @Override
    public final void execute() {
        task.run();
    }
}
