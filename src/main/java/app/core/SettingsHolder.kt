/*
 * Holds one in-memory phone-state settings object and stores it in the default MMKV instance under
 * two keys, one for current settings and one for outgoing-call settings. The load methods only
 * read storage and return a result without touching the cache. The outgoing load falls back to the
 * current settings, which fall back to a new default object. The setters replace the cache with
 * modified copies and write nothing, so a save call is needed for changes to reach storage.
 */
package app.core

import com.calvofen.flash.call.utils.PhoneStateSettingV2
import com.calvofen.flash.data.models.model_v2.BackgroundModelV2
import com.calvofen.flash.data.models.model_v2.LayoutModelV2
import com.calvofen.flash.data.models.model_v2.RingtoneModelV2
import com.tencent.mmkv.MMKV

object SettingsHolder {
    var cachedSettings : PhoneStateSettingV2 = PhoneStateSettingV2()


    fun loadSettings() : PhoneStateSettingV2 {
        return MMKV.defaultMMKV().decodeParcelable("KEY_CURRENT_SETTINGV2",
            PhoneStateSettingV2::class.java) ?:
        PhoneStateSettingV2()
    }

    fun loadOutgoingSettings() : PhoneStateSettingV2 {
        return MMKV.defaultMMKV().decodeParcelable("KEY_CURRENT_SETTING_OUT_GOING_V2XXXX",
            PhoneStateSettingV2::class.java) ?:
        loadSettings()
    }

    fun initSettings(background: BackgroundModelV2, layoutModel: LayoutModelV2) {
        val currentSetting = MMKV.defaultMMKV().decodeParcelable("KEY_CURRENT_SETTINGV2",
            PhoneStateSettingV2::class.java)


        // When settings are stored, they replace the cache and the arguments are not used.
        // Otherwise the given background and layout are set on the existing cache object in place
        // and written under both keys.
        if (currentSetting != null) {
            cachedSettings = currentSetting
        } else {
            cachedSettings.background = background
            cachedSettings.layoutModel = layoutModel

            saveSettings()
            saveOutgoingSettings()
        }
    }

    fun saveSettings() {
        // Any failure while encoding is discarded, and the caller gets no signal.
        runCatching {
            MMKV.defaultMMKV().encode("KEY_CURRENT_SETTINGV2", cachedSettings)
        }
    }

    fun saveOutgoingSettings() {
        runCatching {
            MMKV.defaultMMKV().encode("KEY_CURRENT_SETTING_OUT_GOING_V2XXXX", cachedSettings)
        }
    }

    fun setRingtone(ringtone: RingtoneModelV2) {
        cachedSettings = cachedSettings.copy(ringtone = ringtone)
    }

    fun setBackground(background: BackgroundModelV2) {
        cachedSettings = cachedSettings.copy(background = background)
    }
}
