/*
 * Loops while the given scope is active, reading memory stats from ActivityManager and writing
 * string-valued device, install, ad and purchase facts into CurrentInfoApp.deviceInfoMap, then
 * copying the whole map to Crashlytics through CrashlyticsKeys. A failure while filling the map is
 * recorded to Crashlytics but doesn't stop the loop, and keys written before the failure stay. The
 * caller owns attempt, so the growing wait between passes carries over from one call to the next.
 */
package com.calvofen.flash.call.utils

import android.app.ActivityManager
import app.core.AppPreferences
import android.content.Context
import android.os.Build
import android.provider.Settings
import com.android.fullhd.adssdk.AdSdk
import com.calvofen.flash.common.utils.ConfigUtils
import com.example.iaplibrary.IapConnectorV2
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.crashlytics.setCustomKeys
import obrolix.DeviceUtils
import app.core.DeviceChecks
import obrolix.SignatureUtils
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * Refreshes device and app info in CurrentInfoApp.deviceInfoMap and pushes it to Crashlytics until the scope
 * is cancelled.
 */
internal suspend fun autoUpdateInfoApp(
    sc: CoroutineScope,
    context: Context,
    am: ActivityManager,
    attempt: Ref.IntRef,
) {
    while (sc.isActive) {
        val infoMap = CurrentInfoApp.deviceInfoMap
        val mi = ActivityManager.MemoryInfo()
        am.getMemoryInfo(mi)
        // Converts bytes to GiB as a Double, e.g. 8_589_934_592 bytes gives 8.0.
        val totalGb = mi.totalMem / (1024.0 * 1024.0 * 1024.0)
        val availGb = mi.availMem / (1024.0 * 1024.0 * 1024.0)
        val lowMem = mi.lowMemory

        runCatching {
            val packageName = context.packageName
            infoMap["pkg"] = packageName
            infoMap["appId"] = "com.colorphone.flashalert.ringtones.callscreen.colorflashcall"
            infoMap["signa"] = SignatureUtils.getSignature(context)
            // The inner runCatching means an installer lookup error only leaves installer null,
            // and the rest of the map still fills.
            val installer = runCatching {
                // getInstallSourceInfo needs API 30 (R), so older versions fall back to the
                // deprecated call.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    context.packageManager
                        .getInstallSourceInfo(context.packageName)
                        .installingPackageName
                } else {
                    @Suppress("DEPRECATION")
                    context.packageManager.getInstallerPackageName(context.packageName)
                }
            }.getOrNull()

            // A null installer is stored as the text "null".
            infoMap["install"] = "${installer}"
            infoMap["prx"] = "${DeviceUtils.isProxy()}"
            infoMap["isNor"] = "${ConfigUtils.isNormalUser(context)}"
            infoMap["isEm"] = "${DeviceChecks.isEmulator(context)}"
            // If the setting is missing or can't be read, developer mode counts as off.
            val isDeveloperMode = try {
                Settings.Secure.getInt(context.contentResolver, "development_settings_enabled", 0) != 0
            } catch (e: Exception) {
                false
            }
            infoMap["isDe"] = "${isDeveloperMode}"
            infoMap["deviceId"] = DeviceUtils.getDeviceId(context).toString()
            infoMap["sessionOpenApp"] =
                "${AppPreferences.getInstance().getInt(0, "SESSION_USE_APP")}"
            infoMap["deviceTier"] = CurrentInfoApp.deviceTier.name
            infoMap["isPre"] = "${AdSdk.isPremium}"
            infoMap["network"] = "${AdSdk.getNetworkType()}"
            infoMap["totalRam"] = "${totalGb}"
            infoMap["availRamGB"] = "${availGb}"
            infoMap["lowMemory"] = "${lowMem}"
            infoMap["fileAdHsh"] = ConfigUtils.getFileAdHash(context).toString()
            // If the ad model or its ids is null, the safe calls yield null and the value becomes
            // "null".
            infoMap["sizeAd"] =
                (AdSdk.getAdModel("ADMOB_Interstitial_Splash")?.ids?.size).toString()
            infoMap["sizeIap"] = "${IapConnectorV2.getAllProductModel().size}"
            // Milliseconds since CurrentInfoApp.startTime.
            infoMap["timeRun"] = "${System.currentTimeMillis() - CurrentInfoApp.startTime}"
        }.onFailure {
            FirebaseCrashlytics.getInstance().recordException(it)
        }

        with(FirebaseCrashlytics.getInstance()) {
            // This runs whether or not the block above failed, so Crashlytics gets whatever keys
            // the map holds now.
            setCustomKeys { CrashlyticsKeys(this) }
        }

        // The delay is taken before the increment. Starting from 0, the waits are 0, 10, 20 and 30
        // s, then stay at 30 s once attempt reaches 3.
        val nextDelay = 10_000L * attempt.element
        if (attempt.element < 3) {
            attempt.element += 1
        }
        // Cancelling the scope during delay throws, which ends the loop without waiting for the
        // isActive check.
        delay(nextDelay)
    }
}
