/*
 * Decides from a remote ad config whether the running app version may load ads, by matching its
 * version name against a delimited disable list. checkThisVersionAllowLoadAds picks a delimiter,
 * has the private helper split the list, and returns the verdict with a text reason.
 */
package com.android.fullhd.adssdk.model

import android.app.Application
import app.core.appVersionName
import app.core.DebugLogger
import com.google.gson.annotations.SerializedName

data class AdConfigModel(
        @SerializedName(VERSION_NAME_DISABLE) val versionDisable: String,
        @SerializedName(LIST_ADS) val listAdsChild: List<AdModel>
) {

    companion object {
        const val LIST_ADS = "listAds"
        const val VERSION_NAME_DISABLE = "versionNameDisable"
    }

    /**
     * Trims each piece and drops blanks, so "1.0, ,1.1" split on "," gives [1.0, 1.1].
     */
    private fun  getListVersionNameDisableAds(key: String): List<String> {
        return try {
            versionDisable.split(key).map { it.trim() }.filter {
                it.isNotEmpty()
            }
        } catch (e: Exception) {
            emptyList()
        }
    }

    fun checkThisVersionAllowLoadAds(app: Application): Pair<Boolean, String> {
        //true - cho phep
        return try {
            // A lone "*" blocks every version before any splitting.
            if (versionDisable.trim() == "*") {
                DebugLogger.logWarning("AdsConfigModel", "DISABLED AD ALL VERSION")
                return Pair(false, "Disabled ad all version")
            }
            val listVersionNameDisableAds =
                when {
                    // "|" takes precedence, so "1.0|1.1,1.2" yields [1.0, 1.1,1.2].
                    versionDisable.contains("|") -> {
                        getListVersionNameDisableAds("|")
                    }
                    versionDisable.contains("-") -> {
                        getListVersionNameDisableAds("-")
                    }
                    else -> {
                        getListVersionNameDisableAds(",")
                    }
                }
            DebugLogger.logInfo("AdsConfigModel", "Version disabled ads $listVersionNameDisableAds")
            // True only when the version name is absent from the list.
            Pair(
                listVersionNameDisableAds.contains(app.appVersionName).not(),
                listVersionNameDisableAds.toString()
            )
        } catch (e: Exception) {
            // Any exception falls back to allowing ads.
            Pair(true, "Allow show ad")
        }
    }
}
