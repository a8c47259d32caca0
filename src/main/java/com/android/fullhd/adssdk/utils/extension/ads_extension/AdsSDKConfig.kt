/*
 * Applies an ads config JSON string to the SDK on an IO coroutine; only when that load succeeds
 * does it record, on the main thread, that the active config came from remote config under the
 * given key.
 */
package com.android.fullhd.adssdk.utils.extension.ads_extension

import com.android.fullhd.adssdk.AdsSDK
import com.android.fullhd.adssdk.model.AdSourceConfig
import com.android.fullhd.adssdk.model.CurrentConfigAdSDK
import app.core.AdConfigState
import app.core.loadConfigAnyVersion
import app.core.FormatUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun loadAdsFromRemoteConfig(jsonDataAds: String, overrideOldConfig: Boolean, keyConfigAds: String) {
    CoroutineScope(Dispatchers.IO).launch {
        val sdk = AdsSDK
        // overrideOldConfig is passed through unchanged; on a false result this function leaves
        // AdConfigState untouched.
        val success = sdk.loadConfigAnyVersion(jsonDataAds, overrideOldConfig)
        if (success) {
            // Record where the active ads config came from
            withContext(Dispatchers.Main) {
                AdConfigState.currentConfig = CurrentConfigAdSDK(AdSourceConfig.RemoteConfig, FormatUtils.concatTwo("Remote Key = ", keyConfigAds))
            }
        }
    }
}
