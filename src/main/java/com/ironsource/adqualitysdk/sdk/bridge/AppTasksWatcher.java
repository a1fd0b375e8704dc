/*
 * Scans the tasks from ActivityManager.getAppTasks, which needs API 23. For each task whose base
 * activity belongs to the target package, it passes that task's top activity to onTopActivity.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;

import androidx.annotation.RequiresApi;

@RequiresApi(api = 23)
public final class AppTasksWatcher extends TaskWatcher {

    public AppTasksWatcher(Context context, AppStateListener listener) {
        super(context, listener);
    }

    @Override
    public final void checkTasks() {
        for (ActivityManager.AppTask appTask : this.activityManager.getAppTasks()) {
            ActivityManager.RecentTaskInfo taskInfo = appTask.getTaskInfo();
            // Tasks with no info or no base activity are skipped before the package check, which
            // would otherwise dereference null.
            if (taskInfo == null || taskInfo.baseActivity == null || !isTargetPackage(taskInfo.baseActivity.getPackageName())) {
                continue;
            }
            ComponentName component = taskInfo.baseActivity;
            onTopActivity(taskInfo.topActivity);
        }
    }
}
