/*
 * Runs one of several home-screen actions, picked by caseId, when invoked. Most cases log an
 * analytics event and then either navigate or show an interstitial ad, with one placement id per
 * destination, handing the navigation to a callback object. Case 4 opens the dial pad only when
 * the app is the default dialer and holds contact, overlay and call permissions. Otherwise it
 * shows a permission bottom sheet whose success callback is a new instance with case 9. Case 5
 * returns gradient colors instead of acting.
 */
package app.core

import android.provider.Settings

import androidx.core.content.ContextCompat
import androidx.navigation.ActionOnlyNavDirections

import com.calvofen.flash.call.R
import com.calvofen.flash.call.ui.bottom_sheet.BottomSheetRequestPhoneCall
import com.calvofen.flash.call.ui.home.HomeFragment
import app.core.AnalyticsUtils.logEvent

// Deferred actions of a HomeFragment; caseId selects which one runs.
class HomeFragmentAction(val fragment: HomeFragment, val caseId: Int) : Function0<Any?> {
    /**
     * Only case 5 returns a value; every other case, including unlisted ids, falls through to
     * Unit. Cases 6 to 8 stand in HomeFragmentActionOtherVersion.
     */
    override fun invoke(): Any? {
        // Any id without its own branch, such as 6, 7, 8 or 17, reaches else and shows the
        // edit-layout ad.
        when (caseId) {
            // Cases 0 and 12 do the same thing, as do 11 and 14, and 10 and 13.
            0 -> fragment.navigateToOnBoarding()
            1 -> {
                logEvent("hit_3_5")
                val navigator = fragment.navigator
                // The background is read when the action runs and travels in NavigateToEditAction
                // with index 0; the else branch passes 1 instead.
                val background = SettingsHolder.cachedSettings.background
                // The cast throws ClassCastException if the navigator's fragment is not a
                // HomeFragment; the same holds in every ad case below.
                (navigator.fragment as HomeFragment).showInterstitialAd(
                    "Admob_Interstitial_GeneralID_HomeToEditBg",
                    NavigateToEditAction(navigator, background, 0)
                )
            }

            // Differs from case 3 only in event name, ad placement id and the index given to
            // HomeFragmentLambda (0 here, 1 there).
            2 -> {
                logEvent("hit_3_6")
                val navigator = fragment.navigator
                (navigator.fragment as HomeFragment).showInterstitialAd(
                    "Admob_Interstitial_GeneralID_HomeToEditRingtone",
                    HomeFragmentLambda(navigator, 0)
                )
            }
            3 -> {
                logEvent("hit_3_4")
                val navigator = fragment.navigator
                (navigator.fragment as HomeFragment).showInterstitialAd(
                    "Admob_Interstitial_GeneralID_HomeToEditVibrate",
                    HomeFragmentLambda(navigator, 1)
                )
            }
            4 -> {
                // The checks short-circuit left to right, so a missing dialer role skips the
                // permission checks; requireContext throws IllegalStateException if the fragment
                // is detached.
                if (fragment.requireContext().isDefaultDialer() && fragment.requireContext().hasContactsPermission() && Settings.canDrawOverlays(fragment.requireContext()) && fragment.requireContext().hasCallPermissions()
                ) {
                    fragment.openDialPad()
                } else {
                    logEvent("hit_1000_1")
                    // With no activity the action ends without showing the sheet or opening the
                    // dial pad.
                    val supportFragmentManager = fragment.activity?.supportFragmentManager
                    if (supportFragmentManager != null) {
                        val bottomSheet = BottomSheetRequestPhoneCall()
                        // Once the sheet reports all permissions granted, case 9 logs hit_1000_2
                        // and opens the dial pad without rechecking the four conditions.
                        bottomSheet.onAllGranted = HomeFragmentAction(fragment, 9)
                        // A fragment not yet added has a null tag, so the fallback string becomes
                        // the tag.
                        bottomSheet.show(
                            supportFragmentManager, bottomSheet.tag ?: "BottomSheetDialogFragment"
                        )
                    }
                }
            }
            5 -> {
                // The caller gets this IntArray typed as Any? and must cast it; the colors come in
                // resource order first, second, third, four.
                return intArrayOf(
                    ContextCompat.getColor(fragment.requireContext(), R.color.first_gradient),
                    ContextCompat.getColor(fragment.requireContext(), R.color.second_gradient),
                    ContextCompat.getColor(fragment.requireContext(), R.color.third_gradient),
                    ContextCompat.getColor(fragment.requireContext(), R.color.four_gradient),
                )
            }
            9 -> {
                logEvent("hit_1000_2")
                fragment.openDialPad()
            }
            10 -> {
                val navigator = fragment.navigator
                val directions = ActionOnlyNavDirections(R.id.action_homeFragment_to_IAPFragment)
                NavigationHelper.navigateWhenResumed(navigator, R.id.homeFragment, directions)
            }
            11 -> fragment.navigateToSettings()
            12 -> fragment.navigateToOnBoarding()
            13 -> {
                val navigator = fragment.navigator
                val directions = ActionOnlyNavDirections(R.id.action_homeFragment_to_IAPFragment)
                NavigationHelper.navigateWhenResumed(navigator, R.id.homeFragment, directions)
            }
            14 -> fragment.navigateToSettings()
            15 -> {
                logEvent("hit_3_8")
                // Background and layoutModel both come from this one settings object, so they
                // cannot mix two snapshots.
                val it = SettingsHolder.cachedSettings
                // The ad callback ignores its Boolean argument and navigates with the background
                // and layout captured here.
                val navigator = fragment.navigator
                val background = it.background
                val layoutModel = it.layoutModel
                AppPreferences.getInstance().getBoolean("FIRST_PREVIEW_SCREEN_SCREEN", true)
                // Written on every run of case 15, so after the first run the stored value stays
                // false.
                AppPreferences.getInstance().putBoolean("FIRST_PREVIEW_SCREEN_SCREEN", false)
                (navigator.fragment as HomeFragment).showInterstitialAd(
                    "Admob_Interstitial_GeneralID_HomeToPreview",
                    { _: Boolean ->
                        navigator.navigateWhenResumed(R.id.homeFragment, HomeToPreviewFullDirections(background, layoutModel))
                    }
                )
            }
            16 -> {
                // Re-renders with the fragment's current isBackgroundPreview value; nothing is
                // toggled here.
                fragment.updatePreview(fragment.isBackgroundPreview)
            }
            else -> {
                logEvent("hit_3_7")
                val navigator = fragment.navigator
                val background = SettingsHolder.cachedSettings.background
                (navigator.fragment as HomeFragment).showInterstitialAd(
                    "Admob_Interstitial_GeneralID_HomeToEditLayout",
                    NavigateToEditAction(navigator, background, 1)
                )
            }
        }
        return Unit
    }
}
