package com.calvofen.flash.data.models.remote_v2

import com.google.gson.annotations.SerializedName

/**
 * A ringtone item of the items endpoint; photo holds the audio file's url.
 */
data class RingtoneResponse(
    @SerializedName("id")
    val id: String,
    @SerializedName("category_id")
    val parentId: String?,
    @SerializedName("old_id")
    val oldID: Int?,
    @SerializedName("priority")
    val priority: Long?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("is_new")
    val isNew: Boolean?,
    @SerializedName("thumbnail")
    val thumbnail: String?,
    @SerializedName("photo")
    val photo: String?,
    @SerializedName("status")
    val status: Boolean?
)
