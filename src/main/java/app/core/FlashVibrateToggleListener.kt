/*
 * Reacts to the two switches on the flash and vibrate editing screen. Index 0 writes the switch
 * state into the cached flash flag, and any other index writes it into the cached vibrate flag.
 */
package app.core

import com.calvofen.flash.call.ui.edit_flash_vibrate.EditFlashVibrateFragment
import com.suke.widget.SwitchButton

class FlashVibrateToggleListener(private val fragment: EditFlashVibrateFragment, private val toggleIndex: Int) :
    SwitchButton.OnCheckedChangeListener {
    override fun onCheckedChanged(view: SwitchButton?, isEnabled: Boolean) {
        when (toggleIndex) {
            0 -> {
                // In both branches, playPattern runs before the cached settings change.
                fragment.playPattern()
                if (isEnabled) {
                    // The cached settings are replaced with a copy that differs only in this one
                    // flag.
                    SettingsHolder.cachedSettings = SettingsHolder.cachedSettings.copy(enableFlash = true)
                } else {
                    SettingsHolder.cachedSettings = SettingsHolder.cachedSettings.copy(enableFlash = false)
                }
            }

            else -> {
                fragment.playPattern()
                if (isEnabled) {
                    SettingsHolder.cachedSettings = SettingsHolder.cachedSettings.copy(enableVibrate = true)
                } else {
                    SettingsHolder.cachedSettings = SettingsHolder.cachedSettings.copy(enableVibrate = false)
                }
            }
        }
    }
}
