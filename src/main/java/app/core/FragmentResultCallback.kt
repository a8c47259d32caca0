/*
 * Handles a fragment result for EditFlashVibrateFragment: callbackType 0 accepts only the vibrate
 * result key, and any other value accepts only the flash key. A matching Parcelable updates the
 * on-screen name, then the fragment's selection, then SettingsHolder.cachedSettings.
 */
package app.core

import android.os.Bundle
import com.calvofen.flash.call.databinding.FragmentEditFlashVibrateBinding
import com.calvofen.flash.call.ui.edit_flash_vibrate.EditFlashVibrateFragment
import com.calvofen.flash.data.models.FlashModel
import com.calvofen.flash.data.models.VibrateModel

class FragmentResultCallback(
    val fragment: EditFlashVibrateFragment, val callbackType: Int
) : Function2<String, Bundle, Unit> {

    override fun invoke(key: String, bundle: Bundle) {
        if (callbackType == 0) {
            if (key != "KEY_VIBRATE_CALLBACK") return
            // A missing or wrongly typed Parcelable ends the call with nothing changed; binding!!
            // throws if the fragment's view binding is null.
            val vibrate = bundle.getParcelable<VibrateModel>("BUNDLE_VIBRATE_CALLBACK") ?: return
            (fragment.binding!! as FragmentEditFlashVibrateBinding).textViewNameVibrate.text = vibrate.name
            fragment.selectedVibrate = vibrate
            // copy replaces only the chosen field and keeps the other cached settings.
            SettingsHolder.cachedSettings = SettingsHolder.cachedSettings.copy(vibrate = vibrate)
        } else {
            if (key != "KEY_FLASH_CALLBACK") return
            val flash = bundle.getParcelable<FlashModel>("BUNDLE_FLASH_CALLBACK") ?: return
            (fragment.binding!! as FragmentEditFlashVibrateBinding).textViewNameFlash.text = flash.name
            fragment.selectedFlash = flash
            SettingsHolder.cachedSettings = SettingsHolder.cachedSettings.copy(flash = flash)
        }
    }
}
