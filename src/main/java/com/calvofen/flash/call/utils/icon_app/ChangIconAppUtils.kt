/*
 * Switches which app component is active by writing PackageManager enabled states. The entry
 * method reads the current states first. Depending on them, it changes nothing, switches right
 * away, or queues a WorkManager job for WorkerChangeIcon. A switch enables the chosen
 * ClazzComponent and returns every other one to its manifest default.
 */
package com.calvofen.flash.call.utils.icon_app

import android.app.Notification
import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import androidx.annotation.Keep
import androidx.work.Constraints
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.workDataOf
import java.util.concurrent.TimeUnit

@Keep
object ChangIconAppUtils {

    const val pathDefault = "com.calvofen.flash.call.utils.icon_app.DefaultAlias"
    const val chanelIDTestChangeIcon = "call-flash-channel-icon"
    const val chanelDescriptionTestChangeIcon = "call-flash-icon"


    /**
     * A state of 0 is COMPONENT_ENABLED_STATE_DEFAULT, and any other value means a state was set
     * at runtime.
     */
    fun changeIconAppInBackground(context: Context, cls: ClazzComponent) {
         val componentStart = getStateComponent(context, cls.path)
         // The target's state is already set, whether enabled or disabled, so nothing changes.
         if (componentStart != 0) {
                   cls.name
             return
         } else if (getStateComponent(context, pathDefault) != 0) {
             cls.name
             setComponentStart(context, cls)

         } else {

             // Both states are at their default (0), so the switch is deferred and the target path
             // is passed as input data.
             val inputData = workDataOf(
                     "KEY_PATH_COMPONENT" to cls.path
             )
             // Cancelling by tag first leaves the newly queued request as the only one with this
             // tag.
             WorkManager.getInstance(context).cancelAllWorkByTag("tagWorkManagerChangeIcon")
             // The job waits until the device is idle and at least 30 seconds have passed.
             val constraints = Constraints.Builder()
                     .setRequiresDeviceIdle(true)
                     .build()
             val uploadWorkRequest = OneTimeWorkRequest.Builder(WorkerChangeIcon::class.java)
                     .addTag("tagWorkManagerChangeIcon")
                     .setInputData(inputData)
                     .setConstraints(constraints)
                     .setInitialDelay(30, TimeUnit.SECONDS)
                     .build()

             WorkManager.getInstance(context).enqueue(uploadWorkRequest)
             uploadWorkRequest.id
             cls.name
         }

    }

    /**
     * Returns true once every ClazzComponent state is written. If any write throws, it resets all
     * states and returns false.
     */
    fun setComponentStart(context: Context, cls: ClazzComponent): Boolean {
        try {
                ClazzComponent.values().forEach {
                    if (it == cls) {
                        //không disabled khi elements start
                        enabledComponents(context, cls.path)
                    } else {
                        setDefaultComponents(context, it.path)
                    }
                }

            return true
        } catch (e: Exception) {
            backToDefaultWhenError(context)
            e.toString()
            return false
        }

    }

    /**
     * Unlike setComponentStart, this also resets the component at pathDefault.
     */
    fun backToDefaultWhenError(context: Context) {
        ClazzComponent.values().forEach {
            setDefaultComponents(context, it.path)
        }
        setDefaultComponents(context, pathDefault)
    }

    /**
     * DONT_KILL_APP keeps the process alive after the change. The three setters differ only in the
     * state they write.
     */
    fun disableComponents(context: Context, cls: String) {
        context.packageManager.setComponentEnabledSetting(
                ComponentName(context, cls),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP
        )
    }

    fun enabledComponents(context: Context, cls: String) {
        context.packageManager.setComponentEnabledSetting(
                ComponentName(context, cls),
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                PackageManager.DONT_KILL_APP
        )
    }

    fun setDefaultComponents(context: Context, cls: String) {
        context.packageManager.setComponentEnabledSetting(
                ComponentName(context, cls),
                PackageManager.COMPONENT_ENABLED_STATE_DEFAULT,
                PackageManager.DONT_KILL_APP
        )
    }

    /**
     * Returns the state set at runtime, or 0 (COMPONENT_ENABLED_STATE_DEFAULT) if none was set.
     */
    fun getStateComponent(context: Context, pathCls: String): Int {
        return context.packageManager.getComponentEnabledSetting(
                ComponentName(context, pathCls)
        )
    }

    fun createNotificationChannel(context: Context) {
    }

    fun createNotification(
            id: Int = 3209,
            context: Context,
            title: String? = null,
            text: String? = null,
            ongoing: Boolean = false
    ): Notification? {
        return null
    }

}
