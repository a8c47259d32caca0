/*
 * Routes ad SDK events for one placement to a behaviour picked by type, so one listener class can
 * serve a container, a callback, a dialog or the application. For types 0 to 4 most events are
 * only logged through CommonUtils2, while the off, failed-load and failed-show events act on
 * target: they hide the view, call the callback or close the dialog. Any other type, such as the
 * -1 set by the no-arg constructor, forwards successful and failed loads to the open onLoaded and
 * onLoadFail hooks and reports failed shows to Crashlytics. target is cast again in each event, so
 * it must match the type given at construction or the cast throws.
 */
package app.core

import android.os.Bundle
import android.view.ViewGroup
import com.android.fullhd.adssdk.model.AdModel
import com.android.fullhd.adssdk.model.AdSDKError
import com.calvofen.flash.call.R
import com.calvofen.flash.call.RalretiaApplication
import com.calvofen.flash.call.dialog.NativeAdCountdownDialog
import com.calvofen.flash.call.dialog.NativeFullAdDialog
import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * Ad listener whose [type] decides what [target] is: 0 a container view, 1 a callback,
 * 2 a boolean callback, 3 and 4 dialogs, anything else the application.
 */
open class AdCallbackListener(
    val target: Any,
    val type: Int
) : AdListener2 {

    /** A listener of the application's own: it gets [onLoaded] and [onLoadFail]. */
    constructor() : this(Unit, -1)

    /**
     * Hook for subclasses. In this class only onAdLoaded calls it, for types outside 0 to 4, and
     * it always passes isPreload as false.
     */
    open fun onLoaded(nameId: String?, adTypeSource: AdType, placementScreen: String?, isPreload: Boolean) {}

    /**
     * Hook for subclasses. In this class only onAdFailedToLoad calls it, for types outside 0 to 4.
     */
    open fun onLoadFail(nameId: String?, adTypeSource: AdType, placementScreen: String?, message: String?) {}

    open fun onPaid(
        placementScreen: String?, adNetwork: String?, value: Float, userCurrency: String?, precision: Int,
        nameId: String, networkAdUnitId: String?, networkPlacementName: String?, pricePrecision: Int,
        mediationAdapter: String?, networkName: String?, revenuePrecision: Int
    ) {}

    open fun onOpened(
        placementScreen: String?, networkId: String?, networkAdUnitId: String?, networkPlacementName: String?,
        revenuePrecision: String?, adPrefix: String?, index: Int, network: String?, isBidding: Boolean,
        adId: String?, adType: String?, networkPlacement: String?, mediationAdapter: String?,
        networkName: String?, pricePrecision: Int?
    ) {}

    /**
     * Types 0 to 4 only log the load. Other types report it through onLoaded when
     * checkAdsTypeValid passes, with the ids joined by joinToString's default comma-space
     * separator, so ids [a, b] give nameId "a, b".
     */
    override fun onAdLoaded(adsModel: AdModel, id: String) {
        when (type) {
            0 -> CommonUtils2.logAdLoaded(adsModel, id)

            1 -> {
                CommonUtils2.logAdLoaded(adsModel, id)
            }

            2 -> {
                CommonUtils2.logAdLoaded(adsModel, id)
            }

            3 -> {
                CommonUtils2.logAdLoaded(adsModel, id)
            }


            4 -> {
                CommonUtils2.logAdLoaded(adsModel, id)
            }
            else -> if (adsModel.checkAdsTypeValid()) onLoaded(
                adsModel.ids.joinToString(), adsModel.type, adsModel.spaceName, false
            )
        }
    }

    /**
     * Releases target by type when ads are off: type 0 hides the container with setGone, types 1
     * and 2 call back, and types 3 and 4 close their dialog.
     */
    override fun onAdOff(adsModel: AdModel, id: String, error: AdSDKError?) {
        when (type) {
            0 -> (target as ViewGroup).setGone(true)
            1 -> {
                (target as () -> Unit).invoke()
                adsModel.spaceName
                error.toString()
            }

            // Each call of a type 2 target in this class passes false; nothing here passes true.
            2 -> (target as (Boolean) -> Unit).invoke(false)

            3 -> (target as NativeFullAdDialog).dismiss()

            // The countdown dialog is closed with dismissSafely, while NativeFullAdDialog uses
            // plain dismiss; the failure handlers follow the same split.
            4 -> (target as NativeAdCountdownDialog).dismissSafely()

            else -> {
                adsModel.toString()
                error.toString()
            }

        }

    }

    /**
     * Failed loads release types 1 to 4 as onAdOff does, but type 0 only logs and leaves the
     * container visible. Other types pass onLoadFail a message built from spaceName and
     * error?.message, and a null error appears in it as the text null.
     */
    override fun onAdFailedToLoad(adsModel: AdModel, id: String, error: AdSDKError?) {
        when (type) {
            0 -> CommonUtils2.logAdFailedToLoad(adsModel, id)
            1 -> (target as () -> Unit).invoke()

            2 -> (target as (Boolean) -> Unit).invoke(false)

            3 -> (target as NativeFullAdDialog).dismiss()

            4 -> (target as NativeAdCountdownDialog).dismissSafely()

            else -> if (adsModel.checkAdsTypeValid()) onLoadFail(
                adsModel.ids.joinToString(), adsModel.type, adsModel.spaceName,
                "${adsModel.spaceName} faild load ${error?.message}"
            )
        }
    }

    override fun onAdImpression(adsModel: AdModel, id: String) {
        when (type) {
            0 -> CommonUtils2.logAdImpression(adsModel, id)

            1 -> {
                CommonUtils2.logAdImpression(adsModel, id)
            }

            2 -> {
                CommonUtils2.logAdImpression(adsModel, id)
            }

            3 -> {
                CommonUtils2.logAdImpression(adsModel, id)
            }

            4 -> {
                CommonUtils2.logAdImpression(adsModel, id)
            }
            else -> adsModel.toString()
        }
    }

    /**
     * For types 0 and 2 to 4 a shown full-screen ad is only logged. A type 1 callback can
     * therefore be reached from four events: off, failed load, failed show and this one.
     */
    override fun onAdShowedFullScreenContent(adsModel: AdModel, id: String) {
        when (type) {
            0 -> CommonUtils2.logAdShowedFullScreen(adsModel, id)
            1 -> {
                val callback = target as () -> Unit
                // The callback is not run at once; it is handed to runDelayed with 200L.
                runDelayed(200L) {
                    callback.invoke()
                }
            }

            2 -> CommonUtils2.logAdShowedFullScreen(adsModel, id)

            3 -> {
                CommonUtils2.logAdShowedFullScreen(adsModel, id)
            }

            4 -> {
                CommonUtils2.logAdShowedFullScreen(adsModel, id)
            }
            else -> {
                adsModel.toString()
            }
        }
    }

    override fun onAdDismissedFullScreenContent(adsModel: AdModel, id: String) {
        when (type) {
            0 -> CommonUtils2.logAdDismissedFullScreen(adsModel, id)

            1 -> {
                CommonUtils2.logAdDismissedFullScreen(adsModel, id)
            }

            2 -> {
                CommonUtils2.logAdDismissedFullScreen(adsModel, id)
            }

            3 -> {
                CommonUtils2.logAdDismissedFullScreen(adsModel, id)
            }

            4 -> {
                CommonUtils2.logAdDismissedFullScreen(adsModel, id)
            }
            else -> {
                adsModel.toString()
            }
        }
    }

    /**
     * Failed shows release types 1 to 4 as onAdOff does, while type 0 only logs. Other types
     * record an exception in Crashlytics.
     */
    override fun onAdFailedToShowFullScreenContent(adsModel: AdModel, id: String, error: AdSDKError?) {
        when (type) {
            0 -> CommonUtils2.logAdFailedToShow(adsModel, id)
            1 -> (target as () -> Unit).invoke()

            2 -> (target as (Boolean) -> Unit).invoke(false)

            3 -> {
                (target as NativeFullAdDialog).dismiss()
            }

            4 -> (target as NativeAdCountdownDialog).dismissSafely()

            else -> {
                adsModel.toString()
                error.toString()
                // The exception message joins spaceName and the error message with an underscore,
                // so spaceName home and message timeout give home_timeout.
                FirebaseCrashlytics.getInstance()
                    .recordException(Exception(adsModel.spaceName + "_" + error!!.message))
            }
        }
    }

    /**
     * Only types 3 and 4 log the paid value. Types 0 to 2 have empty branches, and other types
     * match no branch, so for them nothing happens.
     */
    override fun onAdPaidValueListener(adsModel: AdModel, id: String, bundle: Bundle) {
        when (type) {
            0 -> {
            }

            1 -> {
            }

            2 -> {
            }

            3 -> {
                CommonUtils2.logAdPaidValue(adsModel, id, bundle)
            }

            4 -> {
                CommonUtils2.logAdPaidValue(adsModel, id, bundle)
            }
        }
    }

    /**
     * Every type is logged the same way here, with no branch on type; onAdOpened below does the
     * same.
     */
    override fun onAdSwipeGestureClicked(adsModel: AdModel, id: String) {
        CommonUtils2.logAdSwipeGestureClicked(adsModel, id)
    }

    /**
     * Types 0 to 3 log the click. Type 4 does not log it: it reloads a native ad into the
     * countdown dialog's adContainer with layout_ads_native_full_2 and a new
     * AdCallbackDispatcher(4).
     */
    override fun onAdClicked(adsModel: AdModel, id: String) {
        when (type) {
            0 -> CommonUtils2.logAdClicked(adsModel, id)
            1 -> CommonUtils2.logAdClicked(adsModel, id)

            2 -> CommonUtils2.logAdClicked(adsModel, id)

            3 -> CommonUtils2.logAdClicked(adsModel, id)

            4 -> {
                NativeAdManager.nativeInstance.loadNativeAd(
                    "ADMOB_Native_Reload",
                    (target as NativeAdCountdownDialog).binding.adContainer,
                    R.layout.layout_ads_native_full_2,
                    true,
                    AdCallbackDispatcher(4)
                )
            }
            else -> {
                adsModel.toString()
                adsModel.ids.joinToString()
                adsModel.type.toString()
                RalretiaApplication.isMainActivityStarted
            }
        }
    }

    /**
     * Every type, including the else branch, logs the close the same way.
     */
    override fun onAdClosed(adsModel: AdModel, id: String) {
        when (type) {
            0 -> CommonUtils2.logAdClosed(adsModel, id)
            1 -> {
                CommonUtils2.logAdClosed(adsModel, id)
            }

            2 -> {
                CommonUtils2.logAdClosed(adsModel, id)
            }

            3 -> {
                CommonUtils2.logAdClosed(adsModel, id)
            }

            4 -> {
                CommonUtils2.logAdClosed(adsModel, id)
            }
            else -> {
                CommonUtils2.logAdClosed(adsModel, id)
            }
        }
    }

    /**
     * The dismissed flag is not read, and every type logs the dismiss alike.
     */
    override fun onAdDismiss(adsModel: AdModel, id: String, dismissed: Boolean) {
        when (type) {
            0 -> CommonUtils2.logAdDismiss(adsModel, id)
            1 -> {
                CommonUtils2.logAdDismiss(adsModel, id)
            }

            2 -> {
                CommonUtils2.logAdDismiss(adsModel, id)
            }

            3 -> {
                CommonUtils2.logAdDismiss(adsModel, id)
            }

            4 -> {
                CommonUtils2.logAdDismiss(adsModel, id)
            }
            else -> {
                CommonUtils2.logAdDismiss(adsModel, id)
            }
        }
    }

    override fun onAdOpened(adsModel: AdModel, id: String) {
        CommonUtils2.logAdOpened(adsModel, id)
    }

    /**
     * Types 0 to 4 log the start of loading; other types log nothing.
     */
    override fun onAdStartLoading(adsModel: AdModel, id: String) {
        when (type) {
            0 -> {
                CommonUtils2.logAdStartLoading(adsModel, id)
            }

            1 -> {
                CommonUtils2.logAdStartLoading(adsModel, id)
            }

            2 -> {
                CommonUtils2.logAdStartLoading(adsModel, id)
            }

            3 -> {
                CommonUtils2.logAdStartLoading(adsModel, id)
            }

            4 -> {
                CommonUtils2.logAdStartLoading(adsModel, id)
            }
            else -> {
                adsModel.toString()
            }
        }
    }
}
