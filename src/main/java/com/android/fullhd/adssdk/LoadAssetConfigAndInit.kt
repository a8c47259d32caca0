/*
 * Reads the ads config from an asset file and loads it, recording the asset path as the current
 * config source when loading succeeds. It then allows or blocks real ads based on the app's
 * version name, and runs markAssetLoaded on the main dispatcher so that queued tasks proceed.
 * Last, it starts Firebase, MobileAds and Audience Network. The MobileAds completion callback
 * stores the SDK version and adapter statuses, then calls markNotInitialized on Main.
 */
package com.android.fullhd.adssdk

import android.app.Application
import com.android.fullhd.adssdk.debug.data.PrefsHelper
import com.android.fullhd.adssdk.model.AdSourceConfig
import com.android.fullhd.adssdk.model.CurrentConfigAdSDK
import com.facebook.ads.AudienceNetworkAds
import com.google.android.gms.ads.MobileAds
import com.google.firebase.ktx.Firebase
import com.google.firebase.ktx.initialize
import app.core.AdConfigState
import app.core.AdRuntimeState
import app.core.GsonHolder
import app.core.appVersionName
import app.core.loadConfigAnyVersion
import app.core.logError
import app.core.logInfo
import app.core.logWarning
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Load config từ assets, kiểm tra version name, chạy task pending rồi khởi tạo Firebase, MobileAds, AudienceNetwork. */
suspend fun loadAssetConfigAndInit(pathAssetConfigAds: String, application: Application, timeStart: Long) {
    // If the file can't be read, the error is logged and an empty string is passed on, so config
    // loading still runs without any text.
    val rawAsset = try {
        AdsSDK.getApp().assets.open(pathAssetConfigAds).bufferedReader().use { it.readText() }
    } catch (e: Exception) {
        logError("FileUtils", e.toString())
        ""
    }
    val result = AdsSDK.loadConfigAnyVersion(rawAsset, true)
    if (result) {
        AdConfigState.currentConfig = CurrentConfigAdSDK(AdSourceConfig.Asset, "Asset path = $pathAssetConfigAds")
    }

    run {
        val versionName = AdsSDK.getApp().appVersionName
        // version name hợp lệ: chỉ gồm [0-9.] và dài 5 hoặc 6 ký tự (rỗng cũng được coi là hợp lệ)
        val isValidVersion = if (versionName.isNotEmpty()) {
            // For example, "1.2.3" has 5 characters and passes, "1.2.3-beta" fails the character
            // check, and "10.20.30" fails because it has 8 characters.
            versionName.matches(Regex("^[0-9.]+$")) && versionName.length in listOf(5, 6)
        } else true
        if (!isValidVersion) {
            if (!AdsSDK.initStarted) {
                logWarning("AdsSDKConfig", "This version NOT LOAD AD REAL but build RELEASE, because version must be contains only [. or 0 -> 9], this version $versionName")
            } else {
                logInfo("AdsSDKConfig", "This version NOT LOAD AD REAL, because version must be contains only [. or 0 -> 9], this version $versionName")
            }
        }
        // Because of the else branch, an empty version name leaves ads enabled.
        AdRuntimeState.adsEnabled = isValidVersion
    }

    // configLoaded comes from the saved preference, not from whether the asset config loaded.
    AdConfigState.configLoaded = PrefsHelper.isShowAdReal()

    // pending tasks execute on main thread
    withContext(Dispatchers.Main) {
        markAssetLoaded()
    }

    // Firebase, MobileAds, AudienceNetwork init
    runCatching {
        Firebase.initialize(application)
    }

    // MobileAds and AudienceNetworkAds share one runCatching, so an exception from
    // MobileAds.initialize also skips Audience Network setup.
    runCatching {
        MobileAds.initialize(application) { initializationStatus ->
            logInfo("AdsSDK", "MobileAds -> onInitializationComplete [VERSION = ${MobileAds.getVersion()}] after ${System.currentTimeMillis() - timeStart}")
            AdConfigState.configUrl = MobileAds.getVersion().toString()
            // The cache is cleared before it is refilled, so only the adapters from this
            // initialization remain.
            AdConfigState.configCache.clear()
            AdConfigState.configCache.putAll(initializationStatus.adapterStatusMap)
            logInfo("AdsSDK", "MobileAds -> Adapter = ${GsonHolder.GSON.toJson(initializationStatus.adapterStatusMap.keys)}")

            // A new Main-dispatcher scope runs markNotInitialized, which calls
            // AdsTaskManager.markInitialized(false).
            CoroutineScope(Dispatchers.Main).launch {
                markNotInitialized()
            }
        }

        AudienceNetworkAds.initialize(application)
    }
}
