/*
 * Moves settings parcelled under an old key in the default MMKV store into SettingsHolder, saves
 * them, then deletes that key; any failure is reported to Crashlytics and swallowed.
 */
package com.calvofen.flash.call.ui.splash

import com.calvofen.flash.call.utils.PhoneStateSetting
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.tencent.mmkv.MMKV
import app.core.SettingsHolder

internal fun SplashViewModel.backUpDataOld() {
    //backup data version 1 to verson2 if need
    try {
        val mmkv = MMKV.defaultMMKV()
        // An undecodable value counts as absent, so the key stays in place.
        val data: PhoneStateSetting? = try {
            mmkv.decodeParcelable(
                "KEY_CURRENT_SETTING",
                PhoneStateSetting::class.java,
            )

        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            null
        }

        data?.let {
            SettingsHolder.cachedSettings = data.toPhoneStateSettingV2()
            SettingsHolder.saveSettings()
            // Applied to outgoing calls too, as SettingsHolder.initSettings does with a first setting.
            SettingsHolder.saveOutgoingSettings()
            // Reached only after both saves succeed, so a failed save keeps the old data.
            mmkv.removeValueForKey("KEY_CURRENT_SETTING")
        }
    } catch (e: Throwable) {
        FirebaseCrashlytics.getInstance().recordException(e)
    }
}
