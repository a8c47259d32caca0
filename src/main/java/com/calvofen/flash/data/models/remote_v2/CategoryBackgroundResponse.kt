/*
 * Holds one background category as Gson reads it from JSON, with each snake_case key bound to a
 * camelCase property through its SerializedName annotation.
 */
package com.calvofen.flash.data.models.remote_v2

import com.google.gson.annotations.SerializedName

/**
 * Every field except id is nullable, so a missing key gives null.
 */
data class CategoryBackgroundResponse(
    @SerializedName("id")
    val id: String,
    @SerializedName("old_id")
    val oldID: Int?,
    @SerializedName("parent_id")
    val parentID: String?,
    @SerializedName("priority")
    val priority: Long?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("is_new")
    val isNew: Boolean?,
    @SerializedName("photo")
    val photo: String?,
    @SerializedName("thumbnail")
    val thumbnail: String?,
    @SerializedName("status")
    val status: Boolean?
)
