/*
 * Turns a numbered kind into one action of the layout editing screen. A caller builds it with the
 * fragment and a kind and then calls invoke(). Kinds 0 and 2 build and return an object. Every
 * other kind acts on the fragment through navigation, analytics, ads, dialogs or stored settings,
 * and then returns Unit.
 */
package app.core

import android.app.Dialog
import androidx.core.os.bundleOf
import androidx.navigation.ActionOnlyNavDirections
import com.android.fullhd.adssdk.AdsSDK
import com.calvofen.flash.call.R
import com.calvofen.flash.call.ui.layout.EditLayoutFragment
import com.calvofen.flash.call.ui.layout.EpoxyButtonController

class EditLayoutAction(@JvmField val fragment: EditLayoutFragment, @JvmField val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        // Kind 1 and any unlisted kind follow the same route to the IAP screen.
        when (kind) {
            1 -> { // Navigate to IAP screen
                fragment.fragmentCallbacks.navigateWhenResumed(R.id.editLayoutFragment, ActionOnlyNavDirections(R.id.action_editLayoutFragment_to_IAPFragment))
                return Unit
            }
            5 -> { // Log, then show an ad before continuing with the selected layout
                AnalyticsUtils.logEvent("hit_8_2")
                // If no layout is selected, only the analytics event fires and no ad is shown.
                fragment.selectedLayout?.let {
                    fragment.showInterstitialAd(onDismiss = EditLayoutAction2(fragment, it))
                }
                return Unit
            }
            4 -> { // Save layout
                fragment.selectedLayout?.let { layout ->
                    AnalyticsUtils.logEventWithBundle("hit_8_1", bundleOf(
                        Pair("content_id", layout.id),
                        Pair("category_id", layout.parentId),
                    ))
                    // The layout is applied directly if it is already the stored layout, if it is
                    // not pro, or if AdsSDK.initCompleted is true. For example, a pro layout that
                    // differs from the stored one, with initCompleted false, goes to the unlock
                    // dialog instead.
                    if (layout.id == SettingsHolder.cachedSettings.layoutModel.id || !layout.isPro || AdsSDK.initCompleted) {
                        // The copy replaces only layoutModel and keeps every other cached setting.
                        // The save happens before the ad is shown, so it does not depend on the ad
                        // being dismissed.
                        SettingsHolder.cachedSettings = SettingsHolder.cachedSettings.copy(layoutModel = layout)
                        fragment.showInterstitialAd(onDismiss = EditLayoutCallback(fragment, 2))
                    } else {
                        Dialog(fragment.requireContext()).showUnlockDialog(
                            fragment.viewLifecycleOwner.lifecycle,
                            layout.thumbnail,
                            false,
                            // Watching the rewarded ad unlocks the layout (EditLayoutAction2's kind 1).
                            { fragment.navigateWithSpace("ADMOB_Reward_UnlockLayout", EditLayoutAction2(layout, fragment)) },
                            { EditLayoutAction(fragment, 1).invoke() }
                        )
                    }
                }
                return Unit
            }
            3 -> { // Close fragment
                fragment.fragmentCallbacks.onBackPressed()
                return Unit
            }
            2 -> { // Create a dialog when the fragment is attached
                // Returns null when the fragment is not attached to a context.
                return fragment.context?.let {
                    Dialog(it)
                }
            }
            0 -> { // Create epoxy button
                // Builds a new controller on every call.
                return EpoxyButtonController(fragment)
            }
            else -> { // Navigate to IAP screen
                fragment.fragmentCallbacks.navigateWhenResumed(R.id.editLayoutFragment, ActionOnlyNavDirections(R.id.action_editLayoutFragment_to_IAPFragment))
                return Unit
            }
        }
    }
}
