/*
 * Gson maps each background JSON object onto this class using the SerializedName keys.
 */
package com.calvofen.flash.data.models.remote_v2

import com.google.gson.annotations.SerializedName

/**
 * Only id is declared non-null, and every other field is nullable, so callers must handle absent
 * keys; category_id lands in parentId and old_id in oldID.
 */
data class BackgroundResponse(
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
    @SerializedName("is_pro")
    val isPro: Boolean?,
    @SerializedName("thumbnail")
    val thumbnail: String?,
    @SerializedName("photo")
    val photo: String?,
    @SerializedName("status")
    val status: Boolean?,
    @SerializedName("custom_fields")
    val customField: CustomFieldBackgroundResponse?
)
