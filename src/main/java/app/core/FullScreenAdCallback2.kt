/*
 * Relays each full-screen event for one ad to the shared AdSDK scheduler, then to the optional
 * listener, then to StorageLogAdUtil, always in that order. Dismiss and show failure also change
 * the AdLoader passed in: dismiss records the show time and may drop the held ad, failure marks
 * the loader ERROR and keeps the error, and both clear the current ad in AdLoadingState.
 * Impression is the only event that sets the loader state to SHOWED.
 */
package app.core

import com.android.fullhd.adssdk.AdSDK
import com.android.fullhd.adssdk.debug.ui.table_view_log_detail.StorageLogAdUtil
import com.android.fullhd.adssdk.model.AdLoader
import com.android.fullhd.adssdk.model.AdModel
import com.android.fullhd.adssdk.model.AdSDKError
import com.android.fullhd.adssdk.model.AdStatus
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

class FullScreenAdCallback2(
    val adLoader: AdLoader<*>,
    val adModel: AdModel,
    val listener: AdListener2?,
    val placement: String
) : FullScreenContentCallback() {

    override fun onAdClicked() {
        super.onAdClicked()
        AdSDK.scheduler.onAdClicked(adModel, placement)
        listener?.onAdClicked(adModel, placement)
        StorageLogAdUtil.putLog(
            adModel = adModel,
            idAds = placement,
            callbackName = "onAdClicked"
        )
    }

    override fun onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent()
        // Epoch milliseconds of the dismiss, written before any listener runs so a callback that
        // reads lastTimeShow sees the new value.
        adLoader.lastTimeShow = System.currentTimeMillis()
        // Dismiss and show failure both clear the current ad, so either outcome ends the ad that
        // was recorded before showing.
        AdLoadingState.clearCurrentAd()
        AdSDK.scheduler.onAdDismissedFullScreenContent(adModel, placement)
        listener?.onAdDismissedFullScreenContent(adModel, placement)
        StorageLogAdUtil.putLog(
            adModel = adModel,
            idAds = placement,
            callbackName = "onAdDismissedFullScreenContent"
        )
        // The held ad is released only when isShowed() is true, and only after the scheduler, the
        // listener and the log have been told of the dismiss.
        if (adLoader.isShowed()) {
            adLoader.ad = null
        }
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        super.onAdFailedToShowFullScreenContent(adError)
        // The state and the error are stored before anyone is notified, so a listener that
        // inspects the loader sees ERROR and this adError.
        adLoader.state = AdStatus.ERROR
        adLoader._errorShowAd = adError
        AdLoadingState.clearCurrentAd()
        val adSDKError = AdSDKError.FailedToShow(adError)
        AdSDK.scheduler.onAdFailedToShowFullScreenContent(adModel, placement, adSDKError)
        listener?.onAdFailedToShowFullScreenContent(adModel, placement, adSDKError)
        StorageLogAdUtil.putLog(
            adModel = adModel,
            idAds = placement,
            callbackName = "onAdFailedToShowFullScreenContent",
            message = adSDKError.toString()
        )
    }

    override fun onAdImpression() {
        super.onAdImpression()
        // The impression, not the showed-content event, is what moves the loader to SHOWED.
        adLoader.state = AdStatus.SHOWED
        AdSDK.scheduler.onAdImpression(adModel, placement)
        listener?.onAdImpression(adModel, placement)
        StorageLogAdUtil.putLog(
            adModel = adModel,
            idAds = placement,
            callbackName = "onAdImpression"
        )
    }

    override fun onAdShowedFullScreenContent() {
        super.onAdShowedFullScreenContent()
        AdSDK.scheduler.onAdShowedFullScreenContent(adModel, placement)
        listener?.onAdShowedFullScreenContent(adModel, placement)
        StorageLogAdUtil.putLog(
            adModel = adModel,
            idAds = placement,
            callbackName = "onAdShowedFullScreenContent"
        )
    }
}
