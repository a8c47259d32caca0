package app.core

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.annotation.LayoutRes
import androidx.lifecycle.Lifecycle
import com.android.fullhd.adssdk.AdsSDK
import com.android.fullhd.adssdk.base.LoadAction
import com.android.fullhd.adssdk.base.ShowAction
import com.android.fullhd.adssdk.model.AdLoader
import com.android.fullhd.adssdk.model.AdModel
import com.android.fullhd.adssdk.model.AdSDKError
import com.android.fullhd.adssdk.model.AdStatus
import com.android.fullhd.adssdk.model.AdType
import com.android.fullhd.adssdk.utils.AdsTaskManager
import java.util.concurrent.ConcurrentHashMap

/**
 * The base of the full-screen ad managers (inter, rewarded, app open, splash): their settings, the
 * loader kept per space, and the checks that the load and show actions run before a load or show.
 * Subclasses load and show through their network's helper.
 */
abstract class AdManager(
    val adType: AdType,
    /** The layout of the loading dialog shown before the ad. */
    @LayoutRes val layoutLoadingId: Int
) {
    var loadTimeoutMillis = 15_000L
    var showTimeout = 18_000L
        private set
    var preload = true
    var maxRetry = 0
        private set
    var reloadEnabled = true
    var priority = 0
        private set
    var cacheEnabled = true

    /** A loader loaded longer ago than this is expired. */
    var expireHours = 4

    /** The least time between two shows of this manager's ads, in milliseconds. */
    var timeBetween = 0L

    val adLoaders = ConcurrentHashMap<String, AdLoader<Any>>()

    fun setLoadTimeout(millis: Long) { loadTimeoutMillis = millis }
    fun setShowTimeout(millis: Long) { showTimeout = millis }
    fun setMaxRetry(count: Int) { maxRetry = count }
    fun setPriority(value: Int) { priority = value }

    val context: Context get() = AdsSDK.getAppContext()

    /** Loaders are kept under the space as given. */
    fun getSpaceId(space: String): String = space

    fun getLoader(space: String): AdLoader<Any>? = adLoaders[getSpaceId(space)]

    /** The state of the space's loader; null before any request. */
    fun getAdStatus(space: String): AdStatus? = getLoader(space)?.state

    /** The ad id last requested for the space, as the debug table labels it; null before any request. */
    fun getAdLabel(space: String): String? = getLoader(space)?.idRequest

    fun getAdModelAndLoader(space: String): Pair<AdModel?, AdLoader<Any>?> =
        AdsSDK.getAdModel(space) to getLoader(space)

    /** The checks run in order and the first failure decides the error. */
    fun checkAdModel(adModel: AdModel): Pair<Boolean, AdSDKError> {
        if (!adModel.status) return false to AdSDKError.DisableByConfig
        if (adModel.type != adType) return false to AdSDKError.WrongAdType
        if (AdsSDK.initCompleted) return false to AdSDKError.Premium
        if (!AdRuntimeState.interAdsEnabled) return false to AdSDKError.DisableByConfig
        if (!AdsSDK.isFeatureEnabled()) return false to AdSDKError.NoInternet
        return true to AdSDKError.AdIsError
    }

    /** No other full-screen ad may be showing, and unless ignored, timeBetween must have passed. */
    fun checkLoaderAndModel(adModel: AdModel, loader: AdLoader<Any>?, ignoreTimeBetweenAd: Boolean): Pair<Boolean, AdSDKError> {
        if (AdsSDK.isFullScreenAdShowing) return false to AdSDKError.HaveAdFullScreenShowing
        val sinceShow = System.currentTimeMillis() - (loader?.lastTimeShow ?: 0L)
        if (!ignoreTimeBetweenAd && sinceShow < timeBetween) {
            return false to AdSDKError.TimeBetweenShowAd("${timeBetween - sinceShow} ms left of $timeBetween")
        }
        return true to AdSDKError.AdIsError
    }

    /**
     * Runs [action] on the main thread. With the loading dialog requested, the dialog stays up for
     * what is left of [timeToShow] since [timeStamp], at most [LOADING_SHOWN_MILLIS].
     */
    fun delayAction(requestDelayAutoShowLoading: Boolean, timeStamp: Long, timeToShow: Long, action: () -> Unit) {
        val left = timeToShow - (System.currentTimeMillis() - timeStamp)
        val delay = if (requestDelayAutoShowLoading) left.coerceIn(0L, LOADING_SHOWN_MILLIS) else 0L
        Handler(Looper.getMainLooper()).postDelayed({ action() }, delay)
    }

    /** A fresh loader replaces the space's one, then loads. */
    fun loadAdWithTimeout(adModel: AdModel, timeout: Long, callback: AdListener2?, space: String) {
        val loader = AdLoader<Any>()
        adLoaders[getSpaceId(space)] = loader
        loadAd(loader, adModel, timeout, callback)
    }

    fun reloadAd(loader: AdLoader<Any>, adModel: AdModel, timeout: Long, callback: AdListener2?) =
        loadAd(loader, adModel, timeout, callback)

    /** Loads the space's ad, reporting to [callback] and giving up after [timeout] ms, once the SDK is ready. */
    fun loadAd(space: String, callback: AdListener2?, timeout: Long) =
        AdsTaskManager.runWhenInitialized(LoadAction(this, space, callback, timeout))

    /** Loads the space's ad once the SDK is ready. */
    fun preload(space: String) = loadAd(space, null, loadTimeoutMillis)

    /** Shows the space's loaded ad once the SDK is ready; without one, [adCallback] hears why. */
    fun showInterstitial(adSpace: String, lifecycle: Lifecycle?, adCallback: AdListener2?) =
        AdsTaskManager.runWhenInitialized(ShowAction(this, adSpace, lifecycle, adCallback, false, false) { _, _ -> })

    abstract fun loadAd(adLoader: AdLoader<Any>, adModel: AdModel, timeOut: Long, listener: AdListener2?)

    abstract fun showAd(
        adLoader: AdLoader<Any>,
        adModel: AdModel,
        listener: AdListener2?,
        onUserEarnedReward: (rewardAmount: Int, rewardType: String) -> Unit
    )

    companion object {
        const val LOADING_SHOWN_MILLIS = 1_000L
    }
}

typealias BaseAdManager = AdManager
