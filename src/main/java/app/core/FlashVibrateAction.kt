/*
 * Runs one of the actions of the flash-and-vibrate edit screen, reading and writing state on the
 * EditFlashVibrateFragment it holds. In preview mode it flips the fragment's preview flag, and
 * when preview turns on it swaps the play icon, shows both Lottie views and starts whichever of
 * the vibration and flash patterns have their switch checked. The remaining path logs the cached
 * settings and passes the fragment a SwitchFunction to run when the interstitial is dismissed.
 */
package app.core

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.calvofen.flash.call.R
import com.calvofen.flash.call.ui.edit_flash_vibrate.EditFlashVibrateFragment

/**
 * The mode picks the action. 0 goes back, 1 toggles the preview, and any other value logs
 * settings and shows an interstitial.
 */
class FlashVibrateAction(
    val fragment: EditFlashVibrateFragment,
    val mode: Int
) : () -> Unit {

    override fun invoke() {
        when (mode) {
            0 -> {
                fragment.adapter.onBackPressed()
            }
            1 -> {
                // The flag is flipped first, so the branch below tests the new state, and true
                // means preview has just started.
                fragment.isPreviewing = !fragment.isPreviewing
                if (fragment.isPreviewing) {
                    AnalyticsUtils.logEvent("hit_5_3")
                    val jk1 = fragment.binding
                    jk1.imageViewPlay.setImageDrawable(
                        ContextCompat.getDrawable(fragment.requireContext(), R.drawable.ic_pause_ringtone_large)
                    )
                    jk1.lottieAnimViewLeft.visibility = View.VISIBLE
                    jk1.lottieAnimViewRight.visibility = View.VISIBLE
                    if (jk1.switchButtonVibrate.isChecked) {
                        val model = fragment.selectedVibrate
                        val context = fragment.requireContext()
                        // selectedVibrate must be set whenever the vibrate switch is on, because a
                        // null model throws here.
                        val pattern = model!!.pattern
                        // From Android 12 (API 31) the vibrator comes from VibratorManager, while
                        // older versions use VIBRATOR_SERVICE.
                        val vibrator: Vibrator = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                            (context.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager).defaultVibrator
                        } else {
                            context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                        }
                        if (vibrator.hasVibrator()) {
                            // Cancelling first stops any running vibration, and repeat index 0
                            // loops the whole waveform until it is cancelled.
                            vibrator.cancel()
                            vibrator.vibrate(VibrationEffect.createWaveform(pattern, 0))
                        }
                    }
                    if (jk1.switchButtonFlash.isChecked) {
                        val flashList = ArrayList<Long>()
                        val model = fragment.selectedFlash
                        // Without a chosen flash, the default pattern from FlashModels is
                        // previewed instead.
                        if (model != null) {
                            flashList.addAll(model.pattern.toList())
                        } else {
                            flashList.addAll(FlashModels.getDefaultFlash().pattern.toList())
                        }
                        val isTorchOn = FlashController.torchOn
                        val context = fragment.requireContext()
                        context.createFlashHelper(flashList, LazyInitSupplier(2) as () -> Unit).startFlash()
                    }
                } else {
                    // When the flag has just become false, control passes to fragment.playPattern
                    // and nothing is stopped here.
                    fragment.playPattern()
                }
            }
            else -> {
                val scope = AnalyticsUtils.scope
                // Every bundle value comes from SettingsHolder.cachedSettings: flash and vibration
                // are logged as "on" or "off", together with the names of the chosen flash and
                // vibrate models.
                AnalyticsUtils.logEventWithBundle(
                    "hit_5_2",
                    bundleOf(
                        "flash" to if (SettingsHolder.cachedSettings.enableFlash) "on" else "off",
                        "vibration" to if (SettingsHolder.cachedSettings.enableVibrate) "on" else "off",
                        "flash_name" to SettingsHolder.cachedSettings.flash.name,
                        "vibration_name" to SettingsHolder.cachedSettings.vibrate.name
                    )
                )
                fragment.showInterstitialAd(onDismiss = SwitchFunction(fragment, 13))
            }
        }
    }
}
