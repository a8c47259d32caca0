package com.calvofen.flash.call.ui.splash

import com.calvofen.flash.call.utils.PhoneStateSetting
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.tencent.mmkv.MMKV
import obrolix.PhoneStateSettingManager

/**
 * Never throws; failures are recorded in Crashlytics.
 */
internal fun SplashViewModel.backUpDataOld() {
    //backup data version 1 to verson2 if need
    try {
        val mmkv = MMKV.defaultMMKV()
        // A decode error is recorded and treated as no old data.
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
            PhoneStateSettingManager.phoneStateSetting = data.toPhoneStateSettingV2()
            PhoneStateSettingManager.saveSetting()
            PhoneStateSettingManager.applySetting()
            // Reached only if saving and applying did not throw.
            mmkv.removeValueForKey("KEY_CURRENT_SETTING")
        }
    } catch (e: Throwable) {
        FirebaseCrashlytics.getInstance().recordException(e)
    }
}
