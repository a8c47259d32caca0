/*
 * Decides whether the app-open ad cached for a space may be shown, and then either hands it on to
 * be shown or reports why not. The class first dismisses the optional loading dialog. It then
 * looks up the space's model and loader and runs a fixed chain of gates: config present, model
 * accepts, loader cached, load not expired, right ad type, no full-screen ad showing, enough time
 * since the last show, and ad loaded. Only when every gate passes does it pass a ShowAdAction to
 * o0O00oO0.OooO0oo. Every refusal reports to OooO0O0.OooOOOO, then the optional callback, then
 * StorageLogAdUtil.
 */
package com.android.fullhd.adssdk.admob.open_splash_ad

import androidx.lifecycle.Lifecycle

import com.android.fullhd.adssdk.OooO0O0
import com.android.fullhd.adssdk.debug.ui.table_view_log_detail.StorageLogAdUtil
import com.android.fullhd.adssdk.model.AdLoader
import com.android.fullhd.adssdk.model.AdModel
import com.android.fullhd.adssdk.model.AdSDKError
import com.android.fullhd.adssdk.model.AdStatus
import com.android.fullhd.adssdk.view.loading.dialog.DialogLoadingAppResume
import com.google.android.gms.ads.appopen.AppOpenAd

import obrolix.o000Oo0
import obrolix.o0O00oO0
import obrolix.vp

internal class LoadAndShowCheck(
    private val dialogLoading: DialogLoadingAppResume?,
    private val space: String,
    private val lifecycle: Lifecycle,
    private val adCallback: o000Oo0?,
    private val ignoreTimeBetweenAd: Boolean
) : () -> Unit {
    override fun invoke() {
        dialogLoading?.dismiss()
        vp.OooOOOo()
        // The model comes from OooO0O0.OooO0OO(space) and the loader from the OooO00o.OooO0O0 map
        // under the key OooO00o.OooO0O0(space). A missing map entry gives a null loader, which is
        // reported below as NotInHasMapCache.
        val (adModel, adLoader) = Pair(
            OooO0O0.OooO0OO(space),
            OooO00o.OooO0O0[OooO00o.OooO0O0(space)] as AdLoader<AppOpenAd>?
        )
        if (adModel == null) {
            // No config exists for this space
            val notDefinedModel = AdModel.provideAdModelNotDefined(space)
            val errorConfig = AdSDKError.NotDefineConfig(space)
            // Each failure is reported in this order: the global listener, the caller's callback
            // if one exists, then the debug log with the event name "onAdOff".
            OooO0O0.OooOOOO.onAdOff(notDefinedModel, "", errorConfig)
            adCallback?.onAdOff(notDefinedModel, "", errorConfig)
            StorageLogAdUtil.putLog(notDefinedModel, "", "onAdOff", errorConfig.toString())
            return
        }
        // checkAccept returns whether the model allows showing, along with the error that is
        // reported when it does not.
        val (isAccept, error) = adModel.checkAccept()
        // The loaded ad's unit id is preferred over variant 0 of the model, and this id is used in
        // every report below.
        val adId = adLoader?.ad?.adUnitId ?: adModel.getIdAutoVariant(0)
        if (isAccept) {
            if (adLoader == null) {
                val errorCheck = AdSDKError.NotInHasMapCache
                OooO0O0.OooOOOO.onAdOff(adModel, adId, errorCheck)
                adCallback?.onAdOff(adModel, adId, errorCheck)
                StorageLogAdUtil.putLog(adModel, adId, "onAdOff", errorCheck.toString())

            } else {
                // A loader that fails wasLoadTimeLessThanNHoursAgo(OooO00o.OooO0o0) skips all show
                // gates and goes to the expiry branch.
                if (adLoader.wasLoadTimeLessThanNHoursAgo(OooO00o.OooO0o0)) {
                    val isAdFullScreenShowing = o0O00oO0.OooO()
                    val nowTimeStamp = System.currentTimeMillis()
                    // The elapsed time since the last show is measured with
                    // System.currentTimeMillis. For example, lastTimeShow 10000 and now 40000 give
                    // 30000; against an OooO0Oo of 20000 that allows a show. An elapsed time equal
                    // to OooO0Oo does not, because the test is strictly greater.
                    val timeBetweenThisAds = (nowTimeStamp - adLoader.lastTimeShow)
                    val timeBetweenAd = OooO00o.OooO0Oo
                    val isTimeAllowShowAd = timeBetweenThisAds > timeBetweenAd
                    // The order of these cases sets which error wins. A wrong type beats a showing
                    // full-screen ad, and that beats the time gap. ignoreTimeBetweenAd only
                    // bypasses the time gap.
                    val (showAd, showAdError) = when {
                        adModel.type != OooO00o.OooO0OO -> {
                            Pair(false, AdSDKError.WrongAdType)
                        }
                        (isAdFullScreenShowing) -> {
                            Pair(false, AdSDKError.HaveAdFullScreenShowing)
                        }
                        (isTimeAllowShowAd || ignoreTimeBetweenAd) -> {
                            Pair(true, null)
                        }
                        else -> {
                            // The message carries all three inputs, e.g. "timeBetweenThisAds =
                            // 5000,timeBetweenAd =  20000,ignoreTimeBetweenAd =  false,".
                            Pair(
                                false,
                                AdSDKError.TimeBetweenShowAd(
                                    StringBuilder()
                                        .append("timeBetweenThisAds =  ")
                                        .append(timeBetweenThisAds)
                                        .append(",timeBetweenAd =  ")
                                        .append(timeBetweenAd)
                                        .append(",ignoreTimeBetweenAd =  ")
                                        .append(ignoreTimeBetweenAd)
                                        .append(',')
                                        .toString()
                                )
                            )
                        }
                    }
                    if (showAd) {
                        // Passing the gates is not enough: the loader must also report isLoaded.
                        // Only then is a ShowAdAction handed, with the lifecycle, to
                        // o0O00oO0.OooO0oo.
                        if (adLoader.isLoaded) {
                            o0O00oO0.OooO0oo(
                                lifecycle,
                                ShowAdAction(
                                    adLoader,
                                    adModel,
                                    adCallback
                                )
                            )
                        } else {
                            // An unloaded loader's state picks the reason: SHOWED and LOADING map
                            // to their own errors, and any other state is reported as AdIsError.
                            val errorLoaded = when (adLoader.state) {
                                AdStatus.SHOWED -> {
                                    AdSDKError.AdHasBeenShowed
                                }
                                AdStatus.LOADING -> {
                                    AdSDKError.AdIsLoading
                                }
                                else -> {
                                    AdSDKError.AdIsError
                                }
                            }
                            OooO0O0.OooOOOO.onAdOff(adModel, adId, errorLoaded)
                            adCallback?.onAdOff(adModel, adId, errorLoaded)
                            StorageLogAdUtil.putLog(adModel, adId, "onAdOff", errorLoaded.toString())
                        }
                    } else {
                        OooO0O0.OooOOOO.onAdOff(adModel, adId, showAdError)
                        adCallback?.onAdOff(adModel, adId, showAdError)
                        StorageLogAdUtil.putLog(adModel, adId, "onAdOff", showAdError.toString())
                    }
                } else {
                    // The loader is set to ERROR before the expiry is reported. The detail string
                    // is dateDifferenceLastTimeLoad.
                    adLoader.state = AdStatus.ERROR
                    val error = AdSDKError.AdExpired(adLoader.dateDifferenceLastTimeLoad.toString())
                    OooO0O0.OooOOOO.onAdOff(
                        adModel,
                        adId,
                        error
                    )
                    adCallback?.onAdOff(adModel, adId, error)
                    StorageLogAdUtil.putLog(adModel, adId, "onAdOff", error.toString())
                }
            }
        } else {
            // The model refused to show, so the error from checkAccept is reported together with
            // the resolved ad id.
            OooO0O0.OooOOOO.onAdOff(adModel, adId, error)
            adCallback?.onAdOff(adModel, adId, error)
            StorageLogAdUtil.putLog(adModel, adId, "onAdOff", error.toString())
        }

    }
}
