package com.calvofen.flash.call.utils.tracking

import android.content.Context
import app.core.CrashlyticsExceptionHandler2
import com.calvofen.flash.call.utils.tracking.UserPropertyManager.Prop
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * The app's entry to tracking: starts the tracking library and the default user properties, and
 * sets user properties through UserPropertyManager.
 */
object AnalyticsTracker {
    @JvmField
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO + CrashlyticsExceptionHandler2(CoroutineExceptionHandler))

    fun initTracking(context: Context) {
        app.core.initTracking(context)
        UserPropertyManager.initDefaultProp(context)
    }

    fun setProperty(key: Prop, value: String, force: Boolean = false) = UserPropertyManager.setProperty(key, value, force)

    fun setNonEmptyProperty(key: Prop, value: String?) = UserPropertyManager.setNonEmptyProperty(key, value)
}
