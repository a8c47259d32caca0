/*
 * Handles two fragment callbacks chosen by callbackKind. Kind 0 receives a ringtone error message
 * and reports it through analytics, a toast and Crashlytics. Any other kind receives the chosen
 * apply option, copies the cached volume onto the ring stream, saves incoming, outgoing or both
 * settings, and applies the ringtone. Applying needs default dialer, write settings, overlay and
 * storage permissions; when any is missing, a bottom sheet asks for them and applies the ringtone
 * once all are granted.
 */
package app.core

import android.media.AudioManager
import android.provider.Settings
import androidx.core.os.bundleOf
import com.calvofen.flash.call.dialog.TypeChooseOptionApply
import com.calvofen.flash.call.ui.bottom_sheet.BottomSheetWriteSettingAndDefaultPhone
import com.calvofen.flash.call.ui.finish_edit.FinishEditingFragment
import com.google.firebase.crashlytics.FirebaseCrashlytics
import obrolix.ClassDescriptorFactory
import com.test.dialognew.R

class FinishEditingCallback2(val fragment: FinishEditingFragment, val callbackKind: Int) : Function1<Any, Unit> {

    override fun invoke(value: Any) {
        val fragment = this.fragment
        when (callbackKind) {
            0 -> {
                val error = value as String
                AnalyticsUtils.logEventWithBundle("ringtone_failed", bundleOf("error" to error.toString()))
                val context = fragment.context
                if (context != null) {
                    // The toast is skipped when the fragment has no context, but the error is
                    // still logged and recorded.
                    val message = fragment.getString(R.string.ringtone_setting_failed)
                    context.showToastText(message)
                }

                FirebaseCrashlytics.getInstance().recordException(Exception(error))
            }
            else -> {
                val apply = value as TypeChooseOptionApply
                val volume = SettingsHolder.cachedSettings.volume
                if (volume != null) {
                    // Volume is scaled by the ratio between stream maxima: a volume of 7 with a
                    // music maximum of 15 and a ring maximum of 7 gives 7 / 15 * 7 = 3.27, which
                    // is set as 3.
                    val volumeInt = volume.toInt()
                    val maxStreamMusic = ClassDescriptorFactory.getStreamMaxVolumeSafe(fragment.requireContext(), AudioManager.STREAM_MUSIC)
                    val percent = volumeInt.toDouble() / maxStreamMusic.toDouble()
                    val maxStreamRing = ClassDescriptorFactory.getStreamMaxVolumeSafe(fragment.requireContext(), AudioManager.STREAM_RING)
                    val ringVolume = percent * maxStreamRing
                    ClassDescriptorFactory.setStreamVolumeSafe(fragment.requireContext(), ringVolume.toInt(), AudioManager.STREAM_RING)
                }
                fragment.typeChooseOption = apply
                // INCOMING uses saveCurrentSettings and OUTGOING uses saveOutgoingSettings, and
                // BOTH calls the two.
                when (apply) {
                    TypeChooseOptionApply.BOTH -> {
                        fragment.saveCurrentSettings()
                        fragment.saveOutgoingSettings()
                    }
                    TypeChooseOptionApply.OUTGOING -> fragment.saveOutgoingSettings()
                    TypeChooseOptionApply.INCOMING -> fragment.saveCurrentSettings()
                }

                // Settings are saved before this check, so they persist even if the permission
                // sheet is dismissed without granting.
                if (!fragment.requireContext().isDefaultDialer()
                    || !CommonUtils.canWriteSettings(fragment.requireContext())
                    || !Settings.canDrawOverlays(fragment.requireContext())
                    || !fragment.requireContext().hasStoragePermission()
                ) {
                    AnalyticsUtils.logEvent("hit_1000_3")
                    // With no activity attached, neither the sheet is shown nor the ringtone
                    // applied.
                    fragment.activity?.supportFragmentManager?.let { fragmentManager ->
                        val bottomSheet = BottomSheetWriteSettingAndDefaultPhone()
                        // Once every permission is granted, the ringtone is applied as in the branch below.
                        bottomSheet.onAllGranted = {
                            fragment.isPreviewReady = true
                            fragment.applyRingtone()
                        }
                        bottomSheet.show(fragmentManager, bottomSheet.tag ?: "BottomSheetDialogFragment")
                    }
                } else {
                    fragment.isPreviewReady = true
                    fragment.applyRingtone()
                }
            }
        }
    }
}
