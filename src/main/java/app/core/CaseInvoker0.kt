/*
 * Bundles many unrelated UI callbacks into one Function0 type. Each instance stores caseIndex and
 * two untyped captures, and invoke casts the captures to the types that case expects before
 * acting. The cases cover interstitial completion, flash patterns, SIM-aware call placement, promo
 * and native-ad dialogs, reward-gated editor navigation, debug adapters and leaving the splash.
 * Because the captures are typed Any?, a mismatched caseIndex and capture pair fails only when
 * invoke runs, usually with a ClassCastException.
 */
package app.core

import android.app.Dialog
import android.content.Context
import android.content.ContextWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.core.view.isVisible
import com.android.fullhd.adssdk.debug.model.AdDebugModel
import com.android.fullhd.adssdk.debug.model.DebugLogItem
import com.android.fullhd.adssdk.debug.model.InfoDebugApp
import com.android.fullhd.adssdk.debug.model.RemoteValueModel
import com.android.fullhd.adssdk.debug.ui.ads_debugger.ListAdapterAdDebug
import com.android.fullhd.adssdk.debug.ui.ads_logger.ListAdapterLoggerDebug
import com.android.fullhd.adssdk.debug.ui.app_info.ListAdapterInfoAppDebug
import com.android.fullhd.adssdk.debug.ui.config_button.TableConfigButtonDebugView
import com.android.fullhd.adssdk.debug.ui.main.ListAdapterMainDebug
import com.android.fullhd.adssdk.debug.ui.remote.ListAdapterRemoteValueAdDebug
import com.calvofen.flash.call.dialog.NativeFullAdDialog
import com.calvofen.flash.call.ui.all_flash.AllFlashFragment
import com.calvofen.flash.call.ui.call_screen.CallActivity
import com.calvofen.flash.call.ui.edit_background.EditBackgroundFragment
import com.calvofen.flash.call.ui.layout.EditLayoutFragment
import com.calvofen.flash.call.ui.out_going_call.fragment.contact_detail.ContactDetailFragment
import com.calvofen.flash.call.ui.out_going_call.fragment.dialpad.DialPadFragment
import com.calvofen.flash.call.ui.pre_view_background_new.PreviewBackgroundNewFragment
import com.calvofen.flash.call.ui.splash.SplashFragment
import com.calvofen.flash.call.utils.PhoneStateSettingV2
import com.calvofen.flash.call.utils.cross_promo.DialogPromoFull
import com.calvofen.flash.call.utils.cross_promo.PromoModel
import com.calvofen.flash.data.models.FlashModel
import com.calvofen.flash.data.models.model_v2.BackgroundModelV2
import com.calvofen.flash.data.models.model_v2.LayoutModelV2
import com.google.android.exoplayer2.Player
import com.google.firebase.perf.metrics.Trace
import com.test.dialognew.DialogLib
import com.test.dialognew.DialogNewInterface
import kotlin.jvm.internal.Ref
import obrolix.TableButtonConfigBinding

// Runs one of several no-argument actions, picked by caseIndex, on the two captured values.
class CaseInvoker0(
    val caseIndex: Int,
    val firstCapture: Any?,
    val secondCapture: Any?
) : Function0<Any?> {

    /**
     * Builds the same instance with the arguments reordered: the second capture comes first, then
     * caseIndex, then the first capture.
     */
    constructor(secondCapture: Any?, caseIndex: Int, firstCapture: Any?, marker: Boolean) :
            this(caseIndex, firstCapture, secondCapture)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        // Most cases return Unit. Case 8 returns the PlayerHolder it built, and cases 10, 11, 17
        // and 19 to 22 return the helper's result. Every index not listed, such as 14, 15, 18 or
        // 23, falls to the last branch and returns an inflated binding.
        when (caseIndex) {
            0 -> {
                // Same as CaseInvoker case 0, but the captured callback takes no argument.
                InterstitialAdLoader.interInstance.getLoader(firstCapture as String)?.apply {
                    lastTimeShow = System.currentTimeMillis()
                }
                val callback = secondCapture as () -> Unit
                callback.invoke()
                return Unit
            }
            1 -> {
                // createFlashHelper receives a fresh ArrayList<Long> copy of the pattern, not the
                // model's own storage.
                val color = (secondCapture as FlashModel).pattern
                val timeList = ArrayList<Long>().apply {
                    addAll(color.toList())
                }

                val fragment = firstCapture as AllFlashFragment
                // adPending is set before the flash starts. The completion lambda passed to
                // createFlashHelper does nothing.
                fragment.adPending = true
                val context = fragment.requireContext()
                context.createFlashHelper(timeList) {}.startFlash()
                return Unit
            }
            2 -> {
                val baseNavigation = firstCapture as BaseNavigation
                val observer = secondCapture as NavigationObserver
                // Detaches the navigation observer from the base fragment's lifecycle, so it
                // receives no further lifecycle events.
                baseNavigation.getBaseFragment().lifecycle.removeObserver(observer)
                return Unit
            }
            3 -> {
                val listener = firstCapture as View.OnClickListener
                val view = secondCapture as View
                // Replays a click on the captured view through the captured listener.
                listener.onClick(view)
                return Unit
            }
            4 -> {
                val imageView = firstCapture as ImageView
                // Toggles the state and reports the new one: an inactive image becomes active, and
                // the callback receives true.
                imageView.isActivated = !imageView.isActivated
                val callback = secondCapture as (Boolean) -> Unit
                callback.invoke(imageView.isActivated)
                return Unit
            }
            5 -> {
                val callActivity = firstCapture as CallActivity
                val callerData = secondCapture as PhoneStateSettingV2
                // The flash starts only when the caller data has flash enabled; otherwise this
                // case does nothing.
                if (callerData.enableFlash) {
                    val pattern = ArrayList<Long>().apply {
                        addAll(callerData.flash.pattern.toList())
                    }

                    callActivity.createFlashHelper(pattern) {}.startFlash()
                }
                return Unit
            }
            6 -> {
                val contactDetailFragment = secondCapture as ContactDetailFragment
                val simAccounts =
                    FlashCallHelper.getSimAccounts(contactDetailFragment.requireContext())
                // These ids of the available SIM accounts are compared below with the value saved
                // under SLOT_SIM_SELECTED.
                val simIds = simAccounts.map { it.id }

                // With two or more SIMs and no valid saved slot, let the user pick one first.
                if (simAccounts.size >= 2 && !simIds.contains(
                        PreferencesHolder.getMmkv().getInt(
                            -1, "SLOT_SIM_SELECTED"
                        )
                    )
                ) {
                    // If the fragment is detached, its context is null and nothing happens.
                    // Otherwise two ShowContactDialogAction objects, alike except for their last
                    // argument 0 or 1, go to requestPhoneNumbersPermission. For example, two SIMs
                    // with a saved value missing from their ids take this path.
                    contactDetailFragment.context?.let { ctx ->
                        val onGrantedCallback0 = ShowContactDialogAction(
                            contactDetailFragment,
                            simAccounts,
                            firstCapture as String,
                            0
                        )
                        val onGrantedCallback1 = ShowContactDialogAction(
                            contactDetailFragment,
                            simAccounts,
                            firstCapture,
                            1
                        )
                        (ctx as ContextWrapper).requestPhoneNumbersPermission(
                            onGrantedCallback0, onGrantedCallback1
                        )
                    }
                } else {
                    // One SIM, or a saved value that matches a SIM id, places the call at once.
                    // With a single SIM, the saved value is passed even when it matches no id.
                    ContactDetailFragment.placeCallWithSim(
                        simAccounts, contactDetailFragment,
                        firstCapture as String,
                        PreferencesHolder.getMmkv().getInt(-1, "SLOT_SIM_SELECTED")
                    )
                }
                return Unit
            }
            7 -> {
                // Mirrors case 6 for the dial pad, using DialPadLambda and
                // DialPadFragment.callWithSimSlot.
                val dialPadFragment = secondCapture as DialPadFragment
                val simAccounts =
                    FlashCallHelper.getSimAccounts(dialPadFragment.requireContext())
                val simIds = simAccounts.map { it.id }

                // With two or more SIMs and no valid saved slot, let the user pick one first.
                if (simAccounts.size >= 2 && !simIds.contains(
                        PreferencesHolder.getMmkv().getInt(
                            -1, "SLOT_SIM_SELECTED"
                        )
                    )
                ) {
                    dialPadFragment.context?.let { ctx ->
                        val onGrantedCallback0 = DialPadLambda(
                            dialPadFragment,
                            simAccounts,
                            firstCapture as String,
                            0
                        )
                        val onGrantedCallback1 = DialPadLambda(
                            dialPadFragment,
                            simAccounts,
                            firstCapture,
                            1
                        )
                        (ctx as ContextWrapper).requestPhoneNumbersPermission(
                            onGrantedCallback0, onGrantedCallback1
                        )
                    }
                } else {
                    DialPadFragment.callWithSimSlot(
                        simAccounts,
                        dialPadFragment,
                        firstCapture as String,
                        PreferencesHolder.getMmkv().getInt(-1, "SLOT_SIM_SELECTED")
                    )
                }
                return Unit
            }
            8 -> {
                // The dialog's context must be non-null or !! throws. The new PlayerHolder gets a
                // listener tied to the promo dialog and is the value returned.
                val ctx = (firstCapture as Dialog).context!!
                val player = PlayerHolder(ctx, true, 1000L)
                val exoPlayer: Player = player.player
                exoPlayer.addListener(PlayerStateListener(secondCapture as DialogPromoFull))
                return player
            }
            9 -> {
                val closeClickCount = firstCapture as Ref.IntRef
                // Counts close clicks and dismisses the native dialog once the count passes 2:
                // starting from 0, the third call dismisses. Later calls skip the dismiss once the
                // dialog is no longer showing.
                ++closeClickCount.element
                if (closeClickCount.element > 2) {
                    val dialog = secondCapture as NativeFullAdDialog
                    if (dialog.isShowing) {
                        dialog.dismiss()
                    }
                }
                return Unit
            }
            10 -> {
                val dialog = firstCapture as Dialog
                val callback = secondCapture as DialogNewInterface
                // Cases 10, 11, 17 and 19 to 22 forward the captures to a helper and return its
                // result.
                return DialogLib.handleDialog(dialog, callback)
            }
            11 -> {
                val model = firstCapture as PromoModel
                val dialog = secondCapture as DialogPromoFull
                return DialogPromoFull.onCtaClicked(model, dialog)
            }
            12 -> {
                val background = secondCapture as BackgroundModelV2
                val fragment = firstCapture as EditBackgroundFragment
                // Opens the reward-gated flow under this ad space name, passing a
                // BackgroundApplyCallback built with the chosen background and variant 1.
                fragment.navigateWithSpace(
                    "ADMOB_Reward_UnlockBackground",
                    BackgroundApplyCallback(background, fragment, 1)
                )
                return Unit
            }
            13 -> {
                val layoutModelV2 = secondCapture as LayoutModelV2
                val fragment = firstCapture as EditLayoutFragment
                // Uses the same pattern for layouts, with EditLayoutAction2 carrying the chosen
                // layout.
                fragment.navigateWithSpace("ADMOB_Reward_UnlockLayout", EditLayoutAction2(layoutModelV2, fragment))
                return Unit
            }
            16 -> {
                val nav = firstCapture as LanguageNavigation
                // Onboarding navigation happens before the captured callback runs.
                LanguageNavigation.navigateToOnBoard(nav)
                val callback = secondCapture as () -> Unit
                callback.invoke()
                return Unit
            }
            17 -> {
                val adapter = firstCapture as ListAdapterAdDebug
                val model = secondCapture as AdDebugModel
                return adapter.onClickItem(model)
            }
            19 -> {
                val adapter = firstCapture as ListAdapterInfoAppDebug
                val model = secondCapture as InfoDebugApp
                return adapter.onClickItem(model)
            }
            20 -> {
                val adapter = firstCapture as ListAdapterLoggerDebug
                val item = secondCapture as DebugLogItem
                return adapter.onClickItem(item)
            }
            21 -> {
                val adapter = firstCapture as ListAdapterMainDebug
                val model = secondCapture as InfoDebugApp
                return adapter.onClickItem(model)
            }
            22 -> {
                val adapter = firstCapture as ListAdapterRemoteValueAdDebug
                val item = secondCapture as RemoteValueModel
                return adapter.onClickItem(item)
            }
            26 -> {
                val frag = firstCapture as PreviewBackgroundNewFragment
                // The badge is hidden only while the fragment's binding is initialized, so a call
                // made after the view is gone does nothing.
                if (frag.isBindingInitialized()) {
                    val binding = secondCapture as VideoItemBinding
                    binding.imageBadge.isVisible = false
                }
                return Unit
            }
            27 -> {
                val splashFragment = secondCapture as SplashFragment
                val firstTrace = firstCapture as Trace?
                firstTrace?.stop()
                splashFragment.navigateNext()
                return Unit
            }
            else -> {
                // Any unlisted caseIndex lands here, so firstCapture must be a Context. The
                // config-button table is inflated and attached to the debug view, and its binding
                // is returned.
                val context = firstCapture as Context
                val view = secondCapture as TableConfigButtonDebugView
                return TableButtonConfigBinding.inflate(LayoutInflater.from(context), view, true)
            }
        }
    }
}
