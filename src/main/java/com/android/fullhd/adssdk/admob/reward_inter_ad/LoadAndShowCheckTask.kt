/*
 * Runs after the loading delay to decide whether a rewarded interstitial for a space may be shown,
 * and either hands a ShowAdTask to o0O00oO0.OooO0oO with the lifecycle or reports why not. It
 * first closes the loading dialog, then looks up the space's AdModel and its cached AdLoader, and
 * walks an ordered chain of checks: model defined, checkAccept, loader cached, load age, ad type,
 * another full-screen ad, spacing between shows, loaded state. Every refusal is reported the same
 * way: to OooO0O0.OooOOOO, then the optional adCallback, then StorageLogAdUtil, with the same
 * model, ad unit id and error.
 */
package com.android.fullhd.adssdk.admob.reward_inter_ad

import androidx.lifecycle.Lifecycle
import com.android.fullhd.adssdk.OooO0O0
import com.android.fullhd.adssdk.debug.ui.table_view_log_detail.StorageLogAdUtil
import com.android.fullhd.adssdk.model.AdLoader
import com.android.fullhd.adssdk.model.AdModel
import com.android.fullhd.adssdk.model.AdSDKError
import com.android.fullhd.adssdk.model.AdStatus
import com.android.fullhd.adssdk.view.loading.dialog.DialogLoadingReward
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd
import obrolix.o000Oo0
import obrolix.o0O00oO0
import obrolix.vp

/**
 * Holds the inputs of one show request; ignoreTimeBetweenAd lets the spacing check be skipped
 * while every other check still applies.
 */
internal class LoadAndShowCheckTask (

    private val dialogLoading: DialogLoadingReward?,
    private val space: String,
    private val lifecycle: Lifecycle,
    private val adCallback: o000Oo0?,
    private val ignoreTimeBetweenAd: Boolean,
    private val onUserEarnedReward: (Int, String) -> Unit
) : () -> Unit {

    override fun invoke() {
        // The dialog is dismissed before any check, so it closes on every outcome, shown or
        // refused.
        dialogLoading?.dismiss()
        vp.OooOOOo()
        val adSDK = OooO00o

        val adModel = OooO0O0.OooO0OO(space)
        // The loader cache is keyed by adSDK.OooO0O0(space), not by space itself; the unchecked
        // cast assumes entries for this key hold rewarded interstitial ads, and a missing entry
        // gives null.
        @Suppress("UNCHECKED_CAST")
        val adLoader =
            adSDK.OooO0O0_2[adSDK.OooO0O0(space)] as AdLoader<RewardedInterstitialAd>?
        adModel.let {
            // No AdModel for the space means there is no ad unit id to report, so an empty id and
            // a placeholder model from provideAdModelNotDefined are used.
            if (it == null) {
                val adModelNotDefined = AdModel.provideAdModelNotDefined(space)
                val adSDKError = AdSDKError.NotDefineConfig(space)
                OooO0O0.OooOOOO.onAdOff(
                    adModelNotDefined, "", adSDKError
                )
                adCallback?.onAdOff(
                    adModelNotDefined, "", adSDKError
                )
                StorageLogAdUtil.putLog(
                    adModelNotDefined, "",
                    "onAdOff",
                    adSDKError.toString()
                )
            } else {
                // checkAccept returns a pair: first is whether the model allows showing, second is
                // the error reported when it does not.
                val checkAccept = it.checkAccept()
                // Prefers the unit id of the cached ad; without a cached ad it falls back to the
                // model's variant id at index 0, so every report still carries an id.
                val idLoader =
                    adLoader?.ad?.adUnitId ?: it.getIdAutoVariant(0)
                if (checkAccept.first) {
                    // The model accepts, but nothing is cached under this space's key, so there is
                    // nothing to show.
                    if(adLoader == null) {
                        val adSDKError = AdSDKError.NotInHasMapCache
                        OooO0O0.OooOOOO.onAdOff(
                            it, idLoader, adSDKError
                        )
                        adCallback?.onAdOff(
                            it, idLoader, adSDKError
                        )
                        StorageLogAdUtil.putLog(
                            it, idLoader, "onAdOff",
                            adSDKError.toString()
                        )
                    } else if (adLoader.wasLoadTimeLessThanNHoursAgo(
                            adSDK.OooO0OO
                        )
                    ) {
                        // Reached only when wasLoadTimeLessThanNHoursAgo passes with
                        // adSDK.OooO0OO; older loads go to the expiry branch below.
                        val isShowing = o0O00oO0.OooO()
                        // Milliseconds since this loader last showed; e.g. shown 10000 ms ago with
                        // adSDK.OooO0o0 at 30000 gives 10000 > 30000, which is false, so the
                        // spacing check fails.
                        val timeBetweenThisAds = System.currentTimeMillis() - adLoader.lastTimeShow
                        val timeBetweenAd = adSDK.OooO0o0
                        // Strict comparison: a gap exactly equal to the minimum still counts as
                        // too soon.
                        val isTimeBetweenValid = timeBetweenThisAds > timeBetweenAd
                        // Checks run in order and the first failing one decides the error, so a
                        // wrong type is reported even when a full-screen ad is also showing. The
                        // else case yields a null error, which is used only when isAccept is false
                        // and therefore never reported.
                        val (isAccept, adSDKError) = when {
                            it.type != adSDK.OooO0Oo -> Pair(
                                false,
                                AdSDKError.WrongAdType
                            )
                            isShowing -> Pair(
                                false,
                                AdSDKError.HaveAdFullScreenShowing
                            )
                            !isTimeBetweenValid && !ignoreTimeBetweenAd -> Pair(
                                false,
                                AdSDKError.TimeBetweenShowAd(
                                    "timeBetweenThisAds =  " +
                                            "$timeBetweenThisAds" +
                                            ",timeBetweenAd =  " +
                                            "$timeBetweenAd" +
                                            ",ignoreTimeBetweenAd =  " +
                                            "$ignoreTimeBetweenAd" + ","
                                )
                            )
                            else -> Pair(true, null)
                        }
                        if (isAccept) {
                            when {
                                // Only a loaded ad is handed on; the showing itself happens in
                                // ShowAdTask, passed with the lifecycle to o0O00oO0.OooO0oO.
                                adLoader.isLoaded -> {
                                    o0O00oO0.OooO0oO(
                                        lifecycle,
                                        ShowAdTask(
                                            adLoader,
                                            it,
                                            adCallback,
                                            onUserEarnedReward
                                        )
                                    )
                                }
                                else -> {
                                    // Not loaded: the loader's state picks the error; SHOWED and
                                    // LOADING have their own, and any other state is reported as
                                    // AdIsError.
                                    val sdkError = when (adLoader.state) {
                                        AdStatus.SHOWED ->
                                            AdSDKError.AdHasBeenShowed
                                        AdStatus.LOADING -> AdSDKError.AdIsLoading
                                        else -> AdSDKError.AdIsError
                                    }
                                    OooO0O0.OooOOOO.onAdOff(
                                        it, idLoader, sdkError
                                    )
                                    adCallback?.onAdOff(
                                        it, idLoader, sdkError
                                    )
                                    StorageLogAdUtil.putLog(
                                        it, idLoader, "onAdOff",
                                        sdkError.toString()
                                    )
                                }
                            }
                        } else {
                            // Reports the error chosen by the first failing check above.
                            OooO0O0.OooOOOO.onAdOff(
                                it, idLoader, adSDKError
                            )
                            adCallback?.onAdOff(
                                it, idLoader, adSDKError
                            )
                            StorageLogAdUtil.putLog(
                                it, idLoader, "onAdOff",
                                adSDKError.toString()
                            )
                        }
                    } else {
                        // The load is too old, so the loader's state is set to ERROR before
                        // reporting, and anything reading that state afterwards sees ERROR instead
                        // of its previous value.
                        adLoader.apply {
                            state = AdStatus.ERROR
                        }
                        // The expiry error carries dateDifferenceLastTimeLoad as text, so the log
                        // shows how old the load was.
                        val adSDKError = AdSDKError.AdExpired(
                            adLoader.dateDifferenceLastTimeLoad.toString()
                        )
                        OooO0O0.OooOOOO.onAdOff(
                            it, idLoader, adSDKError
                        )
                        adCallback?.onAdOff(
                            it, idLoader, adSDKError
                        )
                        StorageLogAdUtil.putLog(
                            it, idLoader, "onAdOff",
                            adSDKError.toString()
                        )

                    }
                } else {
                    // The model itself refused, so its own error from checkAccept is reported
                    // without the cached loader being checked.
                    val adSDKError = checkAccept.second
                    OooO0O0.OooOOOO.onAdOff(
                        it, idLoader, adSDKError
                    )
                    adCallback?.onAdOff(
                        it, idLoader, adSDKError
                    )
                    StorageLogAdUtil.putLog(
                        it, idLoader, "onAdOff",
                        adSDKError.toString()
                    )
                }
            }
        }
    }

}
