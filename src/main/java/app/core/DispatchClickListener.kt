/*
 * Routes a view click to one of thirteen actions, chosen by the integer kind given at
 * construction, after casting target and extra to the types that branch expects. Most branches
 * pass the casts and the clicked view to a handler called through a fragment or controller class.
 * Kinds 0, 1, 7, 8 and 10 do their work here. A cast throws ClassCastException when target or
 * extra does not fit the kind, so whoever builds the listener must pair them correctly. Any kind
 * not listed, including negative ones, falls through to the ringtone branch.
 */
package app.core

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.view.View
import android.widget.PopupWindow
import android.widget.RadioButton
import com.android.hd.base.utils.util.com.color.flash.data.models.ContactModel
import com.calvofen.flash.call.R
import com.calvofen.flash.call.ui.all_ringtone.item.TemplateRingtoneFragment
import com.calvofen.flash.call.ui.all_vibrate.AllVibrateFragment
import com.calvofen.flash.call.ui.background.item.TemplateItemFragment
import com.calvofen.flash.call.ui.background.item.TemplateEpoxyController
import com.calvofen.flash.call.ui.edit_background.EditBackgroundFragment
import com.calvofen.flash.call.ui.edit_background.EpoxyBackgroundListener
import com.calvofen.flash.call.ui.gallery.media_type.MediaItemFragment
import com.calvofen.flash.call.ui.home.HomeFragment
import com.calvofen.flash.call.ui.language.LanguageFragment
import com.calvofen.flash.call.ui.out_going_call.fragment.dialpad.contact.ContactEpoxyController
import com.calvofen.flash.call.ui.out_going_call.fragment.dialpad.contact.ContactFragment
import com.calvofen.flash.call.ui.out_going_call.fragment.dialpad.keypad.KeypadFragment
import com.calvofen.flash.call.ui.out_going_call.fragment.dialpad.keypad.KeypadNumberController
import com.calvofen.flash.data.models.MediaModel
import com.calvofen.flash.data.models.VibrateModel
import com.calvofen.flash.data.models.model_v2.BackgroundModelV2
import com.calvofen.flash.data.models.model_v2.RingtoneModelV2
import com.google.android.material.snackbar.Snackbar
import com.inmobi.media.N7
import com.inmobi.media.m7
import com.mbridge.msdk.config.dynamic.baseview.cusview.FeedBackLinerLayout
import kotlin.jvm.internal.Ref
import unnamed.LanguageEntity

// Click listener whose action is chosen by kind.
class DispatchClickListener(
    val kind: Int,
    val target: Any?,
    val extra: Any?
) : View.OnClickListener {
    /**
     * Keeps no state between clicks, so each call depends only on kind, target, extra and the view
     * that was clicked.
     */
    override fun onClick(view: View) {
        when (kind) {
            1 -> {
                val ringtone = target as AllVibrateFragment
                val item = extra as VibrateModel
                // Stores the chosen pattern and rebuilds the list models before any vibration, so
                // the selection shows even on a device without a vibrator. The binding must be
                // non-null here or the !! throws.
                ringtone.vibrateModel = item
                (ringtone.binding!! as EpoxyListBinding2).recyclerView.requestModelBuild()
                val context = ringtone.requireContext()
                val pattern = item.pattern

                // On API 31 and above the vibrator is the VibratorManager's default one; older
                // releases look up the deprecated VIBRATOR_SERVICE instead.
                val vibrator = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    val vibratorManager =
                        context.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager
                    vibratorManager.defaultVibrator
                } else {
                    @Suppress("DEPRECATION")
                    context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                }

                // Cancelling first stops a pattern still repeating from an earlier click, so only
                // the newly chosen one keeps playing. The first timing is an off time, so the
                // pattern 0, 200, 100 buzzes at once for 200 ms, rests 100 ms, then starts again.
                if (vibrator.hasVibrator()) {
                    vibrator.cancel()
                    // Repeats the pattern from its start until cancelled
                    val effect = VibrationEffect.createWaveform(pattern, 0)
                    vibrator.vibrate(effect)
                }
            }

            0 -> {
                val closePopup = target as PopupWindow
                // Only a popup that is showing is touched. The flag is set before dismiss() so
                // that a dismiss listener reading the same Ref.BooleanRef already sees true. Kind
                // 0 of DispatchRunnable4 sets up the same logic as a lambda.
                if (closePopup.isShowing) {
                    (extra as Ref.BooleanRef).element = true
                    closePopup.dismiss()
                }
            }

            2 -> {
                val contact = target as ContactFragment
                val item = extra as ContactModel
                ContactEpoxyController.onContactClick(contact, item, view)
            }

            3 -> {
                val background = target as EditBackgroundFragment
                val item = extra as BackgroundModelV2
                EpoxyBackgroundListener.onDownloadClick(background, item, view)
            }

            4 -> {
                val rightButton = target as FeedBackLinerLayout
                val rightFeed = extra as RadioButton
                FeedBackLinerLayout.OooO0O0(rightButton, rightFeed, view)
            }

            5 -> {
                val item = target as BackgroundModelV2
                val home = extra as HomeFragment
                // Here target is the model and extra the fragment, the reverse of kinds 2, 3 and
                // 6; kind 11 uses the same order.
                HomeFragment.onBackgroundClick(item, home, view)
            }

            6 -> {
                val keypadFragment = target as KeypadFragment
                val item = extra as String
                KeypadNumberController.onNumberClick(keypadFragment, item, view)
            }

            7 -> {
                val itemLocale = target as LanguageEntity
                val self = extra as LanguageFragment
                val currentLocale = self.selectedLanguage?.locale
                // Clicking the language already selected does nothing and skips a rebuild. With
                // nothing selected yet, currentLocale is null, so any item with a non-null locale
                // is taken.
                if (itemLocale.locale != currentLocale) {
                    self.selectedLanguage = itemLocale
                    (self.binding!! as PreviewLayoutBinding2).recyclerView.requestModelBuild()
                }
            }

            8 -> {
                // The nullable cast lets a null extra through to the early return, but a non-null
                // extra of another type still throws.
                val self = target as MediaItemFragment
                // If there is no media item or no adapter, the click returns early.
                val data = extra as MediaModel? ?: return
                (self.mediaAdapterBase ?: return).clickToItem(data)
            }

            9 -> {
                val result = target as N7
                val nextPage = extra as m7
                N7.a(result, nextPage, view)
            }

            10 -> {
                // The snackbar's action runs its listener, then dismisses the snackbar.
                (extra as View.OnClickListener).onClick(view)
                (target as Snackbar).dismiss()
            }

            11 -> {
                val background = target as BackgroundModelV2
                val result = extra as TemplateItemFragment
                TemplateEpoxyController.onItemClick(background, result, view)
            }

            else -> {
                // Reached for kind 12 and for every value not listed above, so any other kind is
                // handled as a ringtone click and needs a TemplateRingtoneFragment target.
                val ringtone = target as TemplateRingtoneFragment
                val ringtoneModel = extra as RingtoneModelV2
                TemplateRingtoneFragment.EpoxyRingtoneController.onRingtoneItemClick(ringtone, ringtoneModel, view)
            }
        }
    }
}
