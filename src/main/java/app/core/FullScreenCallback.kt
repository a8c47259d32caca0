/*
 * Bridges Google's full-screen callbacks for one loaded ad to the SDK. Each event runs in the same
 * order: loader state first, then AdSDK.scheduler, then the optional AdListener2, then a
 * StorageLogAdUtil entry. An impression sets the loader to SHOWED, while a show failure sets ERROR
 * and keeps the AdError. Both dismissal and show failure clear AdShowState's current ad. A show
 * failure wraps the error once in a FailedToShow value and passes that same value to the
 * scheduler, the listener and the log.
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
import obrolix.AdShowState

class FullScreenCallback(
    private val loader: AdLoader<Any>,
    private val adModel: AdModel,
    private val adListener: AdListener2?,
    private val placementId: String
) : FullScreenContentCallback() {

    override fun onAdClicked() {
        super.onAdClicked()

        AdSDK.scheduler.onAdClicked(adModel, placementId)
        adListener?.onAdClicked(adModel, placementId)

        StorageLogAdUtil.putLog(adModel, placementId, "onAdClicked")
    }

    override fun onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent()

        // The epoch-millisecond time is written before the scheduler and listener are told, so
        // they read the new lastTimeShow.
        val currentTime = System.currentTimeMillis()
        loader.lastTimeShow = currentTime

        AdShowState.clearCurrentAd()

        AdSDK.scheduler.onAdDismissedFullScreenContent(adModel, placementId)
        adListener?.onAdDismissedFullScreenContent(adModel, placementId)

        StorageLogAdUtil.putLog(adModel, placementId, "onAdDismissedFullScreenContent")

        // The ad reference is released only when isShowed() is true; otherwise loader.ad keeps the
        // same object after dismissal.
        if (loader.isShowed()) {
            loader.ad = null
        }
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        super.onAdFailedToShowFullScreenContent(adError)

        loader.state = AdStatus.ERROR
        loader._errorShowAd = adError

        AdShowState.clearCurrentAd()

        val errorSDK = AdSDKError.FailedToShow(adError)
        AdSDK.scheduler.onAdFailedToShowFullScreenContent(adModel, placementId, errorSDK)
        adListener?.onAdFailedToShowFullScreenContent(adModel, placementId, errorSDK)

        StorageLogAdUtil.putLog(adModel, placementId, "onAdFailedToShowFullScreenContent", errorSDK.toString())
    }

    override fun onAdImpression() {
        super.onAdImpression()

        loader.state = AdStatus.SHOWED

        AdSDK.scheduler.onAdImpression(adModel, placementId)
        adListener?.onAdImpression(adModel, placementId)

        StorageLogAdUtil.putLog(adModel, placementId, "onAdImpression")
    }

    override fun onAdShowedFullScreenContent() {
        super.onAdShowedFullScreenContent()

        AdSDK.scheduler.onAdShowedFullScreenContent(adModel, placementId)
        adListener?.onAdShowedFullScreenContent(adModel, placementId)

        StorageLogAdUtil.putLog(adModel, placementId, "onAdShowedFullScreenContent")
    }
}
