/*
 * Serves many unrelated click handlers through one View.OnClickListener. The type field picks a
 * branch in onClick, and target is cast there to whatever that branch needs. Many branches pass
 * target and the clicked view to a static helper. Others dismiss dialogs, navigate, request a
 * permission, open a media picker, or show an interstitial before continuing. The listener keeps
 * no state beyond its two constructor fields. A type that does not match its target fails only on
 * click, as a cast exception.
 */
package com.facebook.internal

import android.os.Build
import android.view.View
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.NavDirections
import androidx.navigation.Navigation
import com.android.fullhd.adssdk.AdsSDK
import com.android.fullhd.adssdk.debug.ui.remote.ListAdapterRemoteValueAdDebug
import com.android.fullhd.adssdk.model.AdStatus
import com.applovin.mediation.nativeAds.MaxNativeAd
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.calvofen.flash.call.ui.edit_background.EditBackgroundFragment
import com.calvofen.flash.call.ui.finish_edit.FinishEditingFragment
import com.calvofen.flash.call.ui.gallery.GalleryFragment
import com.calvofen.flash.call.ui.gallery.media_type.MediaItemFragment
import com.calvofen.flash.call.ui.iap_fragment.IAPFragment
import com.calvofen.flash.call.ui.language.LanguageFragment
import com.calvofen.flash.call.ui.out_going_call.fragment.dialpad.keypad.KeypadFragment
import com.calvofen.flash.call.ui.out_going_call.fragment.dialpad.keypad.KeypadNumberController
import com.calvofen.flash.call.ui.pre_view_background_normal.PreviewBackgroundNormalFragment
import com.calvofen.flash.call.utils.ActivityUtils
import com.facebook.login.DeviceAuthDialog
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.hjq.permissions.XXPermissions
import com.inmobi.media.O6
import com.mbridge.msdk.config.dynamic.baseview.ComponentButton
import com.mbridge.msdk.config.dynamic.baseview.ComponentFrameLayout
import com.mbridge.msdk.config.dynamic.baseview.ComponentGridView
import com.mbridge.msdk.config.dynamic.baseview.ComponentHorizontalScrollView
import com.mbridge.msdk.config.dynamic.baseview.ComponentImageView
import com.mbridge.msdk.config.dynamic.baseview.ComponentInduceClickView
import com.mbridge.msdk.config.dynamic.baseview.ComponentLinearLayout
import com.mbridge.msdk.config.dynamic.baseview.ComponentListView
import com.mbridge.msdk.config.dynamic.baseview.ComponentRelativeLayout
import com.mbridge.msdk.config.dynamic.baseview.ComponentScrollView
import com.mbridge.msdk.config.dynamic.baseview.ComponentTextView
import com.mbridge.msdk.config.dynamic.baseview.cusview.MoreOfferContainerView
import com.mbridge.msdk.config.dynamic.baseview.cusview.SoundImageView
import com.mbridge.msdk.config.dynamic.baseview.webview.ComponentWebView
import com.test.dialognew.R
import app.core.showInterstitialAd
import app.core.showSplashInterstitial
import app.core.AnalyticsUtils
import app.core.BackgroundPreviewNavigator
import app.core.EditBackgroundAction
import app.core.FinishEditingAction
import app.core.InterstitialSplashAd
import app.core.LanguageNavigation
import app.core.PermissionResultCallback
import app.core.PreviewFullNavArgs
import app.core.SettingsHolder
import app.core.PreviewBackgroundController
import app.core.showToastResId

/**
 * target is held untyped because each branch casts it to a different class.
 */
class ClickDispatcher(
    @JvmField val target: Any?,
    // Selects which click handler runs for the target.
    @JvmField val type: Int
) : View.OnClickListener {
    /**
     * Values 0 to 28 have their own branches. Any other value, negative ones included, falls to
     * the final else and must come with a SoundImageView target.
     */
    override fun onClick(view: View) {
        when (type) {
            0 -> (target as WebDialog).cancel()
            1 -> (target as DeviceAuthDialog).dismiss()
            2 -> ComponentButton.OooO00o(target as ComponentButton, view)
            3 -> ComponentFrameLayout.OooO00o(target as ComponentFrameLayout, view)
            4 -> ComponentGridView.OooO00o(target as ComponentGridView, view)
            5 -> ComponentHorizontalScrollView.OooO00o(
                target as ComponentHorizontalScrollView, view
            )

            6 -> ComponentImageView.OooO00o(target as ComponentImageView, view)
            7 -> ComponentInduceClickView.OooO00o(target as ComponentInduceClickView, view)
            8 -> ComponentLinearLayout.OooO00o(target as ComponentLinearLayout, view)
            9 -> ComponentListView.OooO00o(target as ComponentListView, view)
            10 -> ComponentRelativeLayout.OooO00o(target as ComponentRelativeLayout, view)
            11 -> ComponentScrollView.OooO00o(target as ComponentScrollView, view)
            12 -> ComponentTextView.OooO00o(target as ComponentTextView, view)
            13 -> ComponentWebView.OooO00o(target as ComponentWebView, view)
            // Logs the event first. It then passes the edit action to the interstitial as its
            // onDismiss callback, so the action runs from the ad's dismissal rather than right
            // after this click.
            14 -> {
                AnalyticsUtils.logEvent("hit_6_4")
                val controller = (target as EditBackgroundFragment).backPressHandler
                // The action is bound to the fragment held by the back-press handler, not to
                // target itself.
                val action = EditBackgroundAction(controller.fragment as EditBackgroundFragment, 0)
                (controller.fragment as EditBackgroundFragment).showInterstitialAd(onDismiss = { action() })
            }

            // Builds both outcome actions up front, so either path can use the same instances.
            15 -> {
                val fragment = target as FinishEditingFragment
                val onGranted = FinishEditingAction(fragment, 4)
                val onFailed = FinishEditingAction(fragment, 5)
                // The notification permission is only requested at runtime on API 33+.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // Below API 33 this block is skipped and onGranted runs directly, because the
                    // platform grants notifications without a runtime prompt there.
                    val permissions = arrayOf("android.permission.POST_NOTIFICATIONS")
                    // When the permission is already granted, no dialog is shown and onGranted
                    // runs at once. Otherwise the request callback routes the result to onGranted
                    // or onFailed.
                    if (!XXPermissions.isGranted(fragment.requireContext(), permissions)) {
                        XXPermissions.with(fragment).permission(permissions)
                            .request(PermissionResultCallback({ onGranted() }, { onFailed() }, 2))
                    } else {
                        onGranted.invoke()
                    }
                } else {
                    onGranted.invoke()
                }
            }

            16 -> {
                // context is null while the fragment is detached. In that case the click opens
                // nothing.
                val context = (target as IAPFragment).context
                if (context != null) {
                    ActivityUtils.openUrl(context, "https://policy.example/privacy")
                }
            }

            17 -> KeypadNumberController.onCallButtonClick(target as KeypadFragment, view)
            18 -> {
                // Premium users skip the interstitial check entirely and go straight to applying
                // the language and navigating.
                val canShowAds = !AdsSDK.isPremium
                val fragment = target as LanguageFragment
                if (!canShowAds) {
                    fragment.applyLanguage()
                    LanguageNavigation.navigateToOnBoard(LanguageNavigation(fragment))
                } else {
                    val navigation = LanguageNavigation(fragment)
                    // Wraps both steps so the ad path and the no-ad path apply the language before
                    // navigating, in the same order.
                    val onNav = { fragment.applyLanguage(); LanguageNavigation.navigateToOnBoard(navigation) }
                    // Shows the splash interstitial only when its status is LOADED and the remote
                    // config flag is true. Both must hold.
                    if (InterstitialSplashAd.interSplash.getAdStatus("ADMOB_Interstitial_Splash") == AdStatus.LOADED
                        && Firebase.remoteConfig.getBoolean("EnableShowSplashIfMissing")
                    ) {
                        // onNav is handed to the ad call, and the event is logged right after that
                        // call returns.
                        fragment.showSplashInterstitial("open_screen_24", "open_screen_20", onNav)
                        AnalyticsUtils.logEvent("inter_splash_show_late2")
                    } else {
                        // Otherwise onNav runs directly, with no ad.
                        onNav.invoke()
                    }
                }
            }

            // The holder's subtitle listener switches between the JSON list and the single-line value.
            19 -> (target as ListAdapterRemoteValueAdDebug.RemoteValueDebugViewJsonHolder).binding.subtitleText.callOnClick()

            // requireDialog throws if the picker has no dialog. If the header toggle is not found,
            // the safe call skips the click instead of failing.
            20 -> (target as MaterialDatePicker<*>).requireDialog()
                .findViewById<View>(com.google.android.material.R.id.mtrl_picker_header_toggle)?.performClick()
            21 -> MaxNativeAdView.OooO00o(target as MaxNativeAd, view)
            22 -> {
                // parentFragment is null for a fragment with no parent, which the check below also
                // treats as nothing to do.
                val parentFragment = (target as MediaItemFragment).parentFragment
                // Only a GalleryFragment parent owns the picker launcher. Any other parent or a
                // missing parent makes the click do nothing.
                val fragment = if (parentFragment is GalleryFragment) parentFragment else null
                if (fragment != null) {
                    val launcher = fragment.photoPickerLauncher
                    launcher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageAndVideo))
                }
            }

            23 -> MoreOfferContainerView.OooO0OO(target as MoreOfferContainerView, view)
            // The NavController is looked up from the clicked view. That view must sit inside a
            // navigation host, or findNavController throws.
            24 -> Navigation.findNavController(view).navigate(target as NavDirections)
            25 -> O6.a(target as O6, view)
            26 -> (target as BackgroundPreviewNavigator).navigate()
            27 -> {
                // With no background model loaded, the click shows an error toast instead of
                // navigating.
                val fragment = target as PreviewBackgroundNormalFragment
                val controller = fragment.presenter
                val background = fragment.backgroundModel
                AnalyticsUtils.logEvent("hit_22_2")
                if (background == null) {
                    // The toast needs the base fragment's context. If that fragment is detached,
                    // nothing is shown at all.
                    val context = controller.getBaseFragment().context
                    if (context != null) {
                        context.showToastResId(R.string.the_application_has_encountered_an_error_try_again_later)
                    }
                } else {
                    // The three settings are read from the cached settings at click time, so later
                    // changes to the cache affect only later clicks.
                    val layoutModel = SettingsHolder.cachedSettings.layoutModel
                    val enableFlash = SettingsHolder.cachedSettings.enableFlash
                    val enableVibrate = SettingsHolder.cachedSettings.enableVibrate
                    val directions = PreviewFullNavArgs(background, layoutModel, enableFlash, enableVibrate)
                    // Navigation goes through the controller with this fragment's destination id
                    // plus the built arguments, not through a NavController directly.
                    controller.navigateWhenResumed(
                        com.calvofen.flash.call.R.id.previewBackgroundNormalFragment,
                        directions
                    )
                }
            }

            // Unlike 26, which casts to BackgroundPreviewNavigator, this branch needs a
            // PreviewBackgroundController target.
            28 -> (target as PreviewBackgroundController).navigate()
            else -> SoundImageView.OooO0O0(target as SoundImageView, view)
        }
    }
}
