/*
 * Pairs the active ad source config with a note; NO_CONFIG uses Asset.
 */
package com.android.fullhd.adssdk.model

data class CurrentConfigAdSDK(
    val adSourceConfig: AdSourceConfig,
    val note: String
) {

    companion object {

        val NO_CONFIG = CurrentConfigAdSDK(AdSourceConfig.Asset, "No config ")

    }
}
