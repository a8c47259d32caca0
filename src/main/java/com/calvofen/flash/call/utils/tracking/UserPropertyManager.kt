/*
 * Collects a fixed set of user properties on an IO coroutine and sends each one to both
 * Tracking.userProperties and Firebase Analytics. The defaultProps map caches the last value sent
 * for each Prop. setProperty uses that cache to skip repeats unless it is forced. initDefaultProp
 * fills the cache and sends the whole set once. It also starts a separate collection of network
 * changes.
 */
package com.calvofen.flash.call.utils.tracking

import android.Manifest
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.provider.Settings
import androidx.core.content.ContextCompat
import app.core.getInt
import app.core.CrashlyticsExceptionHandler2
import app.core.PreferencesHolder
import app.core.StateCollector
import app.core.isDefaultDialer
import com.android.fullhd.adssdk.AdsSDK
import com.android.hd.tracking.Tracking
import com.calvofen.flash.call.utils.canWriteSettings
import com.android.fullhd.adssdk.utils.NetworkUtils
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

object UserPropertyManager {
    /**
     * SupervisorJob keeps a failure in one launched block from cancelling the other block, such as
     * the long-running network collection.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO + CrashlyticsExceptionHandler2(CoroutineExceptionHandler))

    /**
     * Comma-separated 1/0 flags for the granted permissions and settings.
     * */
    fun describePermissions(context: Context) = buildString {
        // Position matters: the seven slots are call, contacts, overlay, a fixed 0, write
        // settings, default dialer and notifications, so a result looks like "1,1,0,0,1,0,1".
        append("${if (ContextCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) 1 else 0},")
        append("${if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) 1 else 0},")
        append("${if (Settings.canDrawOverlays(context)) 1 else 0},")
        // The fourth slot is always 0, whatever the device state.
        append("0,")
        append("${if (context.canWriteSettings) 1 else 0},")
        append("${if (context.isDefaultDialer()) 1 else 0},")
        // The last slot has no trailing comma, so the string has exactly six commas.
        append("${if (ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) 1 else 0}")
    }

    /**
     * Holds the last value sent per Prop; setProperty compares against it to decide whether to
     * send.
     */
    private val defaultProps: MutableMap<Prop, String> by lazy { mutableMapOf() }

    /**
     * Sets the default user properties and keeps them updated.
     * */
    fun initDefaultProp(context: Context) {
        scope.launch {
            defaultProps.putAll(
                mutableMapOf(
                    Prop.Network to AdsSDK.isFeatureEnabled().toString(),
                    Prop.Premium to "null",
                    Prop.LanguageSelected to (PreferencesHolder.getLanguage()?.locale ?: "null"),
                    Prop.CurrentScreen to "null",
                    Prop.IsFo to PreferencesHolder.isFirstOpen().toString(),
                    Prop.DaySinceInstall to (
                            try {
                                val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
                                val firstInstallTime = packageInfo.firstInstallTime
                                // A day is 86,400,000 ms and integer division truncates, so 36
                                // hours gives 1; a lookup failure yields -1.
                                val daysSinceInstall =
                                    (System.currentTimeMillis() - firstInstallTime) / (1000 * 60 * 60 * 24)
                                daysSinceInstall.toInt()
                            } catch (_: Throwable) {
                                -1
                            }
                            ).toString(),
                    Prop.SessionApp to PreferencesHolder.getMmkv().getInt(0, "SESSION_USE_APP").toString(),
                    Prop.Permission to describePermissions(context)
                )
            )
            // Forced because putAll has already stored these exact values, so an unforced
            // comparison would match and send nothing.
            defaultProps.forEach { entry -> setProperty(entry.key, entry.value, true) }
        }

        scope.launch {
            // collect suspends for as long as the flow runs, so it needs its own launch so it does
            // not block the first block.
            NetworkUtils.registerNetworkChange(context.applicationContext as Application).collect(StateCollector.userPropertyCollector)
        }
    }

    fun setProperty(key: Prop, value: String, force: Boolean) {
        // Example: if CurrentScreen is cached as "null", sending "null" unforced is skipped, but
        // sending "Home" updates the cache and both sinks.
        if (defaultProps[key] != value || force) {
            defaultProps[key] = value
            val name = key.name
            // Writes to Tracking.userProperties only while holding Tracking.lock.
            synchronized(Tracking.lock) {
                Tracking.userProperties[name] = value
            }
            Firebase.analytics.setUserProperty(name, value)
        }
    }

    /**
     * Null or empty values are dropped, and non-empty ones are sent unforced, so repeats are
     * skipped.
     */
    fun setNonEmptyProperty(key: Prop, value: String?) {
        value?.let {
            if (value.isNotEmpty()) setProperty(key, value, false)
        }
    }

    /**
     * Default property for tracking.
     * */
    enum class Prop {
        /**
         * Constant names are used verbatim as property keys via key.name, so renaming one changes
         * the reported key.
         */
        Network,

        Premium,

        LanguageSelected,

        CurrentScreen,

        IsFo,

        DaySinceInstall,

        SessionApp,

        Permission,
    }
}
