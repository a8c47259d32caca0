/*
 * Handles the full-screen events of an interstitial shown through showAd. It first brings loader
 * and SDK-wide state up to date, then passes each event to the SDK scheduler, the optional
 * listener and the stored debug log, in that order. Dismissal and show failure both clear the
 * SDK's current ad, which showAd sets just before showing. An impression marks the loader SHOWED,
 * and a failure marks it ERROR and keeps the AdError on the loader.
 */
package app.core

import com.android.fullhd.adssdk.AdsSDK
import com.android.fullhd.adssdk.debug.ui.table_view_log_detail.StorageLogAdUtil
import com.android.fullhd.adssdk.model.AdLoader
import com.android.fullhd.adssdk.model.AdModel
import com.android.fullhd.adssdk.model.AdSDKError
import com.android.fullhd.adssdk.model.AdStatus
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

class FullScreenAdCallback(
    val adLoader: AdLoader<*>,
    val adModel: AdModel,
    val listener: AdListener2?,
    val adUnitId: String
) : FullScreenContentCallback() {

    override fun onAdClicked() {
        super.onAdClicked()

        AdsSDK.scheduler.onAdClicked(adModel, adUnitId)
        listener?.onAdClicked(adModel, adUnitId)
        StorageLogAdUtil.putLog(adModel, adUnitId, "onAdClicked")
    }

    override fun onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent()

        // The dismissal time is stamped before anyone is notified, so the scheduler and listener
        // already see the new lastTimeShow.
        adLoader.lastTimeShow = System.currentTimeMillis()
        AdsSDK.clearCurrentAd()

        AdsSDK.scheduler.onAdDismissedFullScreenContent(adModel, adUnitId)
        listener?.onAdDismissedFullScreenContent(adModel, adUnitId)
        StorageLogAdUtil.putLog(adModel, adUnitId, "onAdDismissedFullScreenContent")

        // Runs after every notification: when the loader reports it was shown, the spent ad is
        // dropped, so a later showAd finds ad null and reports AdHasBeenShowed.
        if (adLoader.isShowed()) {
            adLoader.ad = null
        }
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        super.onAdFailedToShowFullScreenContent(adError)

        adLoader.state = AdStatus.ERROR
        adLoader._errorShowAd = adError

        AdsSDK.clearCurrentAd()
        val error = AdSDKError.FailedToShow(adError)
        AdsSDK.scheduler.onAdFailedToShowFullScreenContent(adModel, adUnitId, error)
        listener?.onAdFailedToShowFullScreenContent(adModel, adUnitId, error)

        StorageLogAdUtil.putLog(adModel, adUnitId, "onAdFailedToShowFullScreenContent", error.toString())
    }

    override fun onAdImpression() {
        super.onAdImpression()

        adLoader.state = AdStatus.SHOWED

        AdsSDK.scheduler.onAdImpression(adModel, adUnitId)
        listener?.onAdImpression(adModel, adUnitId)
        StorageLogAdUtil.putLog(adModel, adUnitId, "onAdImpression")
    }

    override fun onAdShowedFullScreenContent() {
        super.onAdShowedFullScreenContent()

        AdsSDK.scheduler.onAdShowedFullScreenContent(adModel, adUnitId)
        listener?.onAdShowedFullScreenContent(adModel, adUnitId)
        StorageLogAdUtil.putLog(adModel, adUnitId, "onAdShowedFullScreenContent")
    }

}
