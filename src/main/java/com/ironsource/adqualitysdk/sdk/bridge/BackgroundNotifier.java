/*
 * Runnable that calls onBackground on the listener of the given watcher.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class BackgroundNotifier implements Runnable
{
  private TaskWatcher watcher;

  BackgroundNotifier(TaskWatcher watcher)
  {
    this.watcher = watcher;
  }

  public final void run() {
    this.watcher.listener.onBackground();
  }
}
