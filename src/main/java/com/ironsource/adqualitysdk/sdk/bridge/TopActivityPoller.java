/*
 * Checks tasks, then reposts itself 50 ms later on the watcher's handler until isMonitoring turns
 * false.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class TopActivityPoller extends Task
{
  private TaskWatcher watcher;

  TopActivityPoller(TaskWatcher watcher) {
    this.watcher = watcher;
  }

  @Override
  public final void execute() throws Exception {
    this.watcher.checkTasks();
    if (this.watcher.isMonitoring())
      TaskWatcher.getHandler(this.watcher).postDelayed(this, 50L);
  }
}
