/*
 * Hands out deferred actions and lazily built objects for several screens through one Function0.
 * Side-effect cases return Unit: dismissing a dialog, navigation, starting an activity, logging,
 * toggling a layout mode. Factory cases return what they build: a NotificationHelper, an
 * audio-only ExoPlayer wired to its controller, a data binding, a SavedStateRegistryController, or
 * the target itself. Every call builds a new object, so callers that want one instance must keep
 * it.
 */
package app.core

import android.content.Intent
import androidx.databinding.DataBindingUtil
import androidx.navigation.ActionOnlyNavDirections
import androidx.savedstate.SavedStateRegistryController
import androidx.savedstate.SavedStateRegistryOwner
import com.calvofen.flash.call.R
import com.calvofen.flash.call.customview.AdWrapperLayout
import com.calvofen.flash.call.dialog.NativeFullAdDialog
import com.calvofen.flash.call.ui.home.HomeFragment
import com.calvofen.flash.call.ui.out_going_call.OutGoingCallActivity
import com.calvofen.flash.call.ui.out_going_call.PhoneActivity
import com.calvofen.flash.call.ui.test_start.TestStartFragment
import com.calvofen.flash.data.models.model_v2.RingtoneModelV2
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.ralretia.vn.callscreen.helpers.NotificationHelper
import com.ralretia.vn.callscreen.services.CallService

// Shared Function0: caseIndex selects the behaviour, target is the object that case works on.
class LambdaProvider(private val target: Any, private val caseIndex: Int) : Function0<Any?> {
    /**
     * Each case casts target to its own type, so a caseIndex paired with the wrong target throws
     * ClassCastException. Indices without a case fall to the TestStartFragment toggle (the cases
     * moved to LambdaProviderLibraryInternals among them, which nothing constructs).
     */
    override fun invoke(): Any? {
        when (caseIndex) {
            6 -> {
                val dialog = target as NativeFullAdDialog
                // Dismisses only a showing dialog, so repeat calls do nothing.
                if (dialog.isShowing()) {
                    dialog.dismiss()
                }
                return Unit
            }

            20 -> {
                return target
            }

            2 -> {
                val controller = target as AdsViewModel
                val directions = ActionOnlyNavDirections(R.id.action_chooseFavoriteFragment_to_homeFragment)
                // Passes the expected source destination id along with the action to the shared
                // navigation helper.
                BaseNavigation.navigateWhenResumed(controller, R.id.chooseFavoriteFragment, directions)
                return Unit
            }

            14 -> {
                val controller = target as FragmentNavigation
                val directions = ActionOnlyNavDirections(R.id.action_onBoardFragment_to_chooseFavoriteFragment)
                BaseNavigation.navigateWhenResumed(controller, R.id.onBoardFragment, directions)
                return Unit
            }

            1 -> {
                val buttonIcon = target as CallService
                return NotificationHelper(buttonIcon)
            }

            11 -> {
                // The model's data is unused; the cast only checks its type before the event is
                // logged.
                target as RingtoneModelV2

                AnalyticsUtils.logEvent("ringtone_success")

                return Unit
            }

            10 -> {
                val controller = target as ExoPlaybackController
                // Decoder fallback and extension renderers are both off, so only the built-in
                // renderers are used.
                val factory = DefaultRenderersFactory(controller.context)
                    .setEnableDecoderFallback(false)
                    .setExtensionRendererMode(DefaultRenderersFactory.EXTENSION_RENDERER_MODE_OFF)

                val loadControl = DefaultLoadControl.Builder()
                    .setBufferDurationsMs(2_500, 7_000, 500, 1_000)
                    .build()

                val selector = DefaultTrackSelector(controller.context).apply {
                    // Caps audio at 128 kbps and disables video tracks, so the player decodes
                    // audio only.
                    setParameters(
                        buildUponParameters()
                            .setMaxAudioBitrate(128_000)
                            .setTrackTypeDisabled(C.TRACK_TYPE_VIDEO, true)
                            .build()
                    )
                }

                val player = ExoPlayer.Builder(controller.context, factory)
                    .setTrackSelector(selector)
                    .setLoadControl(loadControl)
                    .build()

                // Copies the flag once; later changes to isRepeating don't reach this player.
                player.playWhenReady = controller.isRepeating
                // Only a non-null delegate is added to the controller's listeners.
                controller.delegateListener?.let { controller.listeners.add(it) }
                // The controller itself receives the player's events.
                player.addListener(controller)

                return player
            }

            15 -> {
                val controller = target as OutGoingCallActivity

                // Inflated with no parent and not attached, so the caller must set binding.root as
                // content.
                val binding: BaseLayoutBinding2 = DataBindingUtil.inflate(
                    controller.layoutInflater,
                    R.layout.activity_out_going_call,
                    null,
                    false
                )

                return binding
            }

            19 -> {
                val registry = target as SavedStateRegistryOwner
                var result: SavedStateRegistryController?

                result = SavedStateRegistryController.Companion.create(
                    owner = registry
                )

                // The controller is neither attached nor restored here; that is left to the
                // caller.
                return result
            }

            12 -> {
                val controller = target as FragmentNavigation
                // Throws ClassCastException unless the fragment is a HomeFragment, and
                // IllegalStateException if it is not attached to an activity.
                val activity = (controller.fragment as HomeFragment).requireActivity()
                val intent = Intent(
                    activity,
                    PhoneActivity::class.java
                )
                activity.startActivity(intent)
                return Unit
            }

            else -> {
                val binding = (target as TestStartFragment).binding
                // Any mode other than SCROLL becomes SCROLL; SCROLL becomes FIXED.
                binding.adWrapper.setMode(if (binding.adWrapper.getMode() == AdWrapperLayout.Mode.SCROLL) {
                    AdWrapperLayout.Mode.FIXED
                } else {
                    AdWrapperLayout.Mode.SCROLL
                })

                return Unit
            }
        }
    }
}
