/*
 * Keeps an in-memory debug record of ad events for each ad space, counts requests, loads, load
 * errors and impressions for each AdModel, and can write one space's record to a text file.
 * registerAdCallbackDebug adds a listener to AdSDK.adCallbacks. The listener passes every event to
 * a CommonUtils logging function, and four of the events also bump a counter through
 * incrementAdMapCount. putLog adds one entry to a space's list and keeps only the newest entries.
 * getLogBySpace returns a copy of that list, and exportLogToFile writes the copy on the IO
 * dispatcher and then reports the result on Main.
 */
package com.android.fullhd.adssdk.debug.ui.table_view_log_detail

import android.content.Context
import android.os.Bundle
import com.android.fullhd.adssdk.AdSDK
import com.android.fullhd.adssdk.debug.model.AdDebugLogDetailModel
import com.android.fullhd.adssdk.model.AdModel
import com.android.fullhd.adssdk.model.AdSDKError
import com.android.fullhd.adssdk.model.AdType
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd
import app.core.AdListener
import app.core.AdmobBanner
import app.core.AdmobOpenResume
import app.core.PermissionUtils
import app.core.CommonUtils2 as CommonUtils
import app.core.InterstitialAdLoader
import app.core.InterstitialResumeManager
import app.core.InterstitialSplashAd
import app.core.NativeAdManager
import app.core.NativeCollapsibleAdManager
import app.core.OpenAppSplashAdConfig
import app.core.RewardInterstitialLoader
import app.core.RewardedAdController
import app.core.logError
import java.io.BufferedWriter
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStreamWriter
import java.io.PrintWriter
import java.text.SimpleDateFormat
import java.util.concurrent.ConcurrentHashMap
import kotlin.text.Charsets
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object StorageLogAdUtil {

    /**
     * Maps a space name to its log entries, oldest first. In the code here, each list is changed
     * or copied only inside compute or computeIfPresent for its key, so steps on the same space
     * run one at a time.
     */
    val mapSpaceWithLog: ConcurrentHashMap<String, MutableList<AdDebugLogDetailModel>> by lazy {
        ConcurrentHashMap()
    }

    /**
     * Upper bound on the entries kept per space. When an add makes a list reach 36 entries, putLog
     * removes the oldest, which brings the list back to 35.
     */
    val MAX_LOGS_PER_SPACE = 35

    /**
     * Counts per AdModel, so the key depends on AdModel's equals and hashCode. Impressions, loads,
     * requests (start loading) and load failures are counted. Failures to show full-screen content
     * are not counted.
     */
    var adMapImpression = ConcurrentHashMap<AdModel, Int>()
    var adMapLoaded = ConcurrentHashMap<AdModel, Int>()
    var adMapRequest = ConcurrentHashMap<AdModel, Int>()
    var adMapLoadError = ConcurrentHashMap<AdModel, Int>()

    /**
     * Every call adds a new anonymous listener object to AdSDK.adCallbacks.
     */
    fun registerAdCallbackDebug() {
        AdSDK.adCallbacks.add(object : AdListener {
            override fun onAdClosed(
                adsModel: AdModel,
                id: String,
            ) {
                CommonUtils.logAdClosed(adsModel = adsModel, id = id)
            }

            override fun onAdDismissedFullScreenContent(
                adsModel: AdModel,
                id: String,
            ) {
                CommonUtils.logAdDismissedFullScreenContent(adsModel = adsModel, id = id)
            }

            override fun onAdFailedToLoad(
                adsModel: AdModel,
                id: String,
                error: AdSDKError?,
            ) {
                CommonUtils.logAdFailedToLoad(adsModel = adsModel, id = id)
                // Only load failures increase a counter here, and the error value itself is not
                // recorded.
                incrementAdMapCount(adMapLoadError, adsModel)
            }

            override fun onAdLoaded(
                adsModel: AdModel,
                id: String,
            ) {
                CommonUtils.logAdLoaded(adsModel = adsModel, id = id)
                incrementAdMapCount(adMapLoaded, adsModel)
            }

            override fun onAdImpression(
                adsModel: AdModel,
                id: String,
            ) {
                CommonUtils.logAdImpression(adsModel = adsModel, id = id)
                incrementAdMapCount(adMapImpression, adsModel)
            }

            override fun onAdOff(
                adsModel: AdModel,
                id: String,
                code: AdSDKError,
            ) {
                CommonUtils.logAdOff(adsModel = adsModel, id = id)
            }

            override fun onAdOpened(
                adsModel: AdModel,
                id: String,
            ) {
                CommonUtils.logAdOpened(adsModel = adsModel, id = id)
            }

            override fun onAdShowedFullScreenContent(
                adsModel: AdModel,
                id: String,
            ) {
                CommonUtils.logAdShowedFullScreenContent(adsModel = adsModel, id = id)
            }

            override fun onAdStartLoading(
                adsModel: AdModel,
                id: String,
            ) {
                CommonUtils.logAdStartLoading(adsModel = adsModel, id = id)
                incrementAdMapCount(adMapRequest, adsModel)
            }

            override fun onAdFailedToShowFullScreenContent(
                adsModel: AdModel,
                id: String,
                error: AdSDKError,
            ) {
                CommonUtils.logAdFailedToShowFullScreenContent(adsModel = adsModel, id = id)
            }

            override fun onAdClicked(
                adsModel: AdModel,
                id: String,
            ) {
                CommonUtils.logAdClicked(adsModel = adsModel, id = id)
            }

            override fun onAdSwipeGestureClicked(
                adsModel: AdModel,
                id: String,
            ) {
                CommonUtils.logAdSwipeGestureClicked(adsModel = adsModel, id = id)
            }

            override fun onAdDismiss(
                adsModel: AdModel,
                id: String,
                skip: Boolean,
            ) {
                CommonUtils.logAdDismiss(adsModel = adsModel, id = id)
            }

            override fun onAdPaidValueListener(
                adsModel: AdModel,
                id: String,
                paidValueBundle: Bundle,
            ) {
                CommonUtils.logAdEventWithBundle(
                    adsModel = adsModel,
                    id = id,
                    paidValueBundle = paidValueBundle
                )
            }
        })
    }

    /**
     * Returns 0 when the ad has never been counted in the given map.
     */
    fun getAdMapCount(map: ConcurrentHashMap<AdModel, Int>, ad: AdModel): Int {
        return map.getOrElse(ad) { 0 }
    }

    fun incrementAdMapCount(map: ConcurrentHashMap<AdModel, Int>, ad: AdModel) {
        // merge stores 1 for a new key, or adds 1 to the existing count as one atomic step per key
        // (for example, 2 becomes 3).
        map.merge(ad, 1) { a, b -> (a ?: 0) + (b ?: 0) }
    }

    /**
     * Stores one entry for the space. For the four callback names listed below, the given message
     * is dropped and replaced with the mediation network of the space's currently loaded ad.
     */
    fun putLog(
        adModel: AdModel,
        idAds: String,
        callbackName: String,
        message: String = "",
    ) {
        var finalMessage = message
        if (
            callbackName in listOf(
                "onAdShowedFullScreenContent",
                "onAdLoaded",
                "onAdImpression",
                "onAdClicked"
            )
        ) {
            // Looks up the loaded ad of this space in its manager to read the mediation network
            val responseInfo = when (adModel.type) {
                // All four banner types share one manager. The loaders map is copied with toMap()
                // before the lookup. A missing loader or a missing ad makes responseInfo null.
                AdType.Banner300x250,
                AdType.BannerAdaptive,
                AdType.BannerCollapsibleTop,
                AdType.BannerCollapsibleBottom, -> {
                    val manager = AdmobBanner.instance
                    // The banner and native managers find their key with resolveSpace, while the
                    // full-screen managers below use getSpaceId.
                    val loader = manager.loaders.toMap()[manager.resolveSpace(adModel.spaceName)]
                    (loader?.ad as AdView?)?.responseInfo
                }

                AdType.Native -> {
                    val manager = NativeAdManager.nativeInstance
                    val loader = manager.loaders.toMap()[manager.resolveSpace(adModel.spaceName)]
                    (loader?.ad as NativeAd?)?.responseInfo
                }

                AdType.NativeCollapsible -> {
                    val manager = NativeCollapsibleAdManager.instance
                    val loader = manager.loaders.toMap()[manager.resolveSpace(adModel.spaceName)]
                    (loader?.ad as NativeAd?)?.responseInfo
                }

                AdType.Inter -> {
                    val manager = InterstitialAdLoader.interInstance
                    val loader = manager.adLoaders.toMap()[manager.getSpaceId(adModel.spaceName)]
                    (loader?.ad as InterstitialAd?)?.responseInfo
                }

                AdType.InterSplash -> {
                    val manager = InterstitialSplashAd.interSplash
                    val loader = manager.adLoaders.toMap()[manager.getSpaceId(adModel.spaceName)]
                    (loader?.ad as InterstitialAd?)?.responseInfo
                }

                AdType.Rewarded -> {
                    val manager = RewardedAdController.instance
                    val loader = manager.adLoaders.toMap()[manager.getSpaceId(adModel.spaceName)]
                    (loader?.ad as RewardedAd?)?.responseInfo
                }

                AdType.RewardInter -> {
                    val manager = RewardInterstitialLoader.instance
                    val loader = manager.adLoaders.toMap()[manager.getSpaceId(adModel.spaceName)]
                    (loader?.ad as RewardedInterstitialAd?)?.responseInfo
                }

                AdType.OpenAppResume -> {
                    val manager = AdmobOpenResume.instance
                    val loader = manager.adLoaders.toMap()[manager.getSpaceId(adModel.spaceName)]
                    (loader?.ad as AppOpenAd?)?.responseInfo
                }

                AdType.OpenAppSplash -> {
                    val manager = OpenAppSplashAdConfig.openAppSplash
                    val loader = manager.adLoaders.toMap()[manager.getSpaceId(adModel.spaceName)]
                    (loader?.ad as AppOpenAd?)?.responseInfo
                }

                // The loader comes from the resume manager, but its key is computed by the splash
                // interstitial's getSpaceId.
                AdType.InterResume -> {
                    val loader = InterstitialResumeManager.resumeInstance.adLoaders.toMap()[
                        InterstitialSplashAd.interSplash.getSpaceId(
                            adModel.spaceName
                        )
                    ]
                    (loader?.ad as InterstitialAd?)?.responseInfo
                }
            }
            val adNetWork = PermissionUtils.getMediationAdapterName(responseInfo)
            // For example, a loaded callback for a banner becomes the message "Network: " followed
            // by whatever getMediationAdapterName returned.
            finalMessage = "Network: $adNetWork"
        }
        // timeAt is the moment putLog runs, not the time of the underlying ad event.
        val model = AdDebugLogDetailModel(
            spaceName = adModel.spaceName,
            adModel = adModel,
            callbackName = callbackName,
            message = finalMessage,
            timeAt = System.currentTimeMillis(),
        )
        // Creates the list on the first log for a space. The add and the trim happen inside the
        // same compute, so no list is left above MAX_LOGS_PER_SPACE when the call returns.
        mapSpaceWithLog.compute(adModel.spaceName) { _, list ->
            val logList = list ?: mutableListOf()
            logList.add(model)
            if (logList.size > MAX_LOGS_PER_SPACE) {
                logList.removeAt(0)
            }
            logList
        }
    }

    fun getLogBySpace(spaceName: String): List<AdDebugLogDetailModel> {
        // A copy of the stored list is returned. A space with no entry yields an empty list.
        var snapshot: List<AdDebugLogDetailModel> = listOf()
        // The copy is taken inside computeIfPresent, so it cannot interleave with putLog's compute
        // on the same key.
        mapSpaceWithLog.computeIfPresent(spaceName) { _, list ->
            snapshot = list.toList()
            list
        }
        return snapshot
    }

    /**
     * Replaces the space's list with a new empty ArrayList, creating an entry even if the space
     * had none. After this, getLogBySpace returns an empty list for that space.
     */
    fun clearLogWithSpace(
        map: ConcurrentHashMap<String, MutableList<AdDebugLogDetailModel>>,
        spaceName: String,
    ) {
        mapSpaceWithLog.compute(spaceName) { _, logList ->
            ArrayList()
        }
    }
    /**
     * Runs on the IO dispatcher and calls onDone or onError on the main thread. If
     * AdSDK.getAdModel finds no model for the space, neither callback is called.
     */
    fun exportLogToFile(
        context: Context,
        spaceName: String,
        onDone: (String) -> Unit = {},
        onError: (String) -> Unit = {},
    ) {
        // Catches anything thrown inside the launched block, such as a file error, logs it, and
        // passes its text to onError in a new Main coroutine.
        val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
            logError("StorageLogAdUtil", "[exportLogToFile] -> $throwable")
            CoroutineScope(Dispatchers.Main).launch {
                onError(throwable.toString())
            }
        }

        CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            // Takes a snapshot at the start, so entries logged during the export are not written.
            val listLog = getLogBySpace(spaceName)

            if (listLog.isEmpty()) {
                CoroutineScope(Dispatchers.Main).launch {
                    onError("List empty !")
                }
                return@launch
            }

            val adModel = AdSDK.getAdModel(spaceName) ?: return@launch

            // Files go under filesDir/ad_logging/<ad type name>/. The root folder is created first
            // because mkdir only creates the last level of the path.
            val rootDir = File(context.filesDir, "ad_logging")
            if (!rootDir.exists()) rootDir.mkdir()

            val typeFolder = File(rootDir, adModel.type.name)
            if (!typeFolder.exists()) typeFolder.mkdir()

            val currentTimeMillis = System.currentTimeMillis()
            // The name is the space name followed by hour, minute, second, day, month and year
            // joined by underscores. If formatting throws, the raw millisecond value is used
            // instead. Two exports of the same space within the same second get the same name, and
            // the later one overwrites the earlier file.
            val fileName = "${adModel.spaceName}_${
                try {
                    SimpleDateFormat("HH_mm_ss_dd_MM_yyyy").format(currentTimeMillis)
                } catch (e: Exception) {
                    currentTimeMillis.toString()
                }
            }.txt"
            val exportFile = File(typeFolder, fileName)

            // Writes as UTF-8 through an 8 KiB buffer. use closes the whole writer chain, which
            // flushes the data before onDone runs.
            PrintWriter(BufferedWriter(OutputStreamWriter(FileOutputStream(exportFile), Charsets.UTF_8), 8 * 1024)).use { writer ->
                listLog.forEach { log ->
                    val timeAtStr = try {
                        // SimpleDateFormat.format takes the Long as epoch milliseconds.
                        SimpleDateFormat("dd/MM/yyyy HH:mm:ss").format(log.timeAt)
                    } catch (e: Exception) {
                        "Invalid time format $e"
                    }
                    // Left-aligns the timestamp in 25 columns and the callback name in 40. A
                    // 19-character timestamp gets 6 trailing spaces, and "onAdLoaded" gets 30
                    // before the arrow and the message.
                    writer.println(
                        String.format(
                            "[%-25s] -> %-40s -> %s",
                            timeAtStr,
                            log.callbackName,
                            log.message
                        )
                    )
                }
            }

            // Runs only after the file has been closed, and passes the absolute path of the
            // exported file.
            withContext(Dispatchers.Main) {
                onDone(exportFile.path)
            }
        }
    }

}
