/*
 * Holds one JSON record decoded by Gson, mapping snake_case keys to properties; beyond the fields
 * shared with similar records it carries is_pro and a thumbnail beside photo, and custom_fields
 * nests its own response type.
 */
package com.calvofen.flash.data.models.remote_v2

import com.google.gson.annotations.SerializedName

/**
 * Only id is declared non-null, so readers must handle null for every other field, including isPro
 * and status.
 */
data class LayoutResponse(
    @SerializedName("id")
    val id: String,
    @SerializedName("parent_id")
    val parentId: String?,
    @SerializedName("old_id")
    val oldID: Int?,
    @SerializedName("is_pro")
    val isPro: Boolean?,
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
    val status: Boolean?,
    @SerializedName("custom_fields")
    val customField: CustomFieldLayoutResponse?
)
