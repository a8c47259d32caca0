package app.core

import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.CoroutineLiveData
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.SavedStateHandlesProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.ActionOnlyNavDirections
import androidx.savedstate.SavedStateRegistryController
import androidx.savedstate.SavedStateRegistryOwner
import com.android.fullhd.adssdk.debug.ui.ads_analytics.TableAdAnalyticsDebugView
import com.android.fullhd.adssdk.debug.ui.app_info.TableAppInfoDebugger
import com.android.fullhd.adssdk.debug.ui.config_button.TableConfigButtonDebugView
import com.android.fullhd.adssdk.debug.ui.iap_debugger.TableIapDebuggerView
import com.android.fullhd.adssdk.debug.ui.remote.ListAdapterRemoteValueAdDebug
import com.android.fullhd.adssdk.debug.ui.remote.TableRemoteValueView
import com.android.fullhd.adssdk.view.loading.dialog.DialogLoadingAppResume
import com.android.fullhd.adssdk.view.loading.dialog.DialogLoadingReward
import com.calvofen.flash.call.R
import com.calvofen.flash.call.customview.AdWrapperLayout
import com.calvofen.flash.call.dialog.NativeFullAdDialog
import com.calvofen.flash.call.dialog.SimChooseDialog
import com.calvofen.flash.call.ui.all_ringtone.item.EpoxyRingtoneController
import com.calvofen.flash.call.ui.all_ringtone.item.TemplateRingtoneFragment
import com.calvofen.flash.call.ui.home.HomeFragment
import com.calvofen.flash.call.ui.out_going_call.OutGoingCallActivity
import com.calvofen.flash.call.ui.out_going_call.PhoneActivity
import com.calvofen.flash.call.ui.test_start.TestStartFragment
import com.calvofen.flash.call.utils.CurrentInfoApp
import com.calvofen.flash.call.utils.DeviceTier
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
     * ClassCastException. Indices without a case fall to the TestStartFragment toggle.
     */
    override fun invoke(): Any? {
        when (caseIndex) {
            5 -> {
                val view = target as SimChooseDialog
                // Flips the activated state, so each call toggles the image.
                val isToggled = !view.binding.imageView.isActivated
                view.binding.imageView.isActivated = isToggled
                return Unit
            }

            6 -> {
                val dialog = target as NativeFullAdDialog
                // Dismisses only while showing, so a repeated call does nothing.
                if (dialog.isShowing()) {
                    dialog.dismiss()
                }
                return Unit
            }

            9 -> {
                val controller = target as PlayerController

                // Extension renderers are off, and there is no fallback decoder if the first one
                // fails to initialise.
                val renderersFactory = DefaultRenderersFactory(controller.context)
                    .setEnableDecoderFallback(false)
                    .setExtensionRendererMode(DefaultRenderersFactory.EXTENSION_RENDERER_MODE_OFF)

                // Buffers: 3 s minimum, 10 s maximum, 0.5 s before playback starts, 1 s after a
                // rebuffer.
                val loadControl = DefaultLoadControl.Builder()
                    .setBufferDurationsMs(3_000, 10_000, 500, 1_000)
                    .build()

                val tier = CurrentInfoApp.deviceTier

                val trackSelector = DefaultTrackSelector(controller.context).apply {
                    // Audio tracks are disabled and volume is set to 0 below, so the video always
                    // plays silently.
                    val builder = buildUponParameters()
                        .setTrackTypeDisabled(C.TRACK_TYPE_AUDIO, true)
                        .setExceedVideoConstraintsIfNecessary(true)

                    // Size cap by tier: LOW 854x480 at the lowest bitrate, MID 1280x720, HIGH
                    // uncapped.
                    when (tier) {
                        DeviceTier.LOW -> {
                            builder.setMaxVideoSize(854, 480).setForceLowestBitrate(true)
                        }

                        DeviceTier.MID -> {
                            builder.setMaxVideoSize(1280, 720)
                        }

                        DeviceTier.HIGH -> {
                            builder.setMaxVideoSize(Int.MAX_VALUE, Int.MAX_VALUE)
                        }
                    }

                    setParameters(builder)
                }

                val player = ExoPlayer.Builder(controller.context, renderersFactory)
                    .setTrackSelector(trackSelector)
                    .setLoadControl(loadControl)
                    .build()

                // Playback starts on its own only when repeatEnabled is set.
                player.playWhenReady = controller.repeatEnabled
                player.volume = 0f

                // The delegate listener is added to the controller's list before the controller
                // starts listening to the player.
                controller.delegateListener?.let { controller.listeners.add(it) }
                player.addListener(controller)

                return player
            }

            // Returns target unchanged.
            20 -> {
                return target
            }

            21 -> {
                val descriptor = target as SerialDescriptorImpl
                // The hash covers the descriptor together with its type parameter descriptors.
                return AppUtils.computeDescriptorHash(descriptor, descriptor.typeParameterDescriptors)
            }

            2 -> {
                val controller = target as AdsViewModel
                // Navigation goes through navigateWhenResumed with the source destination id
                // instead of navigating directly.
                val directions = ActionOnlyNavDirections(R.id.action_chooseFavoriteFragment_to_homeFragment)
                BaseNavigation.navigateWhenResumed(controller, R.id.chooseFavoriteFragment, directions)
                return Unit
            }

            14 -> {
                val controller = target as FragmentNavigation
                val directions = ActionOnlyNavDirections(R.id.action_onBoardFragment_to_chooseFavoriteFragment)
                BaseNavigation.navigateWhenResumed(controller, R.id.onBoardFragment, directions)
                return Unit
            }

            25 -> {
                return TableConfigButtonDebugView.provideItemValue(target as SwitchItemBinding)
            }

            1 -> {
                val buttonIcon = target as CallService
                return NotificationHelper(buttonIcon)
            }

            17 -> {
                val serializer = target as PolymorphicSerializer<*>
                // Open polymorphic descriptor with no fixed element descriptors; its elements are
                // supplied by SwitchFunction case 24. The result is bound to the serializer's base
                // class.
                val descriptor = SerialDescriptors.buildSerialDescriptor(
                    "kotlinx.serialization.Polymorphic",
                    PolymorphicKind.OPEN,
                    arrayOf<SerialDescriptor>(),
                    SwitchFunction(serializer, 24)
                )
                return ContextDescriptor(descriptor, serializer.baseClass)
            }

            23 -> {
                return TableAppInfoDebugger.provideValue(target as TableAppInfoDebugger)
            }

            0 -> {
                val navigation = target as BaseNavigation
                // The observer is removed only when one was registered.
                if (navigation.lifecycleObserver != null) {
                    navigation.baseFragment.lifecycle
                        .removeObserver(navigation.lifecycleObserver as DefaultLifecycleObserver)
                }
                return Unit
            }

            13 -> {
                return ListAdapterRemoteValueAdDebug.provideValue(target as ListAdapterRemoteValueAdDebug)
            }

            4 -> {
                return CoroutineLiveData.OooO00o(target as CoroutineLiveData<*>)
            }

            28 -> {
                val fragment = target as TemplateRingtoneFragment
                return EpoxyRingtoneController(fragment)
            }

            7 -> {
                return DialogLoadingAppResume.provideValue(target as DialogLoadingAppResume)
            }

            8 -> {
                return DialogLoadingReward.provideValue(target as DialogLoadingReward)
            }

            18 -> {
                return SavedStateHandlesProvider.OooO00o(target as ViewModelStoreOwner)
            }

            3 -> {
                return ComponentActivity.OooO0Oo(target as ComponentActivity)
            }

            24 -> {
                return TableConfigButtonDebugView.provideValue(target as TableConfigButtonDebugView)
            }

            11 -> {
                // The cast only checks the target type; the model is not logged.
                target as RingtoneModelV2

                AnalyticsUtils.logEvent("ringtone_success")

                return Unit
            }

            16 -> {
                val activity = target as PhoneActivity

                // Inflated with no parent and not attached, so the returned root has no parent
                // yet.
                val binding: ActivityPhoneBinding = DataBindingUtil.inflate(
                    activity.layoutInflater,
                    R.layout.activity_phone,
                    null,
                    false
                )

                return binding
            }

            10 -> {
                val controller = target as ExoPlaybackController
                // Audio-only counterpart of case 9: video tracks are off, audio is capped at 128
                // kbit/s, and buffers are shorter, at 2.5 s minimum and 7 s maximum.
                val factory = DefaultRenderersFactory(controller.context)
                    .setEnableDecoderFallback(false)
                    .setExtensionRendererMode(DefaultRenderersFactory.EXTENSION_RENDERER_MODE_OFF)

                val loadControl = DefaultLoadControl.Builder()
                    .setBufferDurationsMs(2_500, 7_000, 500, 1_000)
                    .build()

                val selector = DefaultTrackSelector(controller.context).apply {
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

                // Unlike case 9, volume keeps its default, so audio is heard.
                player.playWhenReady = controller.isRepeating
                controller.delegateListener?.let { controller.listeners.add(it) }
                player.addListener(controller)

                return player
            }

            15 -> {
                val controller = target as OutGoingCallActivity

                // Also inflated without a parent or attachment.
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

                return result
            }

            26 -> {
                return TableIapDebuggerView.provideValue(target as TableIapDebuggerView)
            }

            12 -> {
                val controller = target as FragmentNavigation
                // The fragment must be a HomeFragment, or the cast throws; requireActivity throws
                // if the fragment is detached.
                val activity = (controller.fragment as HomeFragment).requireActivity()
                val intent = Intent(
                    activity,
                    PhoneActivity::class.java
                )
                activity.startActivity(intent)
                return Unit
            }

            27 -> {
                return TableRemoteValueView.provideValue(target as TableRemoteValueView)
            }

            22 -> {
                return TableAdAnalyticsDebugView.provideValue(target as TableAdAnalyticsDebugView)
            }

            else -> {
                // Toggles the wrapper mode: SCROLL becomes FIXED, and any other mode becomes
                // SCROLL.
                val binding = (target as TestStartFragment).binding
                binding.adWrapper.mode = if (binding.adWrapper.mode == AdWrapperLayout.Mode.SCROLL) {
                    AdWrapperLayout.Mode.FIXED
                } else {
                    AdWrapperLayout.Mode.SCROLL
                }

                return Unit
            }
        }
    }
}
