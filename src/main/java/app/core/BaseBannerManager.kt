/*
 * Holds what the container-ad managers share: a map of loaders keyed by space, a gate that decides
 * whether a model may show, and the entry point that queues loading. loadAd wraps the request in
 * an AdLoadIfNeededAction and hands it to AdsTaskManager to run once the SDK is initialized, while
 * subclasses supply isReady and onLoad. Every loader lookup goes through resolveSpace first.
 */
package app.core

import androidx.annotation.LayoutRes
import com.android.fullhd.adssdk.AdsSDK
import com.android.fullhd.adssdk.model.AdLoader
import com.android.fullhd.adssdk.model.AdModel
import com.android.fullhd.adssdk.model.AdSDKError
import com.android.fullhd.adssdk.model.AdStatus
import com.android.fullhd.adssdk.model.AdType
import com.android.fullhd.adssdk.utils.AdsTaskManager

abstract class BaseBannerManager(
    val adTypeSupport: Set<AdType>,
    /** The layout shown in an ad's container while the ad loads. */
    @LayoutRes val loadingLayoutRes: Int
) {

    /**
     * Being true, it makes resolveSpace return each space id as given, so loaders are keyed by the
     * raw space.
     */
    val useCachedSpace = true

    val loaders = mutableMapOf<String, AdLoader<Any>?>()

    /**
     * Checks run in order and the first failure is the one reported; e.g. a disabled model of an
     * unsupported type yields DisableByConfig, not WrongAdType. Only when all pass is (true, null)
     * returned.
     */
    fun checkAdStatus(adModel: AdModel): Pair<Boolean, AdSDKError?> {
        if (!adModel.status) return Pair(false, AdSDKError.DisableByConfig)
        if (!adTypeSupport.contains(element = adModel.type)) return Pair(
            false,
            AdSDKError.WrongAdType
        )

        if (AdsSDK.initCompleted) return Pair(false, AdSDKError.Premium)
        if (!AdConfig2.interAdsEnabled) return Pair(false, AdSDKError.DisableByConfig)
        if (!AdsSDK.isFeatureEnabled()) return Pair(false, AdSDKError.NoInternet)

        return Pair(true, null)
    }

    fun getLoader(
        idSpace: String
    ): AdLoader<Any>? = loaders[resolveSpace(space = idSpace)]

    /** The state of the space's loader; null before any request. */
    fun getAdStatus(space: String): AdStatus? = getLoader(space)?.state

    /** The ad id last requested for the space, as the debug table labels it; null before any request. */
    fun getAdLabel(space: String): String? = getLoader(space)?.idRequest

    fun resolveSpace(
        space: String
    ): String {
        val adModel = AdsSDK.getAdModel(idSpace = space)
        // The model's cached-space id is used only when useCachedSpace is false.
        return when {
            useCachedSpace -> space
            adModel != null -> adModel.getIdCachedSpace().orEmpty()
            else -> String()
        }
    }

    fun getLoaderState(
        space: String
    ): AdStatus? =
        loaders[resolveSpace(space)]?.state

    abstract fun isReady(
        loader: AdLoader<Any>
    ): Boolean

    fun loadAd(
        space: String,
        reload: Boolean,
        callback: AdListener2?
    ) {
        AdsTaskManager.runWhenInitialized(
            task = AdLoadIfNeededAction(this, space, reload, callback)
        )
    }

    abstract fun onLoad(
        loader: AdLoader<Any>,
        showParams: AdModel,
        callback: AdListener2?
    )

    companion object {

        // Bit value 2 in flags forces reload off: flags 3 loads without reload, and flags 1 keeps
        // reload as passed. No callback is given.
        fun showAd(
            manager: NativeAdManager,
            space: String,
            reload: Boolean,
            flags: Int
        ) =
            manager.loadAd(
                space = space,
                reload = if ((flags and 2) != 0) false else reload,
                callback = null
            )
    }
}

/** The base of the managers of ads shown in a screen's container (banner, native). */
typealias AdLoaderManager = BaseBannerManager
