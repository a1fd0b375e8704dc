/*
 * Scans up to 10 tasks from ActivityManager.getRunningTasks. For each task whose base activity
 * belongs to the target package, it passes that task's top activity to onTopActivity.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;

import java.util.Iterator;

public final class RunningTasksWatcher extends TaskWatcher
{
  public RunningTasksWatcher(Context context, AppStateListener listener)
  {
    super(context, listener);
  }

  @Override
  public final void checkTasks() {
    Iterator localIterator = this.activityManager.getRunningTasks(10).iterator();

    while (localIterator.hasNext()) {
      ActivityManager.RunningTaskInfo localRunningTaskInfo = (ActivityManager.RunningTaskInfo)localIterator.next();
      // Null entries are skipped, and the package check decides which of the remaining tasks
      // count.
      if ((localRunningTaskInfo == null) || (!isTargetPackage(localRunningTaskInfo.baseActivity.getPackageName())))
        continue;
      ComponentName localComponentName = localRunningTaskInfo.baseActivity;
      onTopActivity(localRunningTaskInfo.topActivity);
    }
  }
}
