package app.core

import com.airbnb.lottie.model.content.TextRangeUnits
import com.google.android.gms.ads.mediation.MediationAdLoadCallback
import com.google.android.gms.ads.mediation.MediationNativeAdCallback
import com.google.android.gms.ads.mediation.MediationNativeAdConfiguration
import com.google.android.gms.ads.mediation.UnifiedNativeAdMapper
import com.google.android.gms.ads.nativead.NativeAd

/**
 * The mediation constructor sets only loadCallback. The text-range constructor sets only the range
 * fields.
 */
class NativeAdLoader {
    lateinit var placementId: String
    private var loadCallback: MediationAdLoadCallback<UnifiedNativeAdMapper, MediationNativeAdCallback>? =
        null
    private lateinit var nativeAdCallback: MediationNativeAdCallback
    var start: TextRangeValue? = null
    var end: TextRangeValue? = null
    var offset: TextRangeValue? = null
    var units: TextRangeUnits? = null

    @Suppress("UNUSED_PARAMETER")
    constructor(
        mediationConfig: MediationNativeAdConfiguration,
        mediationAdLoadCallback: MediationAdLoadCallback<UnifiedNativeAdMapper, MediationNativeAdCallback>
    ) {
        this.loadCallback = mediationAdLoadCallback
    }

    constructor(
        start: TextRangeValue,
        end: TextRangeValue,
        offset: TextRangeValue,
        units: TextRangeUnits
    ) {
        this.start = start
        this.end = end
        this.offset = offset
        this.units = units
    }

    fun onNativeAdLoaded(nativeAd: NativeAd) {
        "onNativeAdLoaded".log()
        val mediationLoadCallback = loadCallback
        val mediationAdMapper = AdMobNativeAdMapper(nativeAd)

        try {
            // A null loadCallback, as left by the text-range constructor, throws here and is only
            // logged.
            nativeAdCallback = mediationLoadCallback!!.onSuccess(mediationAdMapper)
            mediationAdMapper.adCallback = nativeAdCallback
        } catch (t: Throwable) {
            "Error: ${t.message.toString()}".log()
            // Errors from onFailure are swallowed, so nothing escapes this method.
            try {
                mediationLoadCallback?.onFailure(
                    t.message ?: "Unknown error after onSuccess")
            } catch (inner: Throwable) {
                // ignore
            }
        }
    }

    /**
     * placementId is lateinit, so logging before it is set throws
     * UninitializedPropertyAccessException, and the first log call is outside the try.
     */
    fun String.log() {
        logMessage("[NativeAd/$placementId] $this")
    }
}
