/*
 * Each callback here runs in a fixed order: a CommonUtils2 log call, any change to the shared
 * AdLoader's state or held ad, then AdsSDK.scheduler, then the optional delegate, then a
 * StorageLogAdUtil record. Load results are passed on only when the loader has no load timeout
 * flagged, while show-side events are passed on every time. The retry counter lives in a
 * Ref.IntRef, so the caller and each re-issued load share one index. The forwarder hands itself
 * back to loadRewardedAd as the listener for the next attempt.
 */
package app.core

import android.os.Bundle
import com.android.fullhd.adssdk.AdsSDK
import com.android.fullhd.adssdk.debug.ui.table_view_log_detail.StorageLogAdUtil
import com.android.fullhd.adssdk.model.AdLoader
import com.android.fullhd.adssdk.model.AdModel
import com.android.fullhd.adssdk.model.AdSDKError
import com.android.fullhd.adssdk.model.AdStatus
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlin.jvm.internal.Ref

/**
 * Forwards rewarded ad events to the SDK listener and to [delegate], and on a load
 * failure retries with the next id variant of [adModel].
 */
class AdEventForwarder2(
    val delegate: AdListener2?,
    val adModel: AdModel,
    val adLoader: AdLoader<Any>,
    val retryIndex: Ref.IntRef,
    val timeoutMillis: Long
) : AdListener2 {
     /**
      * The timeout is stopped and LOADED is set first, so the loader holds the result even when no
      * listener is told.
      */
     override fun onAdLoaded(adsModel: AdModel, id: String) {
         CommonUtils2.logAdEventG(adsModel, id)
         adLoader.stopTimeOut()
         adLoader.state = AdStatus.LOADED
         // When isTimeoutLoadAds is set, a success only updates the loader above and reaches no
         // listener.
         if (!adLoader.isTimeoutLoadAds) {
             AdsSDK.scheduler.onAdLoaded(adModel, id)
             delegate?.onAdLoaded(adModel, id)
             StorageLogAdUtil.putLog(
                 adModel,
                 id,
                 "onAdLoaded"
             )
         }
     }

     override fun onAdFailedToLoad(adsModel: AdModel, id: String, e: AdSDKError?) {
         CommonUtils2.logAdEventF(adsModel, id)

         val tag = "AdmobRewardExtension"
         // The message uses the index before the increment below, so it names the id that just
         // failed; a null e prints as "null".
         val msg : String =("Failed to load ad ${adModel.adsType} " +
                 "high floor id ${adModel.getIdAutoVariant(retryIndex.element)} " +
                 "in index = ${retryIndex.element}"+
                 " | $e"
                 )
         DebugLogger.logInfo(tag, msg)

         // Move on to the next id variant, if there is one
         retryIndex.element++
         val nextId = adModel.getIdAutoVariant(retryIndex.element)
         // An empty variant ends the chain. For example, with variants 0 and 1 defined, a failure
         // at 0 moves the index to 1 and retries; a failure at 1 moves it to 2, which is empty, so
         // the load is reported as failed.
         if (nextId.isNotEmpty()) {
             DebugLogger.logInfo(
                 tag,
                 "Begin load next ad ${adModel.adsType} high floor id $nextId in index = ${retryIndex.element}"
             )
             // Passing this forwarder as the listener brings the next failure back into this
             // method with the same shared counter.
             adLoader.loadRewardedAd(
                 adModel,
                 nextId,
                 timeoutMillis,
                 this
             )
         } else {
             val failMsg = StringBuilder()
                 .append("Failed to all id ")
                 .append(adModel.adsType)
                 .append(" of ")
                 .append(adModel)
                 .toString()
             DebugLogger.logInfo(tag, failMsg)
             // stop retrying - mark failed / release
             adLoader.stopTimeOut()
             // ERROR is set before any notification, and the timeout check below gates only the
             // notifications, not this state change.
             adLoader.state = AdStatus.ERROR
             if (!adLoader.isTimeoutLoadAds) {
                 AdsSDK.scheduler.onAdFailedToLoad(adModel, id, e)
                 delegate?.onAdFailedToLoad(adModel, id, e)
                 StorageLogAdUtil.putLog(
                     adModel,
                     id,
                     "onAdFailedToLoad",
                     e.toString()
                 )
             }
             // The held ad is cleared whether or not listeners were notified, so the loader is
             // left empty once every variant has failed.
             adLoader.ad = null
         }
     }

     override fun onAdPaidValueListener(adsModel: AdModel, id: String, bundle: Bundle) {
         CommonUtils2.logAdEventWithBundle(adsModel, id, bundle)
         AdsSDK.scheduler.onAdPaidValueListener(adModel, id, bundle)
         delegate?.onAdPaidValueListener(adModel, id, bundle)
         StorageLogAdUtil.putLog(adModel, id, "onAdPaidValueListener")
     }

     override fun onAdShowedFullScreenContent(adsModel: AdModel, id: String) {
         CommonUtils2.logAdEventK(adsModel, id)
         AdsSDK.scheduler.onAdShowedFullScreenContent(adModel, id)
         delegate?.onAdShowedFullScreenContent(adModel, id)
         StorageLogAdUtil.putLog(
             adModel,
             id,
             "onAdShowedFullScreenContent"
         )
     }

     override fun onAdFailedToShowFullScreenContent(
         adsModel: AdModel,
         id: String,
         e: AdSDKError?
     ) {
         CommonUtils2.logAdEventB(adsModel, id)
         adLoader.state = AdStatus.ERROR
         // The error goes to Crashlytics wrapped in a plain Exception whose message is e's text,
         // which reads "null" when e is null.
         FirebaseCrashlytics.getInstance().recordException(Exception(e.toString()))
         AdsSDK.scheduler.onAdFailedToShowFullScreenContent(adModel, id, e)
         delegate?.onAdFailedToShowFullScreenContent(adModel, id, e)
         StorageLogAdUtil.putLog(
             adModel,
             id,
             "onAdFailedToShowFullScreenContent",
             e.toString()
         )
     }

     override fun onAdImpression(adsModel: AdModel, id: String) {
         CommonUtils2.logAdEventH(adsModel, id)
         // The impression is where the loader becomes SHOWED; the dismiss callback later drops the
         // ad.
         adLoader.state = AdStatus.SHOWED
         AdsSDK.scheduler.onAdImpression(adModel, id)
         delegate?.onAdImpression(adModel, id)
         StorageLogAdUtil.putLog(adModel, id, "onAdImpression")
     }

     override fun onAdClicked(adsModel: AdModel, id: String) {
         CommonUtils2.logAdEventA(adsModel, id)
         AdsSDK.scheduler.onAdClicked(adModel, id)
         delegate?.onAdClicked(adModel, id)
         StorageLogAdUtil.putLog(adModel, id, "onAdClicked")
     }

     override fun onAdDismissedFullScreenContent(adsModel: AdModel, id: String) {
         CommonUtils2.logAdEventE(adsModel, id)
         AdsSDK.scheduler.onAdDismissedFullScreenContent(adModel, id)
         delegate?.onAdDismissedFullScreenContent(adModel, id)
         StorageLogAdUtil.putLog(
             adModel,
             id,
             "onAdDismissedFullScreenContent"
         )
         // Clearing the ad after the listeners run leaves the loader with no ad after a dismissal.
         adLoader.ad = null
     }

     override fun onAdClosed(adsModel: AdModel, id: String) {
         CommonUtils2.logAdEventD(adsModel, id)
         AdsSDK.scheduler.onAdClosed(adModel, id)
         delegate?.onAdClosed(adModel, id)
         StorageLogAdUtil.putLog(
             adModel,
             id,
             "onAdClosed"
         )
     }

     override fun onAdOpened(adsModel: AdModel, id: String) {
         CommonUtils2.logAdEventJ(adsModel, id)
         // From here on the callbacks forward the incoming adsModel rather than the constructor's
         // adModel.
         AdsSDK.scheduler.onAdOpened(adsModel, id)
         delegate?.onAdOpened(adsModel, id)
         StorageLogAdUtil.putLog(adsModel, id, "onAdOpened")
     }

     override fun onAdSwipeGestureClicked(adsModel: AdModel, id: String) {
         CommonUtils2.logAdEventM(adsModel, id)
         AdsSDK.scheduler.onAdSwipeGestureClicked(adsModel, id)
         delegate?.onAdSwipeGestureClicked(adsModel, id)
         StorageLogAdUtil.putLog(
             adsModel,
             id,
             "onAdSwipeGestureClicked"
         )
     }

     /**
      * Start-of-load and dismiss events stop at the CommonUtils2 log; they reach neither the
      * scheduler, the delegate nor the stored log.
      */
     override fun onAdStartLoading(adsModel: AdModel, id: String) {
         CommonUtils2.logAdEventL(adsModel, id)
     }

     override fun onAdDismiss(adsModel: AdModel, id: String, isShowResult: Boolean) {
         CommonUtils2.logAdEventC(adsModel, id)
     }

     /**
      * No loader state changes here; the skip reason is only reported outward.
      */
     override fun onAdOff(adsModel: AdModel, id: String, e: AdSDKError?) {
         CommonUtils2.logAdEventI(adsModel, id)
         AdsSDK.scheduler.onAdOff(adsModel, id, e)
         delegate?.onAdOff(adsModel, id, e)
         StorageLogAdUtil.putLog(adsModel, id, "onAdOff", e.toString())
     }

}
