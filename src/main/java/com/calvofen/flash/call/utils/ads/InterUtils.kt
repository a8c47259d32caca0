/*
 * Decides whether to show a full-screen interstitial ad before moving between screens, and always
 * hands navigation back to the caller through changeScreen. Each show path reads the ad's preload
 * status from AdsController, shows the ad only when it is fully loaded, and otherwise navigates at
 * once and starts a preload. Two of the paths also enforce a cooldown in seconds, using the shared
 * last-shown timestamps that are updated when an ad closes. While an ad is on screen,
 * AppOpenManager's not-show flag is set to true, and it is set back to false on close or failure.
 */
package com.calvofen.flash.call.utils.ads

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.calvofen.flash.call.R
import com.calvofen.flash.call.databinding.DialogLoadAdsBinding
import com.calvofen.flash.call.utils.AppOpenManager
import com.calvofen.flash.call.utils.Tracking
import com.ralretia.ads.AdCallback
import com.ralretia.ads.AdsController
import com.ralretia.ads.utils.StateLoadAd

object InterUtils {
    /**
     * Time in epoch milliseconds of the last closed general interstitial; starting at 0 makes the
     * first cooldown check pass.
     */
    var lastTimeShowInterGeneral = 0L
    /**
     * Cooldown in seconds between general interstitials; compared against whole elapsed seconds.
     */
    var timeInterGeneral = 10
    /**
     * Time in epoch milliseconds of the last closed preview-background interstitial, kept
     * separately so the two cooldowns run independently.
     */
    var lastTimeShowInterPreviewBG = 0L
    var timeInterPreviewBG = 10
    var isShowChristmas = false


    /**
     * Requests a preload only when no load is in flight and no loaded ad is waiting, so repeated
     * calls don't start duplicate requests or replace a ready ad.
     */
    fun preloadInter(
        space: String = "Admob_Interstitial_GeneralID_220523",
    ) {
        val statusPreload = AdsController.getInstance().getStatusPreload(space)
        if (statusPreload != StateLoadAd.LOADING &&
            statusPreload != StateLoadAd.SUCCESS
        )
            AdsController.getInstance().preload(space)
    }

    fun showInterPreviewBG(
        space: String = "Admob_Interstitial_GeneralID_220523",
        lifecycle: Lifecycle,
        previousScreen: String,
        nextScreen: String,
        changeScreen: () -> Unit
    ) {
        // Integer division truncates the elapsed time, so with a 10 s cooldown, 9999 ms gives 9
        // and the ad is skipped, while 10000 ms gives 10 and the ad is allowed.
        if ((System.currentTimeMillis() - lastTimeShowInterPreviewBG) / 1000 >= timeInterPreviewBG
        ) {
            val status = AdsController.getInstance().getStatusPreload(space)
            if (status == StateLoadAd.SUCCESS) {
                // Set before showing so the app-open ad stays hidden when the interstitial returns
                // focus to the app; every callback below that ends the ad clears it again.
                AppOpenManager.setNotShowOpenApp(true)
                AdsController.getInstance()
                    .show(space, lifecycle = lifecycle, adCallback = object :
                        AdCallback {
                        override fun onAdClick() {
                            super.onAdClick()
                            Tracking.logEvent(
                                "ad_click_custom",
                                "ad_format",
                                "ad_interstitial"
                            )
                        }

                        // Only a closed ad restarts the cooldown and preloads the next one; failed
                        // attempts leave the timestamp unchanged, so the next call may try again
                        // at once.
                        override fun onAdClose(adType: String) {
                            AppOpenManager.setNotShowOpenApp(false)
                            lastTimeShowInterPreviewBG = System.currentTimeMillis()
                            preloadInter(space)
                        }

                        override fun onAdFailToLoad(messageError: String) {
                            AppOpenManager.setNotShowOpenApp(false)
                            changeScreen()
                        }

                        override fun onAdFailToShow(messageError: String) {
                            super.onAdFailToShow(messageError)
                            AppOpenManager.setNotShowOpenApp(false)
                            changeScreen()
                        }

                        override fun onAdImpression(adType: String) {
                            Tracking.logParams("show_ad_interstitial") {
                                param("previous_screen", previousScreen)
                                param("next_screen", nextScreen)
                            }
                        }

                        override fun onAdOff() {

                        }

                        // Navigation is posted 200 ms later on the main thread, so the next screen
                        // opens behind the ad; onAdClose therefore does not call changeScreen.
                        override fun onAdShow(network: String, adtype: String) {
                            Handler(Looper.getMainLooper()).postDelayed({
                                changeScreen()
                            }, 200)
                        }
                    })
            } else {
                // When the ad isn't ready, the user is never held up; navigation happens first and
                // a preload starts unless one is already running.
                changeScreen()
                if (status != StateLoadAd.LOADING) {
                    preloadInter(space)
                }
            }
        } else {
            changeScreen()
        }
    }

    /**
     * Called from several callbacks for the same dialog, so the isShowing check makes repeat calls
     * do nothing, and runCatching absorbs errors such as dismissing after the window is gone.
     */
    private fun closeDialog(dialog: Dialog) {
        runCatching {
            if (dialog.isShowing) {
                dialog.dismiss()
            }
        }
    }

    fun showInterGeneral(
        context: Context?,
        space: String = "Admob_Interstitial_GeneralID_220523",
        lifecycle: Lifecycle,
        previousScreen: String,
        nextScreen: String,
        changeScreen: () -> Unit
    ) {
        // Same whole-second cooldown check as showInterPreviewBG, but against the general
        // timestamp and interval.
        if ((System.currentTimeMillis() - lastTimeShowInterGeneral) / 1000 >= timeInterGeneral
        ) {
            val status = AdsController.getInstance().getStatusPreload(space)
            if (status == StateLoadAd.SUCCESS) {
                // The flag is raised before the context check, which is why the null-context
                // branch below has to lower it again.
                AppOpenManager.setNotShowOpenApp(true)
                if (context != null) {
                    // A non-cancelable, transparent, full-screen loading dialog covers the screen
                    // while the countdown runs, so the user can't interact before the ad appears.
                    val dialog = Dialog(context)
                    val binding = DialogLoadAdsBinding.bind(
                        LayoutInflater.from(context).inflate(R.layout.dialog_load_ads, null)
                    )
                    dialog.setContentView(binding.root)
                    dialog.setCancelable(false)
                    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    dialog.window?.setGravity(Gravity.BOTTOM)
                    dialog.window?.setLayout(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                    dialog.show()
                    // Dismisses the loading dialog when the host stops and then unregisters
                    // itself; the observer stays registered through other events until the first
                    // ON_STOP.
                    lifecycle.addObserver(object : LifecycleEventObserver {
                        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                            when (event) {
                                Lifecycle.Event.ON_STOP -> {
                                    if (dialog.isShowing) dialog.dismiss()
                                    lifecycle.removeObserver(this)
                                }

                                else -> {}
                            }
                            Log.e("XXXX", "onStateChanged: "+event.name )
                        }
                    })
                    // Counts ticks itself and ignores the remaining time passed to onTick. With
                    // 1000 ms and a 10 ms step there are 99 ticks, so the bar rises to 99 over
                    // about one second.
                    var progress = 0

                    // The countdown is not cancelled by the lifecycle observer, so onFinish still
                    // calls show even if the dialog was dismissed on ON_STOP.
                    InterUtils.countDownTimer(
                        1000L,
                        10L,
                        onTick = {
                            try {
                                if (progress < 100) {
                                    progress++
                                }
                                // Wrapped in try so that a failure updating the bar does not break
                                // the tick callback.
                                binding.sbTimeAds.progress = progress
                            } catch (_: Exception) {

                            }
                        }, onFinish = {
                            try {

                                AdsController.getInstance()
                                    .show(
                                        space,
                                        lifecycle = lifecycle,
                                        adCallback = object :
                                            AdCallback {
                                            override fun onAdClick() {
                                                super.onAdClick()
                                                Tracking.logEvent(
                                                    "ad_click_custom",
                                                    "ad_format",
                                                    "ad_interstitial"
                                                )
                                            }

                                            // The dialog was already closed on impression or show,
                                            // so only the flag, timestamp and preload are handled
                                            // here.
                                            override fun onAdClose(adType: String) {
                                                AppOpenManager.setNotShowOpenApp(false)
                                                lastTimeShowInterGeneral = System.currentTimeMillis()
                                                preloadInter(space)
                                            }

                                            override fun onAdFailToLoad(messageError: String) {
                                                closeDialog(dialog)
                                                AppOpenManager.setNotShowOpenApp(false)
                                                changeScreen()
                                            }

                                            override fun onAdFailToShow(messageError: String) {
                                                closeDialog(dialog)
                                                super.onAdFailToShow(messageError)
                                                AppOpenManager.setNotShowOpenApp(false)
                                                changeScreen()
                                            }

                                            // Closing the dialog here as well as in onAdShow means
                                            // it goes away at whichever of these callbacks comes
                                            // first.
                                            override fun onAdImpression(adType: String) {
                                                closeDialog(dialog)
                                                Tracking.logParams("show_ad_interstitial") {
                                                    param("previous_screen", previousScreen)
                                                    param("next_screen", nextScreen)
                                                }
                                            }

                                            override fun onAdOff() {

                                            }

                                            override fun onAdShow(
                                                network: String,
                                                adtype: String
                                            ) {
                                                closeDialog(dialog)
                                                Handler(Looper.getMainLooper()).postDelayed({
                                                    changeScreen()
                                                }, 200)
                                            }
                                        })

                            } catch (_: Exception) {
                                // If showing throws, the open-app flag is cleared and the caller
                                // still moves to the next screen.
                                AppOpenManager.setNotShowOpenApp(false)
                                changeScreen()
                            }

                        })
                } else {
                    // With no context there is nothing to host the dialog, so the ad is not shown
                    // and the flag raised above is cleared.
                    changeScreen()
                    AppOpenManager.setNotShowOpenApp(false)
                }
            } else {
                // Ad not ready: navigate now and preload unless a load is already in progress.
                changeScreen()
                if (status != StateLoadAd.LOADING) {
                    preloadInter(space)
                }
            }
        } else {
            changeScreen()
        }
    }

    /**
     * Shows a loaded ad with no cooldown check, and it never updates either last-shown timestamp,
     * so it does not delay the other two paths.
     */
    fun showInter(
        space: String = "Admob_Interstitial_GeneralID_220523",
        lifecycle: Lifecycle,
        previousScreen: String,
        nextScreen: String,
        isReload: Boolean = true,
        changeScreen: () -> Unit
    ) {
        val status = AdsController.getInstance().getStatusPreload(space)
        if (status == StateLoadAd.SUCCESS) {
            AppOpenManager.setNotShowOpenApp(true)
            AdsController.getInstance()
                .show(space, lifecycle = lifecycle, adCallback = object :
                    AdCallback {
                    override fun onAdClick() {
                        super.onAdClick()
                        Tracking.logEvent(
                            "ad_click_custom",
                            "ad_format",
                            "ad_interstitial"
                        )
                    }

                    // isReload lets the caller skip preloading the next ad after this one closes;
                    // changeScreen has already been posted from onAdShow.
                    override fun onAdClose(adType: String) {
                        AppOpenManager.setNotShowOpenApp(false)
                        if (isReload)
                            preloadInter(space)

                    }

                    override fun onAdFailToLoad(messageError: String) {
                        AppOpenManager.setNotShowOpenApp(false)
                        changeScreen()
                    }

                    override fun onAdFailToShow(messageError: String) {
                        super.onAdFailToShow(messageError)
                        AppOpenManager.setNotShowOpenApp(false)
                        changeScreen()
                    }

                    override fun onAdImpression(adType: String) {
                        Tracking.logParams("show_ad_interstitial") {
                            param("previous_screen", previousScreen)
                            param("next_screen", nextScreen)
                        }
                    }

                    override fun onAdOff() {

                    }

                    // Same 200 ms delayed navigation as the other show paths, so the next screen
                    // is ready when the ad closes.
                    override fun onAdShow(network: String, adtype: String) {
                        Handler(Looper.getMainLooper()).postDelayed({
                            changeScreen()
                        }, 200)
                    }
                })
        } else {
            changeScreen()
            if (status != StateLoadAd.LOADING) {
                preloadInter(space)
            }
        }
    }


    // Calls onTick every countDown ms with the remaining time until delayTime is reached, then calls onFinish.
    fun countDownTimer(
        delayTime: Long,
        countDown: Long,
        onTick: (Long) -> Unit,
        onFinish: () -> Unit
    ) {
        // Each call gets its own Handler and its own captured checkTime, so concurrent countdowns
        // don't share state. Callbacks run on the main thread.
        val handler = Handler(Looper.getMainLooper())
        var checkTime = countDown
        // The first run is posted with zero delay, so the first tick fires right away with
        // delayTime minus countDown. For 1000 and 10 that is 990, then 980, and so on down to 10,
        // followed by onFinish roughly 990 ms after the start.
        handler.postDelayed(object : Runnable {
            override fun run() {
                if (checkTime >= delayTime) {
                    onFinish()
                    // No new post is made on this branch, so the loop ends here; removeCallbacks
                    // also clears any pending copy of this runnable.
                    handler.removeCallbacks(this)
                } else {
                    onTick((delayTime - checkTime))
                    checkTime += countDown
                    handler.postDelayed(this, countDown)
                }
            }
        }, 0)
    }


}
