/*
 * Relays each full-screen event of a shown rewarded interstitial to the SDK scheduler, then to the
 * optional listener, then to the debug log store, in that order. Before that, it updates the
 * shared AdLoader. An impression marks it SHOWED. A dismissal stamps lastTimeShow and may drop the
 * ad. A show failure keeps the raw error. Both dismissal and show failure reset AdLoadingState.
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

public class RewardedInterCallback(
    public val loader: AdLoader<*>,
    public val adModel: AdModel,
    public val listener: AdListener?,
    public val adId: String
) : FullScreenContentCallback() {
    public override fun onAdShowedFullScreenContent() {
        super.onAdShowedFullScreenContent()
        AdSDK.scheduler.onAdShowedFullScreenContent(adModel, adId)
        listener?.onAdShowedFullScreenContent(adModel, adId)
        StorageLogAdUtil.`putLog`(adModel, adId, "onAdShowedFullScreenContent")
    }

    public override fun onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent()
        // The dismissal time is stamped before the state reset and the notifications, so anything
        // that reads lastTimeShow during those calls sees the new value.
        loader.lastTimeShow = System.currentTimeMillis()
        AdLoadingState.reset()
        AdSDK.scheduler.onAdDismissedFullScreenContent(adModel, adId)
        listener?.onAdDismissedFullScreenContent(adModel, adId)
        StorageLogAdUtil.`putLog`(adModel, adId, "onAdDismissedFullScreenContent")
        // The ad reference is cleared only when loader.isShowed() holds; otherwise the loaded ad
        // stays on the loader after dismissal.
        if (loader.isShowed()) {
            loader.ad = null
        }
    }

    public override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        super.onAdFailedToShowFullScreenContent(adError)
        // The original AdError is kept on the loader. Only the wrapped AdSDKError.FailedToShow
        // goes to the scheduler, the listener and the log.
        loader._errorShowAd = adError
        AdLoadingState.reset()
        val failedToShow = AdSDKError.FailedToShow(adError)
        AdSDK.scheduler.onAdFailedToShowFullScreenContent(adModel, adId, failedToShow)
        listener?.onAdFailedToShowFullScreenContent(adModel, adId, failedToShow)
        StorageLogAdUtil.`putLog`(adModel, adId, "onAdFailedToShowFullScreenContent", failedToShow.toString())
    }

    public override fun onAdImpression() {
        super.onAdImpression()
        // The SHOWED state is set before anyone is notified, so the scheduler and listener already
        // see it.
        loader.state = AdStatus.SHOWED
        AdSDK.scheduler.onAdImpression(adModel, adId)
        listener?.onAdImpression(adModel, adId)
        StorageLogAdUtil.`putLog`(adModel, adId, "onAdImpression")
    }

    public override fun onAdClicked() {
        super.onAdClicked()
        AdSDK.scheduler.onAdClicked(adModel, adId)
        listener?.onAdClicked(adModel, adId)
        StorageLogAdUtil.`putLog`(adModel, adId, "onAdClicked")
    }
}
