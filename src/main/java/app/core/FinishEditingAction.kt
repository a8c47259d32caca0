/*
 * Maps an integer code to one of FinishEditingFragment's actions: an exit dialog, another dialog,
 * a toast, a return to the home screen, applying a ringtone, or moving to a preview or editor
 * screen. The object is itself a function with no arguments, so it can be passed wherever such a
 * callback is expected. Each navigation case first logs an analytics event and then calls
 * navigateWhenResumed with the finish-editing destination id and its directions. Some of those
 * directions carry models read from SettingsHolder.cachedSettings.
 */
package app.core

import android.app.Dialog
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import com.calvofen.flash.call.ui.finish_edit.FinishEditingFragment
import com.calvofen.flash.call.utils.PhoneStateSettingV2
import com.calvofen.flash.data.models.model_v2.BackgroundModelV2
import com.calvofen.flash.data.models.model_v2.LayoutModelV2
import com.test.dialognew.R

// Runs one of the fragment's actions, selected by finishAction.
class FinishEditingAction(
    val requestAction: FinishEditingFragment,
    val finishAction: Int,
) : () -> Any? {

    /**
     * Actions return Unit, while codes 2 and 3 return a newly built object, or null for 3
     * without a context. Case 1 stands in FinishEditingActionOtherVersion.
     */
    override fun invoke(): Any? {
        // Code 0 and every code outside 2 to 13 do the same thing, as do 4 and 5.
        return when (finishAction) {
            0 -> {
                // runCatching swallows any exception thrown by showExitDialog, so this case still
                // returns Unit when the dialog fails.
                runCatching {
                    requestAction.showExitDialog()
                }
                Unit
            }
            2 -> {
                // This branch returns the result of EpoxyPreviewController itself, not Unit.
                requestAction.EpoxyPreviewController()
            }
            3 -> {
                // The Dialog is only built here, not shown; it goes back to the caller.
                requestAction.context?.let { Dialog(it) }
            }
            4 -> {
                requestAction.showDialog()
                Unit
            }
            5 -> {
                requestAction.showDialog()
                Unit
            }
            6 -> {
                requestAction.context?.let {
                    // The three strings are joined with no separator, so any spacing has to come
                    // from the string resources.
                    val value1 =
                        requestAction.getString(R.string.click_button) + requestAction.getString(R.string.apply) + requestAction.getString(
                            R.string.to_finish_editing
                        )
                    it.showToastText(
                        value1
                    )
                }
                Unit
            }
            7 -> {
                // With inclusive false, everything above homeFragment is popped and homeFragment
                // stays on top; if it is not on the back stack, nothing is popped.
                requestAction.findNavController().popBackStack(com.calvofen.flash.call.R.id.homeFragment, false)
                Unit
            }
            8 -> {
                AnalyticsUtils.logEvent("hit_1000_4")
                requestAction.isPreviewReady = false
                requestAction.applyRingtone()
                Unit
            }
            9 -> {
                AnalyticsUtils.logEvent("hit_11_2")
                // cachedSettings is read once, so the background and the layout both come from the
                // same settings object.
                val cachedSettings: PhoneStateSettingV2 = SettingsHolder.cachedSettings
                val navigator = requestAction.navigator
                val background: BackgroundModelV2 = cachedSettings.background
                val layoutModel: LayoutModelV2 = cachedSettings.layoutModel

                navigator.navigateWhenResumed(
                    com.calvofen.flash.call.R.id.finishEditingFragment,
                    FinishEditingToPreviewFullDirections(
                        background,
                        layoutModel
                    )
                )
                Unit
            }
            10 -> {
                AnalyticsUtils.logEvent("hit_11_4")
                // ActionOnlyNavDirections carries just the action id and passes no arguments.
                requestAction.navigator.navigateWhenResumed(
                    com.calvofen.flash.call.R.id.finishEditingFragment,
                    ActionOnlyNavDirections(com.calvofen.flash.call.R.id.action_finishEditingFragment_to_editFlashVibrateFragment)
                )
                Unit
            }
            11 -> {
                AnalyticsUtils.logEvent("hit_11_5")
                val navigator = requestAction.navigator
                // Cases 11 and 13 pass only the background, read from the cached settings at the
                // moment of the call.
                val background: BackgroundModelV2 = SettingsHolder.cachedSettings.background
                navigator.navigateWhenResumed(
                    com.calvofen.flash.call.R.id.finishEditingFragment,
                    ActionFinishEditingToEditBackground(background)
                )
                Unit
            }
            12 -> {
                AnalyticsUtils.logEvent("hit_11_6")
                requestAction.navigator.navigateWhenResumed(
                    com.calvofen.flash.call.R.id.finishEditingFragment,
                    FinishEditingToEditRingtoneDirections()
                )
                Unit
            }
            13 -> {
                AnalyticsUtils.logEvent("hit_11_7")
                val navigator = requestAction.navigator
                val background: BackgroundModelV2 = SettingsHolder.cachedSettings.background
                navigator.navigateWhenResumed(
                    com.calvofen.flash.call.R.id.finishEditingFragment,
                    ActionFinishEditingToEditLayout(background)
                )
                Unit
            }
            else -> {
                runCatching {
                    requestAction.showExitDialog()
                }
                Unit
            }
        }
    }
}
