/*
 * Passes a loaded native ad into mediation. onNativeAdLoaded wraps the ad in an
 * AdMobNativeAdMapper, reports it through the stored load callback, then links the returned native
 * ad callback back to the mapper. If onSuccess or the linking throws, the error is logged and
 * onFailure is tried once, and any error from it is swallowed. placementId must be set before
 * onNativeAdLoaded runs, because its first log call reads that lateinit field outside the try.
 */
package app.core

import com.google.android.gms.ads.mediation.MediationAdLoadCallback
import com.google.android.gms.ads.mediation.MediationNativeAdCallback
import com.google.android.gms.ads.mediation.MediationNativeAdConfiguration
import com.google.android.gms.ads.mediation.UnifiedNativeAdMapper
import com.google.android.gms.ads.nativead.NativeAd

/**
 * The mediation constructor sets only loadCallback. (R8 merged a text-range constructor into this
 * class; it stands in NativeAdLoaderLibraryInternals.)
 */
class NativeAdLoader {
    lateinit var placementId: String
    lateinit var adListener: NativeAdListener
    var loadCallback: MediationAdLoadCallback<UnifiedNativeAdMapper, MediationNativeAdCallback>? =
        null
    /**
     * Assigned only when onSuccess returns, so reading it earlier throws.
     */
    lateinit var mediationNativeAdCallback: MediationNativeAdCallback

    @Suppress("UNUSED_PARAMETER")
    constructor(
        mediationConfig: MediationNativeAdConfiguration,
        mediationAdLoadCallback: MediationAdLoadCallback<UnifiedNativeAdMapper, MediationNativeAdCallback>
    ) {
        this.loadCallback = mediationAdLoadCallback
    }

    fun onNativeAdLoaded(nativeAd: NativeAd) {
        "onNativeAdLoaded".log()
        val mediationLoadCallback = loadCallback
        val mediationAdMapper = AdMobNativeAdMapper(nativeAd)

        try {
            // A null loadCallback throws here and is only logged.
            mediationNativeAdCallback = mediationLoadCallback!!.onSuccess(mediationAdMapper)
            mediationAdMapper.adCallback = mediationNativeAdCallback
        } catch (t: Throwable) {
            "Error: ${t.message.toString()}".log()
            try {
                mediationLoadCallback?.onFailure(
                    t.message ?: "Unknown error after onSuccess")
            } catch (inner: Throwable) {
                // ignore
            }
        }
    }

    fun String.log() {
        // Prefixes every message with the placement so log lines can be matched to their ad slot.
        logMessage("[NativeAd/$placementId] $this")
    }
}
