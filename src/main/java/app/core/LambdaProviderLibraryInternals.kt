/*
 * Maps a case index to one value built from the target object. Each case casts target to the type
 * it expects, then either builds a fresh object (an ExoPlayer, a serial descriptor, an epoxy
 * controller, a data binding) or returns what a helper computes from target. Cases that act only
 * for their effect return Unit, and any index without a branch gives null. A target of the wrong
 * type for its index fails with a ClassCastException at the cast.
 */
package app.core

import androidx.activity.ComponentActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.CoroutineLiveData
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.SavedStateHandlesProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.android.fullhd.adssdk.debug.ui.ads_analytics.TableAdAnalyticsDebugView
import com.android.fullhd.adssdk.debug.ui.app_info.TableAppInfoDebugger
import com.android.fullhd.adssdk.debug.ui.config_button.TableConfigButtonDebugView
import com.android.fullhd.adssdk.debug.ui.iap_debugger.TableIapDebuggerView
import com.android.fullhd.adssdk.debug.ui.remote.ListAdapterRemoteValueAdDebug
import com.android.fullhd.adssdk.debug.ui.remote.TableRemoteValueView
import com.android.fullhd.adssdk.view.loading.dialog.DialogLoadingAppResume
import com.android.fullhd.adssdk.view.loading.dialog.DialogLoadingReward
import com.calvofen.flash.call.R
import com.calvofen.flash.call.dialog.SimChooseDialog
import com.calvofen.flash.call.ui.all_ringtone.item.EpoxyRingtoneController
import com.calvofen.flash.call.ui.all_ringtone.item.TemplateRingtoneFragment
import com.calvofen.flash.call.ui.out_going_call.PhoneActivity
import com.calvofen.flash.call.utils.CurrentInfoApp
import com.calvofen.flash.call.utils.DeviceTier
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector

/**
 * LambdaProvider's cases moved aside unchanged so that its app cases build (kept out of the build);
 * nothing constructs these indices. They call library internals under their R8 names
 * (lifecycle's CoroutineLiveData and SavedStateHandlesProvider, activity's ComponentActivity),
 * kotlinx-serialization's descriptor internals, the ads SDK debug views' R8 lambdas (provideValue,
 * provideItemValue), and classes no file holds (SimChooseDialog, PlayerController,
 * ActivityPhoneBinding, BaseNavigation.baseFragment, TemplateRingtoneFragment's controller).
 */
object LambdaProviderLibraryInternals {
    /**
     * The when matches by value, so the order of the branches below has no effect on which one
     * runs.
     */
    fun invoke(target: Any, caseIndex: Int): Any? {
        when (caseIndex) {
            5 -> {
                val view = target as SimChooseDialog
                // Flips the image's activated state by reading and then writing it, so two calls
                // in a row restore the first state.
                val isToggled = !view.binding.imageView.isActivated
                view.binding.imageView.isActivated = isToggled
                return Unit
            }

            9 -> {
                val controller = target as PlayerController

                // Turns off decoder fallback and extension renderers, so only the platform's
                // default decoders are used.
                val renderersFactory = DefaultRenderersFactory(controller.context)
                    .setEnableDecoderFallback(false)
                    .setExtensionRendererMode(DefaultRenderersFactory.EXTENSION_RENDERER_MODE_OFF)

                // Buffers at least 3000 ms and at most 10000 ms. Playback starts once 500 ms is
                // buffered, or 1000 ms after a rebuffer.
                val loadControl = DefaultLoadControl.Builder()
                    .setBufferDurationsMs(3_000, 10_000, 500, 1_000)
                    .build()

                val tier = CurrentInfoApp.deviceTier

                val trackSelector = DefaultTrackSelector(controller.context).apply {
                    // Disables audio tracks. Lets video constraints be exceeded when no track fits
                    // them, so a track is still chosen instead of none.
                    val builder = buildUponParameters()
                        .setTrackTypeDisabled(C.TRACK_TYPE_AUDIO, true)
                        .setExceedVideoConstraintsIfNecessary(true)

                    // Caps the video size by device tier. LOW allows 854x480 and forces the lowest
                    // bitrate, MID allows 1280x720, and HIGH has no real cap because both sides
                    // are Int.MAX_VALUE.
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

                    // The builder's changes only take effect once they are set on the selector
                    // here.
                    setParameters(builder)
                }

                val player = ExoPlayer.Builder(controller.context, renderersFactory)
                    .setTrackSelector(trackSelector)
                    .setLoadControl(loadControl)
                    .build()

                // The player starts on its own once ready only when repeatEnabled is true. A
                // volume of 0 keeps it silent either way.
                player.playWhenReady = controller.repeatEnabled
                player.volume = 0f

                // The delegate joins the controller's listeners before the controller is
                // registered on the player, so it is already in place when the first player event
                // arrives.
                controller.delegateListener?.let { controller.listeners.add(it) }
                player.addListener(controller)

                return player
            }

            21 -> {
                val descriptor = target as SerialDescriptorImpl
                // The hash is computed from both the descriptor and its type parameter
                // descriptors.
                return AppUtils.computeDescriptorHash(descriptor, descriptor.typeParameterDescriptors)
            }

            25 -> {
                return TableConfigButtonDebugView.provideItemValue(target as SwitchItemBinding)
            }

            17 -> {
                val serializer = target as PolymorphicSerializer<*>
                // Builds an open polymorphic descriptor with no type parameters. Its element block
                // is SwitchFunction over the same serializer with index 24. The result is wrapped
                // together with the serializer's baseClass.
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
                // Removes the observer only when one was set, because casting null to
                // DefaultLifecycleObserver would throw.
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
                // Each call creates a new controller for the fragment; nothing is cached.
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

            16 -> {
                val activity = target as PhoneActivity

                // Inflated with no parent and not attached, so the caller decides where the root
                // view goes.
                val binding: ActivityPhoneBinding = DataBindingUtil.inflate(
                    activity.layoutInflater,
                    R.layout.activity_phone,
                    null,
                    false
                )

                return binding
            }

            26 -> {
                return TableIapDebuggerView.provideValue(target as TableIapDebuggerView)
            }

            27 -> {
                return TableRemoteValueView.provideValue(target as TableRemoteValueView)
            }

            22 -> {
                return TableAdAnalyticsDebugView.provideValue(target as TableAdAnalyticsDebugView)
            }
        }
        // Indices without a branch, such as 1, 2 or 6, end here and give null.
        return null
    }
}
