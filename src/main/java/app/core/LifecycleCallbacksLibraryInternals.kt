/*
 * Acts on activity lifecycle callbacks by kind. Kind 0 calls registerComponent on the activity and
 * on its application when the activity is created or resumed. Any other kind keeps
 * ActivityTracker's list of weak activity references in step with activities starting and being
 * destroyed. On start, an activity that Recovery does not skip and that is not a RecoveryActivity
 * goes through three steps. If its intent carries recovery_mode_active, Recovery's
 * registerRecoveryProxy is first invoked by reflection. An activity that is already tracked is
 * then left alone; otherwise a PostedActivityTask is posted to its decor view. On destroy, the
 * activity's reference is removed from the list.
 */
package app.core

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.Window
import com.zxy.recovery.core.Recovery
import com.zxy.recovery.core.RecoveryActivity
import com.zxy.recovery.exception.ReflectException
import java.lang.ref.WeakReference
import java.lang.reflect.AccessibleObject
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import java.util.concurrent.CopyOnWriteArrayList

/**
 * LifecycleCallbacks' kinds 0 (registerComponent on each activity and its application, an extension
 * no file holds) and the rest (the activity tracking of the crash-recovery library
 * com.zxy.android:recovery, not served: Reflector, ActivityTracker, PostedActivityTask, which no
 * file holds), moved aside unchanged so that kind 1, the ads SDK's activity tracker, builds;
 * nothing creates these kinds. Kept out of the build (build/excluded.txt).
 */
class LifecycleCallbacksLibraryInternals(private val kind: Int) : Application.ActivityLifecycleCallbacks {

    /**
     * Created and resumed run the same kind-0 step, so registration is repeated on every resume.
     */
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        when (kind) {
            0 -> {
                activity.registerComponent();
                activity.application.registerComponent();
            }
        }
    }

    override fun onActivityStarted(activity: Activity) {
        when (kind) {
            0 -> {

            }

            else -> {
                // Activities listed in Recovery's skipActivities, and RecoveryActivity itself, get
                // no tracking at all.
                if (!Recovery.getInstance().skipActivities.contains(activity.javaClass)
                    && !RecoveryActivity::class.java.isInstance(activity)
                ) {
                    val intent: Intent = activity.intent
                    // A missing extra reads as false, so ordinary launches skip the reflective
                    // call.
                    if (intent.getBooleanExtra("recovery_mode_active", false)) {
                        // Invokes Recovery.registerRecoveryProxy() through reflection
                        val recoveryReflect = Reflector.on(Recovery::class.java)
                        // The name is a fixed non-empty literal, so this check does not throw.
                        if (TextUtils.isEmpty("registerRecoveryProxy")) {
                            throw ReflectException("MethodName can not be empty!")
                        }
                        val recoveryClass = recoveryReflect.target as Class<*>
                        // If the method is not found, the error is printed and the target is left
                        // null, which skips the invoke step below.
                        val methodReflect = try {
                            val declaredMethod: AccessibleObject =
                                recoveryClass.getDeclaredMethod("registerRecoveryProxy")
                            // Making the method accessible lets it be invoked even when it is
                            // private.
                            declaredMethod.isAccessible = true
                            Reflector(22, false).apply { target = declaredMethod }
                        } catch (e: NoSuchMethodException) {
                            e.printStackTrace()
                            Reflector(22, false).apply { target = null }
                        }
                        val instance = Recovery.getInstance()
                        val method = methodReflect.target as Method?
                        if (method != null) {
                            // A static method can be invoked with a null receiver, but an instance
                            // method needs Recovery's instance. Errors raised by the call itself
                            // are printed, not rethrown.
                            if (instance == null && (method.modifiers and Modifier.STATIC) == 0) {
                                throw ReflectException("Invoker can not be null!")
                            }
                            try {
                                method.invoke(instance)
                            } catch (e: IllegalAccessException) {
                                e.printStackTrace()
                            } catch (e: InvocationTargetException) {
                                e.printStackTrace()
                            }
                        }
                    }
                    // Nothing to do when the activity is already tracked
                    val activityList =
                        ActivityTracker.getInstance().activityList as CopyOnWriteArrayList<WeakReference<Activity>?>
                    // Entries whose activity was collected are passed over. An identity match
                    // returns early, so a tracked activity gets no second posted task.
                    for (i in 0 until activityList.size) {
                        val weakReference = activityList[i]
                        if (weakReference != null) {
                            val activity1 = weakReference.get()
                            if (activity1 != null && activity === activity1) {
                                return
                            }
                        }
                    }
                    // The task is queued on the UI thread through the decor view. With no window
                    // or no decor view, nothing is queued.
                    val window: Window? = activity.window
                    if (window != null) {
                        val decorView: View? = window.decorView
                        if (decorView != null) {
                            decorView.post(PostedActivityTask(activity, 2))
                        }
                    }
                }
            }
        }
    }

    override fun onActivityResumed(activity: Activity) {
        when (kind) {
            0 -> {
                activity.registerComponent();
                activity.application.registerComponent()
            }
        }
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
        when (kind) {
            0 -> {
            }

            else -> {
                val arrayList =
                    ActivityTracker.getInstance().activityList as CopyOnWriteArrayList<WeakReference<Activity>?>
                // A CopyOnWriteArrayList iterator walks a snapshot, so removing inside the loop
                // does not throw. The break stops after the first match.
                val activityIterator = arrayList.iterator()
                while (activityIterator.hasNext()) {
                    // Null entries are skipped.
                    val weakReference = activityIterator.next() ?: continue
                    val activity1 = weakReference.get()
                    if (activity1 != null && activity1 == activity) {
                        arrayList.remove(weakReference)
                        break
                    }
                }
            }
        }
    }
}
