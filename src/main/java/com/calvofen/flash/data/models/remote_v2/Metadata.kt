/*
 * Carries the limit, offset, length, is_last and path values decoded by Gson, is Parcelable
 * through @Parcelize, and converts itself into a MetadataModel that fills in defaults for missing
 * values.
 */
package com.calvofen.flash.data.models.remote_v2

import android.os.Parcelable
import com.calvofen.flash.data.models.model_v2.MetadataModel
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Metadata (
    val limit: Long?,
    val offset: Long?,
    val length: Long?,
    @SerializedName("is_last")
    val isLast: Boolean?,
    val path: String?,
) : Parcelable {
    /**
     * Missing numbers become 0 and a missing isLast becomes true, so all-null input gives
     * MetadataModel(0, 0, 0, true, null); isLast and path are passed by position and rely on
     * MetadataModel's parameter order.
     */
    fun toMetadataModel(): MetadataModel =
        MetadataModel(
            limit = limit ?: 0,
            offset = offset ?: 0,
            length = length ?: 0,
            isLast ?: true,
            path
        )

    /**
     * Lists the fields by hand, so adding a property needs a matching edit here.
     */
    override fun toString(): String {
        return "Metadata(limit=$limit, offset=$offset, length=$length, isLast=$isLast, path=$path)"
    }
}
