/*
 * Runnable that calls onForeground on the listener of the given watcher.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class ForegroundNotifier implements Runnable
{
  private TaskWatcher watcher;

  ForegroundNotifier(TaskWatcher watcher)
  {
    this.watcher = watcher;
  }

  public final void run() {
    this.watcher.listener.onForeground();
  }
}
