package com.calvofen.flash.call.utils

import android.app.ActivityManager
import android.content.Context
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Device and app info kept for the process: the info map pushed to Crashlytics, the device tier
 * and the start time.
 */
object CurrentInfoApp {
    val deviceInfoMap: MutableMap<String, String> = java.util.concurrent.ConcurrentHashMap()

    @Volatile
    var deviceTier: DeviceTier = DeviceTier.MID

    val startTime: Long = System.currentTimeMillis()

    private var autoUpdateJob: Job? = null

    /** Starts refreshing the info map in the background, once. */
    fun startAutoUpdateInfoApp(context: Context) {
        if (autoUpdateJob?.isActive == true) return
        val app = context.applicationContext
        val am = app.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        autoUpdateJob = CoroutineScope(SupervisorJob() + Dispatchers.IO).launch {
            autoUpdateInfoApp(this, app, am, Ref.IntRef().apply { element = 1 })
        }
    }

    /** Works out the device tier. */
    fun getInfoDevice(context: Context) {
        infoDeviceTier(context)
    }
}
