package app.core

import android.content.Context
import com.calvofen.flash.call.ui.preview_full.PreviewFullFragment
import java.util.ArrayList

/**
 * Small actions of PreviewFullFragment, selected by [actionId].
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
class PreviewFullAction(val fragment: PreviewFullFragment, val actionId: Int) : () -> Unit {
    override fun invoke() {
        // 0 navigates via an ad, 1 plays the saved flash pattern, 2 starts the fragment's flash, 3
        // pauses the ringtone and marks setup done, others go back.
        when (actionId) {
            0 -> {
                val fullPreviewNextPresenter = fragment.presenter
                // Navigation is handed to the interstitial-ad helper rather than run here: the screen
                // has no onward action, so the finish button leaves it as back does.
                (fullPreviewNextPresenter.fragment as PreviewFullFragment).showInterstitialAd(onDismiss = { fullPreviewNextPresenter.onBackPressed() })
                AnalyticsUtils.logEvent("hit_10_1")
            }
            // plays the configured flash pattern when flash is enabled
            1 -> if (SettingsHolder.cachedSettings.enableFlash) {
              // The helper receives a new list, not the settings' own pattern.
              var listIndex = ArrayList<Long>()
              listIndex.addAll(
                SettingsHolder.cachedSettings.flash.pattern.toList()
              )
              val torchOn = FlashController.torchOn
              val context: Context = fragment.requireContext()
              context.createFlashHelper(listIndex) {}.startFlash()
            }
            2 -> fragment.startFlash()
            // isSetupDone = true
            3 -> {
                // With no ringtone player, only the flag is set.
                fragment.ringtonePlayer?.pausePlayback()
                fragment.isSetupDone = true
            }
            else -> fragment.presenter.onBackPressed()
        }
    }
}
