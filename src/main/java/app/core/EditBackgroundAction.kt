/*
 * Bundles many actions of EditBackgroundFragment into one function object, with pos fixed at
 * construction choosing which action runs. These actions navigate to the IAPFragment destination,
 * start a loading spinner, preview or apply a background behind an interstitial ad, go back, and
 * build an Epoxy listener or a gradient. Results differ by pos: case 8 returns an
 * EpoxyBackgroundListener, any pos outside 0 to 8 returns four colour ints, and the rest return
 * Unit, so a caller must know which pos it built to use the result.
 */
package app.core

import android.app.Dialog
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.navigation.ActionOnlyNavDirections
import com.android.fullhd.adssdk.AdsSDK
import com.calvofen.flash.call.R
import com.calvofen.flash.call.utils.gone
import com.calvofen.flash.call.ui.edit_background.EditBackgroundFragment
import com.calvofen.flash.call.ui.edit_background.EpoxyBackgroundListener

class EditBackgroundAction : () -> Any? {

    /**
     * Ad placement keys used as the first argument to showInterstitialAd, the first by case 3 and
     * APPLY_INT by case 6.
     */
    private val PRV_CHARGE_EDIT_INT: String get() = "Admob_Interstitial_GeneralID_EditBgToPreview"
    private val APPLY_INT: String get()= "Admob_Interstitial_GeneralID_EditBgToApplyContent"



    private val pos: Int
    private val fragment: EditBackgroundFragment

    /**
     * preview goes to EditBackgroundCallback. final_app, ig_app and call_main go as the last argument of
     * showInterstitialAd; final_app and call_main are both 6.
     */
    private val preview: Int get() = 1
    private val final_app: Int get() = 6
    private val ig_app: Int get() = 7

    private val call_main: Int get() = 6

    override fun invoke(): Any? {
        when (pos) {
            // Positions 0 and 1 run the same navigation, passing R.id.editBackgroundFragment as
            // the current destination.
            0, 1 -> {
                BaseNavigation.navigateWhenResumed(
                    fragment.backPressHandler, R.id.editBackgroundFragment,
                    ActionOnlyNavDirections(R.id.action_editBackgroundFragment_to_IAPFragment)
                )
            }
            2 -> {
                // One full turn around the view's centre (pivots 0.5 relative to self), linear,
                // 1.5 seconds per turn and repeating without end; fillAfter keeps the last
                // rotation applied.
                val animation: Animation = RotateAnimation(
                    0.0f,
                    360.0f,
                    Animation.RELATIVE_TO_SELF,
                    0.5f,
                    Animation.RELATIVE_TO_SELF,
                    0.5f
                )
                animation.interpolator = LinearInterpolator()
                animation.duration = 1500L
                animation.isFillEnabled = true
                animation.repeatCount = RotateAnimation.INFINITE
                animation.fillAfter = true
                // fragment.binding must be non-null here, or the !! throws NullPointerException;
                // case 4 has the same requirement.
                fragment.binding!!.imvLoading.startAnimation(animation)
                // Case 4 hides the same layout again.
                fragment.binding!!.layoutDownload.gone(false)
            }

            3 -> {
                AnalyticsUtils.logEvent("hit_6_3")
                // The event is logged first, and the ad and preview follow only when both models
                // are set; otherwise nothing more happens.
                if (fragment.layoutModel != null && fragment.backgroundModel != null) {
                    fragment.showInterstitialAd(
                        PRV_CHARGE_EDIT_INT,
                        EditBackgroundCallback(
                            fragment, preview
                        )
                    )
                }
            }

            4 -> {

                fragment.context?.showToastResId(com.test.dialognew.R.string.download_error_try_again_later)
                fragment.binding!!.layoutDownload.gone(true)
            }
            5 -> {
                AnalyticsUtils.logEvent("hit_6_5")
                val backPressHandler = fragment.backPressHandler
                // No placement key is passed here; on dismiss, EditBackgroundNavigation gets the
                // handler read just above and the value 1.
                fragment.showInterstitialAd(
                    onDismiss = EditBackgroundNavigation(
                        backPressHandler, 1
                    )
                )
            }

            6 -> {

                // With no backgroundModel, case 6 does nothing; otherwise ids are logged as
                // strings before any check.
                fragment.backgroundModel?.let { backgroundModel ->
                    AnalyticsUtils.logEventWithBundle(
                        "hit_6_2",
                        bundleOf(
                            "content_id" to backgroundModel.id.toString(),
                            "category_id" to backgroundModel.parentId.toString()
                        )
                    )

                    // Returns right after logging if the binding is not ready, so neither the
                    // dialog nor the ad appears.
                    if (!fragment.isBindingInitialized()) {
                        return Unit
                    }
                    // The unlock dialog appears only for a pro background that differs from the
                    // saved one while AdsSDK.initCompleted is false. A pro background that is
                    // already applied goes straight to the apply ad.
                    if (backgroundModel.id != SettingsHolder.cachedSettings.background.id && backgroundModel.isPro && !AdsSDK.initCompleted
                    ) {
                        // True when either a local or a remote video path is present.
                        val vip =
                            backgroundModel.pathVideoLocal.isNotEmpty() || backgroundModel.urlVideo.isNotEmpty()
                        // The second callback builds a new action with pos 1, so declining leads
                        // to the same IAPFragment navigation as cases 0 and 1.
                        Dialog(fragment.requireContext()).showUnlockDialog(
                            fragment.viewLifecycleOwner.lifecycle,
                            backgroundModel.urlPhoto,
                            vip,
                            { CaseInvoker0(12, fragment, backgroundModel).invoke() },
                            { EditBackgroundAction(fragment, 1).invoke() }
                        )

                    } else {
                        fragment.showInterstitialAd(
                            APPLY_INT,
                            BackgroundApplyCallback(
                                backgroundModel,
                                fragment,
                                0
                            )
                        )

                    }
                }

            }

            7 -> {

                fragment.backPressHandler.onBackPressed()
            }

            8 -> {
                return EpoxyBackgroundListener(fragment)
            }

            else -> {
                // Colours in order first, second, third, four; requireContext throws
                // IllegalStateException if the fragment is not attached.
                return intArrayOf(
                    ContextCompat.getColor(
                        fragment.requireContext(),
                        R.color.first_gradient
                    ),
                    ContextCompat.getColor(
                        fragment.requireContext(),
                        R.color.second_gradient
                    ),
                    ContextCompat.getColor(
                        fragment.requireContext(),
                        R.color.third_gradient
                    ),
                    ContextCompat.getColor(fragment.requireContext(), R.color.four_gradient)
                )
            }

        }
        // Cases 0 to 7 end here with Unit, as does the early exit in case 6.
        return Unit
    }


    constructor(fr: EditBackgroundFragment, pos: Int) {
        fragment = fr
        this.pos = pos

    }


}
