/*
 * Wraps a caller's AdListener during loading of rewarded interstitials, so each event can update
 * the shared AdLoader before it reaches the SDK scheduler, the wrapped listener and the debug log
 * store. On a load failure it walks the model's ad unit variants. tryIndex is a shared counter
 * advanced once per failure, and each retry goes through RewardedInterLoader with this same
 * instance, so the index carries across attempts. Only when no variant remains does it mark the
 * loader ERROR and report the failure. Load outcomes are kept from the scheduler and listener once
 * isTimeoutLoadAds is set.
 */
package app.core

import android.os.Bundle
import com.android.fullhd.adssdk.AdSDK
import com.android.fullhd.adssdk.debug.ui.table_view_log_detail.StorageLogAdUtil
import com.android.fullhd.adssdk.model.AdLoader
import com.android.fullhd.adssdk.model.AdModel
import com.android.fullhd.adssdk.model.AdSDKError
import com.android.fullhd.adssdk.model.AdStatus
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlin.jvm.internal.Ref

/**
 * tryIndex must be the same IntRef the first load started from, because this listener both reads
 * and advances it; timeoutMillis is only passed on to each retry.
 */
public class RewardedInterListener(
    public val listener: AdListener?,
    public val adModel: AdModel,
    public val adLoader: AdLoader<Any>,
    public val tryIndex: Ref.IntRef,
    public val timeoutMillis: Long
) : AdListener {
    override fun onAdLoaded(adsModel: AdModel, id: String) {
        super.onAdLoaded(adsModel, id)
        // The timeout is stopped and the state set to LOADED even when the timeout already fired;
        // in that case only the notifications are skipped.
        adLoader.stopTimeOut()
        adLoader.state = AdStatus.LOADED
        if (adLoader.isTimeoutLoadAds) {
            return
        }
        AdSDK.scheduler.onAdLoaded(adModel, id)
        listener?.onAdLoaded(adModel, id)
        StorageLogAdUtil.`putLog`(adModel, id, "onAdLoaded")
    }

    override fun onAdOff(adsModel: AdModel, id: String, error: AdSDKError?) {
        super.onAdOff(adsModel, id, error)
        AdSDK.scheduler.onAdOff(adsModel, id, error)
        listener?.onAdOff(adsModel, id, error)
        StorageLogAdUtil.`putLog`(adsModel, id, "onAdOff", error.toString())
    }

    public override fun onAdClicked(adsModel: AdModel, id: String) {
        super.onAdClicked(adsModel, id)
        AdSDK.scheduler.onAdClicked(adModel, id)
        listener?.onAdClicked(adModel, id)
        StorageLogAdUtil.`putLog`(adModel, id, "onAdClicked")
    }

    public override fun onAdClosed(adsModel: AdModel, id: String) {
        super.onAdClosed(adsModel, id)
        AdSDK.scheduler.onAdClosed(adModel, id)
        listener?.onAdClosed(adModel, id)
        StorageLogAdUtil.`putLog`(adModel, id, "onAdClosed")
    }

    public override fun onAdFailedToLoad(adsModel: AdModel, id: String, error: AdSDKError?) {
        super.onAdFailedToLoad(adsModel, id, error)
        val sb = StringBuilder()
        sb.append("Failed to load ad ")
        sb.append(adModel.adsType)
        sb.append(" high floor id ")
        // The failed id is derived from the index before the increment, so the log names the id
        // that just failed.
        sb.append(adModel.getIdAutoVariant(tryIndex.`element`))
        sb.append(" in index = ")
        sb.append(tryIndex.`element`)
        sb.append(" | ")
        sb.append(error)
        DebugLogger.`logInfo`("AdmobRewardInterExtension", sb.toString())
        // Move on to the next ad unit id; an empty id means none are left
        val nextId = adModel.getIdAutoVariant(++tryIndex.element)
        if (nextId.length > 0) {
            val sb2 = StringBuilder()
            sb2.append("Begin load next ad ")
            sb2.append(adModel.adsType)
            sb2.append(" high floor id ")
            sb2.append(nextId)
            sb2.append(" in index = ")
            sb2.append(tryIndex.`element`)
            DebugLogger.`logInfo`("AdmobRewardInterExtension", sb2.toString())
            // The retry passes this same listener, so its result comes back to this instance with
            // the advanced index; the return skips the final-failure path below.
            RewardedInterLoader.loadRewardedAd(
                adLoader,
                adModel,
                nextId,
                timeoutMillis,
                this,
            )
            return
        }
        DebugLogger.`logInfo`(
            "AdmobRewardInterExtension",
            "Failed to all id " + adModel.adsType + " of " + adModel,
        )
        // Reached only when the variants are used up. The state becomes ERROR whether or not the
        // timeout fired, but notifications are skipped if it did.
        adLoader.stopTimeOut()
        adLoader.state = AdStatus.ERROR
        if (!adLoader.isTimeoutLoadAds) {
            AdSDK.scheduler.onAdFailedToLoad(adModel, id, error)
            listener?.onAdFailedToLoad(adModel, id, error)
            StorageLogAdUtil.`putLog`(adModel, id, "onAdFailedToLoad", error.toString())
        }
        // The ad reference is cleared in both the timed-out and the reported case.
        adLoader.ad = null
    }

    public override fun onAdImpression(adsModel: AdModel, id: String) {
        super.onAdImpression(adsModel, id)
        // The impression marks the loader SHOWED before the scheduler and listener hear of it.
        adLoader.state = AdStatus.SHOWED
        AdSDK.scheduler.onAdImpression(adModel, id)
        listener?.onAdImpression(adModel, id)
        StorageLogAdUtil.`putLog`(adModel, id, "onAdImpression")
    }

    public override fun onAdOpened(adsModel: AdModel, id: String) {
        super.onAdOpened(adsModel, id)
        AdSDK.scheduler.onAdOpened(adsModel, id)
        listener?.onAdOpened(adsModel, id)
        StorageLogAdUtil.`putLog`(adsModel, id, "onAdOpened")
    }

    override fun onAdPaidValueListener(adsModel: AdModel, id: String, bundle: Bundle) {
        super.onAdPaidValueListener(adsModel, id, bundle)
        AdSDK.scheduler.onAdPaidValueListener(adModel, id, bundle)
        listener?.onAdPaidValueListener(adModel, id, bundle)
        StorageLogAdUtil.`putLog`(adModel, id, "onAdPaidValueListener")
    }

    public override fun onAdDismissedFullScreenContent(adsModel: AdModel, id: String) {
        super.onAdDismissedFullScreenContent(adsModel, id)
        AdSDK.scheduler.onAdDismissedFullScreenContent(adModel, id)
        listener?.onAdDismissedFullScreenContent(adModel, id)
        StorageLogAdUtil.`putLog`(adModel, id, "onAdDismissedFullScreenContent")
        // The ad stays on the loader while the callbacks run and is dropped only after they
        // return.
        adLoader.ad = null
    }

    public override fun onAdFailedToShowFullScreenContent(
        adsModel: AdModel,
        id: String,
        error: AdSDKError?
    ) {
        super.onAdFailedToShowFullScreenContent(adsModel, id, error)
        adLoader.state = AdStatus.ERROR
        // Every show failure is also recorded in Crashlytics as a non-fatal exception whose
        // message is the error's string form; a null error yields the message "null".
        FirebaseCrashlytics.getInstance().recordException(Exception(error.toString()))
        AdSDK.scheduler.onAdFailedToShowFullScreenContent(adModel, id, error)
        listener?.onAdFailedToShowFullScreenContent(adModel, id, error)
        StorageLogAdUtil.`putLog`(adModel, id, "onAdFailedToShowFullScreenContent", error.toString())
    }

    public override fun onAdShowedFullScreenContent(adsModel: AdModel, id: String) {
        super.onAdShowedFullScreenContent(adsModel, id)
        AdSDK.scheduler.onAdShowedFullScreenContent(adModel, id)
        listener?.onAdShowedFullScreenContent(adModel, id)
        StorageLogAdUtil.`putLog`(adModel, id, "onAdShowedFullScreenContent")
    }

    public override fun onAdSwipeGestureClicked(adsModel: AdModel, id: String) {
        super.onAdSwipeGestureClicked(adsModel, id)
        AdSDK.scheduler.onAdSwipeGestureClicked(adsModel, id)
        listener?.onAdSwipeGestureClicked(adsModel, id)
        StorageLogAdUtil.`putLog`(adsModel, id, "onAdSwipeGestureClicked")
    }
}
