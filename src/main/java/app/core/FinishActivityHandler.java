/*
 * InvocationHandler for a dynamic proxy. Every call is forwarded by reflection to target with the
 * same arguments. A call named finishActivity first runs a restart check that reads the main page
 * class and the context from the Recovery singleton.
 */
package app.core;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.zxy.recovery.core.Recovery;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Before the only activity of a task finishes, starts the main page in a fresh task,
 * unless the task's base activity already is the main page.
 */
public final class FinishActivityHandler implements InvocationHandler {
    public final Object target;

    public FinishActivityHandler(Object target) {
        this.target = target;
    }

    @Override
    public final Object invoke(Object proxy, Method method, Object[] args)
            throws IllegalAccessException, InvocationTargetException {
        switch (method.getName()) {
            case "finishActivity":
                Class<?> mainPage = Recovery.getInstance().getMainPageClass();
                // With no main page configured there is nothing to restart, so the call is just
                // forwarded.
                if (mainPage == null) {
                    break;
                }

                ActivityManager.AppTask currentTask = ((ActivityManager) Recovery.getInstance().getContext().getSystemService(Context.ACTIVITY_SERVICE)).getAppTasks().get(0);
                // The activity count and the base activity name both come from the first entry of
                // getAppTasks. A null task gives 0 activities and a null name.
                int numActivities = currentTask == null ? 0 : currentTask.getTaskInfo().numActivities;
                ActivityManager.AppTask rootTask = ((ActivityManager) Recovery.getInstance().getContext().getSystemService(Context.ACTIVITY_SERVICE)).getAppTasks().get(0);
                String rootActivityName = rootTask == null ? null : rootTask.getTaskInfo().baseActivity.getClassName();
                if (TextUtils.isEmpty(rootActivityName)) {
                    break;
                }

                RecoveryHelper.check();
                RecoveryHelper.check();
                String mainPageName = mainPage.getName();
                // For example, if one activity is left and the task's base is a class other than
                // the main page, the main page starts. With two activities, or when the base is
                // the main page, nothing starts.
                if (numActivities == 1 && !mainPageName.equals(rootActivityName)) {
                    Intent intentRestart = new Intent(Recovery.getInstance().getContext(), mainPage);
                    // NEW_TASK allows the start from a non-activity context, and CLEAR_TASK
                    // removes any activities already in that task.
                    intentRestart.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    if (AppUtils.canResolveIntent(Recovery.getInstance().getContext(), intentRestart)) {
                        Recovery.getInstance().getContext().startActivity(intentRestart);
                    }
                }
                break;
        }

        // The original call runs after any restart has been started. Exceptions thrown by target
        // come out wrapped in InvocationTargetException.
        return method.invoke(this.target, args);
    }
}
