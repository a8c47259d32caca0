/*
 * Binds config JSON through Gson, mapping the key listAds onto the listAdsWrapper property.
 */
package com.android.fullhd.adssdk.model.v4

import com.google.gson.annotations.SerializedName

data class AdConfigModelV4Wrapper(
    @SerializedName("versionNameDisable")
    val versionNameDisable: String,
    @SerializedName("listAds")
    val listAdsWrapper: ListAdsV4Wrapper
)
