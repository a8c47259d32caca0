/*
 * Seeds default phone-state settings when the network is up and no PhoneStateSettingV2 is saved
 * under KEY_CURRENT_SETTINGV2. It then collects the config flow from DefaultUseCase's repository
 * and stores each non-null config as that setting. The work runs in viewModelScope, so clearing
 * the view model cancels collection. Later emissions overwrite earlier ones, so the last stored
 * config wins.
 */
package com.calvofen.flash.call.ui.on_board

import android.app.Application
import androidx.lifecycle.viewModelScope
import app.core.AppPreferences
import com.calvofen.flash.call.utils.PhoneStateSettingV2
import com.calvofen.flash.common.utils.ConfigUtils
import obrolix.BaseViewModel
import obrolix.DefaultUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class OnBoardViewModel(
    private val defaultUseCase: DefaultUseCase,
    private val appContext: Application
) : BaseViewModel() {
    private var configJob: Job? = null

    fun getDefaultConfigPhone() {
        viewModelScope.launch {
            // Without network it returns with nothing stored, so another call is needed to try
            // again.
            if (!ConfigUtils.isNetworkAvailable(appContext)) return@launch

            // A read that throws counts as no saved setting, so seeding goes ahead and overwrites
            // whatever is stored.
            val phoneStateSettingV2: PhoneStateSettingV2? = try {
                AppPreferences.getInstance()
                    .getObject("KEY_CURRENT_SETTINGV2", PhoneStateSettingV2::class.java)
            } catch (e: Exception) {
                null
            }

            if (phoneStateSettingV2 != null) {
                return@launch
            }

            defaultUseCase.repository.getConfigFlow().collect { data ->
                if (data != null) {
                    val phoneStateSettingV2 = PhoneStateSettingV2(
                        effect = data.effect,
                        theme = data.theme,
                        ringtone = data.ringtone,
                        vibrate = data.vibrate,
                        screenColor = data.screenColor,
                        screenTheme = data.screenTheme,
                        show_for_all_apps = data.show_for_all_apps,
                        disable_short_video = data.disable_short_video,
                        enable_all_country = data.enable_all_country,
                        country = data.country,
                        disable_show = data.disable_show,
                        disable_apps = data.disable_apps,
                        isEnableRepeatVibrate = data.isEnableRepeatVibrate,
                    )

                    // Copies the config's fields one-to-one and saves them under the key checked
                    // above, so later calls return early.
                    AppPreferences.getInstance()
                        .putObject("KEY_CURRENT_SETTINGV2", phoneStateSettingV2)

                }
            }
        }
    }
}
