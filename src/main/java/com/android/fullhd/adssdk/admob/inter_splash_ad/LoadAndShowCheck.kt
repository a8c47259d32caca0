/*
 * Dismisses the loading dialog, looks up the ad config and cached loader for the space, and
 * decides whether the interstitial can be shown now. Each rejection reports the same onAdOff
 * triple with an AdSDKError naming the reason: to the OooO0O0.OooOOOO listener, to the optional
 * caller callback, and as a StorageLogAdUtil log entry. When every check passes and the loader
 * still holds a loaded ad, showing is handed to ShowAdAction through o0O00oO0.OooO0oo together
 * with the lifecycle.
 */
package com.android.fullhd.adssdk.admob.inter_splash_ad

import androidx.lifecycle.Lifecycle

import com.android.fullhd.adssdk.OooO0O0
import com.android.fullhd.adssdk.debug.ui.table_view_log_detail.StorageLogAdUtil
import com.android.fullhd.adssdk.model.AdModel
import com.android.fullhd.adssdk.model.AdSDKError
import com.android.fullhd.adssdk.model.AdStatus
import com.android.fullhd.adssdk.view.loading.dialog.DialogLoadingInter

import obrolix.o000Oo0
import obrolix.o0O00oO0
import obrolix.ss0
import obrolix.vp

internal class LoadAndShowCheck(
    private val dialogLoading: DialogLoadingInter?,
    private val space: String,
    private val lifecycle: Lifecycle,
    private val adCallback: o000Oo0?,
    private val ignoreTimeBetweenAd: Boolean,
) : () -> Unit {
    override fun invoke() {
        // The dialog is closed before any outcome, so every path below, success or rejection,
        // starts with it already gone.
        dialogLoading?.dismiss()
        vp.OooOOOo()
        // A null adModel is reported as NotDefineConfig right below, and a null adLoader is
        // reported later as NotInHasMapCache.
        val (adModel, adLoader) = OooO00o.OooO0O0(space)
        if (adModel == null) {
            // With no model there is no unit id, so an empty string is reported along with a model
            // built just for this space.
            val adInfo = AdModel.provideAdModelNotDefined(space)
            val error = AdSDKError.NotDefineConfig(space)
            OooO0O0.OooOOOO.onAdOff(adInfo, "", error)
            adCallback?.onAdOff(adInfo, "", error)
            StorageLogAdUtil.putLog(adInfo, "", "onAdOff", "$error")
        } else {
            // Check có được phép gọi ad ko ?
            val (isAcceptCallAd, error) = adModel.checkAccept()
            // Prefers the unit id of the ad the loader actually holds, otherwise variant 0 of the
            // model; the fallback is also used when adLoader is null.
            val adUnitId = adLoader?.ad?.adUnitId ?: adModel.getIdAutoVariant(0)
            // Acceptance is checked before the loader, so a refused model reports checkAccept's
            // own error even when nothing is cached.
            if (!isAcceptCallAd) {
                OooO0O0.OooOOOO.onAdOff(adModel, adUnitId, error)
                adCallback?.onAdOff(adModel, adUnitId, error)
                StorageLogAdUtil.putLog(adModel, adUnitId, "onAdOff", "$error")
            } else if (adLoader == null) {
                val error = AdSDKError.NotInHasMapCache
                OooO0O0.OooOOOO.onAdOff(adModel, adUnitId, error)
                adCallback?.onAdOff(adModel, adUnitId, error)
                StorageLogAdUtil.putLog(adModel, adUnitId, "onAdOff", "$error")
            } else {
                //Kiểm tra thời gian load của ad ok ko?.
                if (adLoader.wasLoadTimeLessThanNHoursAgo(OooO00o.OooO0OO)) {
                    //har ad full screen showing ?
                    val isHaveAdShowing = o0O00oO0.OooO()
                    // Milliseconds since this loader last showed; for example, 20000 ms against an
                    // OooO00o.OooO0o0 of 30000 fails the gap check unless ignoreTimeBetweenAd is
                    // true.
                    val timeBetweenThisAds =
                        System.currentTimeMillis() - adLoader.lastTimeShow
                    val timeBetweenAd = OooO00o.OooO0o0
                    val isBigTimeBetweenAd = timeBetweenThisAds > timeBetweenAd
                    // check has error not show ad
                    val (canShowAd, error) = when {
                        // The first matching branch decides the reported error, in this order:
                        // wrong type, another full-screen ad showing, then too short a gap.
                        adModel.type != OooO00o.OooO0Oo -> {
                            false to AdSDKError.WrongAdType
                        }
                        isHaveAdShowing -> {
                            false to AdSDKError.HaveAdFullScreenShowing
                        }
                        // The strict > means a gap exactly equal to OooO00o.OooO0o0 still counts
                        // as too short.
                        !(isBigTimeBetweenAd || ignoreTimeBetweenAd) -> {
                            val message =
                                "timeBetweenThisAds =  $timeBetweenThisAds,timeBetweenAd =  $timeBetweenAd,ignoreTimeBetweenAd =  $ignoreTimeBetweenAd,"
                            false to AdSDKError.TimeBetweenShowAd(message)
                        }
                        else -> {
                            // error is null only here, and it is never reported because canShowAd
                            // is true.
                            true to null
                        }
                    }
                    if (canShowAd) {
                        // Passing every check is not enough; the loader must still hold a loaded
                        // ad, otherwise its state picks the error.
                        if (adLoader.isLoaded) {
                            // Show once the lifecycle is resumed
                            o0O00oO0.OooO0oo(
                                lifecycle,
                                ShowAdAction(
                                    adLoader = adLoader,
                                    adModel = adModel,
                                    adCallback = adCallback
                                )
                            )
                        } else {
                            // SHOWED and LOADING get their own errors; any other state, including
                            // ERROR, is reported as AdIsError.
                            val error = when (adLoader.state) {
                                AdStatus.SHOWED -> AdSDKError.AdHasBeenShowed
                                AdStatus.LOADING -> AdSDKError.AdIsLoading
                                else -> AdSDKError.AdIsError
                            }
                            OooO0O0.OooOOOO.onAdOff(adModel, adUnitId, error)
                            adCallback?.onAdOff(adModel, adUnitId, error)
                            StorageLogAdUtil.putLog(adModel, adUnitId, "onAdOff", "$error")
                        }
                    } else {
                        OooO0O0.OooOOOO.onAdOff(adModel, adUnitId, error)
                        adCallback?.onAdOff(adModel, adUnitId, error)
                        StorageLogAdUtil.putLog(adModel, adUnitId, "onAdOff", "$error")
                    }
                } else {
                    // Outside the OooO00o.OooO0OO window the loader's state is set to ERROR before
                    // reporting, and the message carries ss0.OooO applied to
                    // dateDifferenceLastTimeLoad.
                    adLoader.state = AdStatus.ERROR
                    val error =
                        AdSDKError.AdExpired(
                            "${ss0.OooO(adLoader.dateDifferenceLastTimeLoad)}"
                        )
                    OooO0O0.OooOOOO.onAdOff(adModel, adUnitId, error)
                    adCallback?.onAdOff(adModel, adUnitId, error)
                    StorageLogAdUtil.putLog(adModel, adUnitId, "onAdOff", "$error")
                }
            }
        }
    }
}
