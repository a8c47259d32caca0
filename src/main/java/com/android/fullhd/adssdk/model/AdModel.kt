/*
 * Holds one ad space entry read from JSON by Gson. It decides whether the ad may be shown, picks a
 * unit id by index and maps the adsType string to an AdType. getType does that mapping and throws
 * on an unknown name, and type and getIdAutoVariant both depend on it.
 */
package com.android.fullhd.adssdk.model

import androidx.recyclerview.widget.DiffUtil
import com.android.fullhd.adssdk.AdsSDK
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import app.core.AdRuntimeState

data class AdModel(
    @SerializedName(SPACE_NAME)
    @Expose
    val spaceName: String,

    @SerializedName(IDS)
    @Expose
    val ids: List<String>,

    @SerializedName(ADS_TYPE)
    @Expose
    val adsType: String,

    @SerializedName(STATUS)
    @Expose
    val status: Boolean
) {

    /**
     * Checks run in this order and the first one that fails supplies the error; the result is
     * Pair(true, null) only when status is true, AdsSDK.initCompleted is false and both runtime
     * flags allow it.
     */
    fun checkAccept(): Pair<Boolean, AdSDKError?> {
        return if (!status) {
            Pair(false, AdSDKError.DisableByConfig)
        } else if (AdsSDK.initCompleted) {
            Pair(false, AdSDKError.Premium)
        } else if (!AdRuntimeState.interAdsEnabled) {
            Pair(false, AdSDKError.DisableByConfig)
        } else if (!AdsSDK.isFeatureEnabled()) {
            Pair(false, AdSDKError.NoInternet)
        } else {
            Pair(true, null)
        }
    }

    fun checkAdsTypeValid(): Boolean {
        return AdType.values().any { it.typeName == adsType }
    }

    /**
     * With ids [a, b], index 1 gives b and index 2 gives an empty string; a negative index also
     * ends in an empty string through getOrNull. When ads are not allowed, the type's test id
     * replaces the real one, so an unsupported adsType throws here.
     */
    fun getIdAutoVariant(index: Int): String {
        return if (index < ids.size) {
            if (!AdRuntimeState.isAdAllowed()) getType().idTest
            else ids.getOrNull(index) ?: ""
        } else {
            ""
        }
    }

    fun getIdCachedSpace(): String {
        // Joins ids with hyphens into a cache key, e.g. [a, b] becomes a-b; an empty list gives an
        // empty string.
        return ids.joinTo(buffer = StringBuilder(), separator = "-").toString()
    }


    val type: AdType
        /**
         * JvmName keeps this getter from clashing on the JVM with the getType() method below.
         */
        @JvmName("type") get() = getType()

    @Throws
    fun getType(): AdType {
        val errorType: AdType? = AdType.values().firstOrNull { it.typeName == adsType }

        if (errorType == null) {
            val typeNotSupported = adsType
            throw Exception(
                "Unsupported type $typeNotSupported " +
                        "in space = $spaceName}, must be one of in ${AdType.values()
                            .map { it.typeName }} "
            )
        }
        return errorType
    }

    companion object {
        const val SPACE_NAME = "spaceName"
        const val IDS = "ids"
        const val ADS_TYPE = "adsType"
        const val STATUS = "status"

        /**
         * Because status is false, checkAccept rejects this placeholder with DisableByConfig.
         */
        fun provideAdModelNotDefined(spaceName: String): AdModel {
            return AdModel(spaceName, emptyList(), "adModelNotDefined", false)
        }

        val diffUtil: DiffUtil.ItemCallback<AdModel> =
            object : DiffUtil.ItemCallback<AdModel>() {
                // Items match by spaceName alone, while contents compare all four fields through
                // data-class equality.
                override fun areItemsTheSame(oldItem: AdModel, newItem: AdModel): Boolean {
                    return oldItem.spaceName == newItem.spaceName
                }

                override fun areContentsTheSame(oldItem: AdModel, newItem: AdModel): Boolean {
                    return oldItem == newItem
                }
            }
    }

    override fun toString(): String {
        try {
            return if (this.checkAdsTypeValid()) {
                "[spaceName = ${spaceName}, adsType = $adsType, status = $status , idReal = $ids]"
            } else {
                // Blank fields print as ? so an invalid entry still gives a readable string.
                val sp = if (spaceName.isNotEmpty()) spaceName else "?"
                val at = if (adsType.isNotEmpty()) adsType else "?"
                "[spaceName = $sp, adsType = $at]"
            }
        } catch (e: Exception) {
            return e.toString()
        }
    }

}
