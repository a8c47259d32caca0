/*
 * Turns a full-screen ad's lifecycle events into a Boolean for callback and, on some shows, a
 * native countdown dialog shared through dialogRef. Load, show and off failures pass false at
 * once. A successful show either schedules AdSuccessCallbackTask after 200 ms or opens
 * NativeAdCountdownDialog, whose onReopen is CaseInvoker case 0 and so later passes true. On
 * dismissal, the dialog stored by that show either runs its countdown or closes, and an
 * AdDismissTask for placementName is scheduled.
 */
package app.core

import android.os.Bundle
import com.android.fullhd.adssdk.AdsSDK
import com.android.fullhd.adssdk.model.AdModel
import com.android.fullhd.adssdk.model.AdSDKError
import com.android.fullhd.adssdk.model.AdStatus
import com.calvofen.flash.call.R
import com.calvofen.flash.call.base.BaseDataBindingFragment
import com.calvofen.flash.call.dialog.NativeAdCountdownDialog
import kotlin.jvm.internal.Ref

class AdFullScreenListener(
    val callback: (Boolean) -> Unit,
    val dialogRef: Ref.ObjectRef<NativeAdCountdownDialog?>,
    val baseFragment: BaseDataBindingFragment<*, *>,
    val placementName: String
) : AdListener2 {

    override fun onAdDismissedFullScreenContent(adsModel: AdModel, id: String) {
        // Acts only if a show stored a dialog. runCatching drops any failure here, including the
        // binding cast, and the dismiss task below is still scheduled.
        dialogRef.element?.let { currentDialog ->
            runCatching {
                val loadState =
                    NativeAdManager.nativeInstance.getLoaderState(currentDialog.adSpaceName)
                // The countdown starts only when the dialog's native ad is loaded or already
                // shown. Any other state is logged in the event name and closes the dialog.
                if ((loadState == AdStatus.LOADED) || (loadState == AdStatus.SHOWED)) {
                    currentDialog.showLoadingIndicator(R.drawable.btn_skip_full_2)
                    val progress =
                        (currentDialog.binding as DialogBlurBackgroundLayoutBinding).progress1
                    currentDialog.startCountdown(
                        progressView = progress,
                        totalTime = currentDialog.countdownIntervalMs,
                        complete = { currentDialog.dismissSafely() }
                    )
                } else {
                    AnalyticsUtils.eventLoggerNoneToast("failed_show_native_full_$loadState")
                    currentDialog.dismissSafely()
                }
            }
        }
        // Scheduled on every dismissal. With adIntervalMs of 20000, the first argument to atLeast
        // is 15000.
        runDelayed(
            RangeUtils.atLeast(AdLoaderRegistry.adIntervalMs - 5000L, 5000L),
            AdDismissTask(placementName, 2)
        )
    }

    override fun onAdFailedToLoad(adsModel: AdModel, id: String, adsSdkError: AdSDKError?) {
        callback.invoke(false)
    }

    override fun onAdFailedToShowFullScreenContent(
        adsModel: AdModel,
        id: String,
        adSdkError: AdSDKError?
    ) {
        callback.invoke(false)
    }

    override fun onAdOff(adsModel: AdModel, id: String, adsSdkError: AdSDKError?) {
        callback.invoke(false)
    }

    override fun onAdPaidValueListener(
        adsModel: AdModel,
        id: String,
        bundle: Bundle
    ) {
    }

    override fun onAdShowedFullScreenContent(adsModel: AdModel, id: String) {
        showCount++
        val adNative = AdsSDK.getAdModel("Admob_Native_Full")
        fun onFallback() = runDelayed(200L, AdSuccessCallbackTask(2, callback))

        if (adNative == null || !adNative.status) {
            onFallback()
            return
        }

        // The native full-screen dialog follows every other full-screen show.
        val adNativeFull2 = AdsSDK.getAdModel("Native_Full_Inter_2")
        // After the increment, an odd count opens the dialog: counts 1 and 3 do, and 2 and 4 fall
        // back.
        if (adNativeFull2 == null || !adNativeFull2.status || showCount % 2 != 1) {
            onFallback()
            return
        }

        runCatching {
            dialogRef.element = NativeAdCountdownDialog(
                activity = baseFragment.requireActivity(),
                viewLifecycle = baseFragment.viewLifecycleOwner.lifecycle,
                onReopen = CaseInvoker(0, placementName, callback)
            ).apply { show() }
        }.onFailure {
            // If building or showing the dialog throws, AdSuccessCallbackTask still runs after 200
            // ms, with variant 1 instead of 2.
            runDelayed(200L, AdSuccessCallbackTask(1, callback))
        }
    }
}
