package app.core

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.provider.Settings

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.navigation.ActionOnlyNavDirections

import com.calvofen.flash.call.R
import com.calvofen.flash.call.ui.bottom_sheet.BottomSheetRequestPhoneCall
import com.calvofen.flash.call.ui.home.EpoxyHomeCallbacks
import com.calvofen.flash.call.ui.home.HomeFragment

// Deferred actions of a HomeFragment; caseId selects which one runs.
class HomeFragmentAction(val fragment: HomeFragment, val caseId: Int) : Function0<Any?> {
    /**
     * Only cases 5 to 8 return a value; every other case, including unlisted ids, falls through to
     * Unit.
     */
    override fun invoke(): Any? {
        when (caseId) {
            0 -> fragment.navigateToTutorial()
            1 -> {
                logEvent("hit_3_5")
                val navigator = fragment.navigator
                val background = PhoneSettingsStore.cachedSettings.background
                // The cast throws ClassCastException if the navigator's host is not a
                // HomeFragment; the same holds in every ad case below.
                InterstitialAds.show(
                    navigator.host as HomeFragment,
                    "Admob_Interstitial_GeneralID_HomeToEditBg",
                    BackgroundEditAction(navigator, background, 0),
                    6
                )
            }

            2 -> {
                logEvent("hit_3_6")
                val navigator = fragment.navigator
                InterstitialAds.show(
                    navigator.host as HomeFragment,
                    "Admob_Interstitial_GeneralID_HomeToEditRingtone",
                    NavigatorAction(navigator, 0),
                    6
                )
            }
            3 -> {
                logEvent("hit_3_4")
                val navigator = fragment.navigator
                InterstitialAds.show(
                    navigator.host as HomeFragment,
                    "Admob_Interstitial_GeneralID_HomeToEditVibrate",
                    NavigatorAction(navigator, 1),
                    6
                )
            }
            4 -> {
                // All four grants are needed before the ad runs; missing any one shows the request
                // sheet instead.
                if (DialerUtils.isDefaultDialer(fragment.requireContext()) && PermissionUtils.hasContactsPermission(
                        fragment.requireContext()
                    ) && Settings.canDrawOverlays(fragment.requireContext()) && PermissionUtils.hasCallPermissions(
                        fragment.requireContext()
                    )
                ) {
                    HomeFragment.showInterstitialAdThen(fragment)
                } else {
                    logEvent("hit_1000_1")
                    // A detached fragment has no activity, so nothing is shown and the tap does
                    // nothing.
                    val supportFragmentManager = fragment.activity?.supportFragmentManager
                    if (supportFragmentManager != null) {
                        val bottomSheet = BottomSheetRequestPhoneCall()
                        // Once the sheet reports all grants, case 9 logs its event and runs the
                        // same ad step as the granted path.
                        bottomSheet.onAllGranted = HomeFragmentAction(fragment, 9)
                        bottomSheet.show(
                            supportFragmentManager, bottomSheet.tag ?: "BottomSheetDialogFragment"
                        )
                    }
                }
            }
            5 -> {
                return intArrayOf(
                    ContextCompat.getColor(fragment.requireContext(), R.color.first_gradient),
                    ContextCompat.getColor(fragment.requireContext(), R.color.second_gradient),
                    ContextCompat.getColor(fragment.requireContext(), R.color.third_gradient),
                    ContextCompat.getColor(fragment.requireContext(), R.color.four_gradient),
                )
            }
            // RGB_565 uses 2 bytes per pixel instead of 4 and drops alpha, so a 1000x500 image
            // takes about 1 MB rather than 2 MB.
            6 -> return BitmapFactory.Options().apply {
                inPreferredConfig = Bitmap.Config.RGB_565
            }.let {
                BitmapFactory.decodeResource(
                    fragment.resources, R.drawable.img_halloween_background_button_home, it
                )
            }
            7 -> return ResourcesCompat.getFont(
                fragment.requireContext(), com.test.dialognew.R.font.metal_mania_regular
            )
            8 -> return EpoxyHomeCallbacks(fragment)
            9 -> {
                logEvent("hit_1000_2")
                HomeFragment.showInterstitialAdThen(fragment)
            }
            10 -> {
                val navigator = fragment.navigator
                val directions = ActionOnlyNavDirections(R.id.action_homeFragment_to_IAPFragment)
                NavigationHelper.navigate(navigator, R.id.homeFragment, directions)
            }
            11 -> fragment.navigateToSettings()
            12 -> fragment.navigateToTutorial()
            13 -> {
                val navigator = fragment.navigator
                val directions = ActionOnlyNavDirections(R.id.action_homeFragment_to_IAPFragment)
                NavigationHelper.navigate(navigator, R.id.homeFragment, directions)
            }
            14 -> fragment.navigateToSettings()
            15 -> {
                logEvent("hit_3_8")
                val it = PhoneSettingsStore.cachedSettings
                val navigator = fragment.navigator
                val background = it.background
                val layoutModel = it.layoutModel
                AppPreferences.getInstance().getBoolean("FIRST_PREVIEW_SCREEN_SCREEN", true)
                // The flag is set to false before the ad is shown, so it stays false even if the
                // preview never opens.
                AppPreferences.getInstance().putBoolean("FIRST_PREVIEW_SCREEN_SCREEN", false)
                InterstitialAds.show(
                    navigator.host as HomeFragment,
                    "Admob_Interstitial_GeneralID_HomeToPreview",
                    PreviewAction(navigator, 0, background, layoutModel),
                    6
                )
            }
            16 -> {
                // Re-applies the preview using the fragment's current background-preview state.
                fragment.updatePreview(fragment.isBackgroundPreview)
            }
            else -> {
                // Any caseId not matched above, including negative ones, opens the layout editor.
                logEvent("hit_3_7")
                val navigator = fragment.navigator
                val background = PhoneSettingsStore.cachedSettings.background
                InterstitialAds.show(
                    navigator.host as HomeFragment,
                    "Admob_Interstitial_GeneralID_HomeToEditLayout",
                    BackgroundEditAction(navigator, background, 1),
                    6
                )
            }
        }
        return Unit
    }
}
