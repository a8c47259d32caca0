/*
 * Holds one JSON record decoded by Gson, with each property bound to a snake_case key through
 * @SerializedName; only id is non-null, and custom_fields nests a further response type.
 */
package com.calvofen.flash.data.models.remote_v2

import com.google.gson.annotations.SerializedName

/**
 * Gson does not enforce Kotlin nullability, so a payload without an id key can still yield a null
 * id at runtime.
 */
data class DefaultPhoneConfigResponse(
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
    @SerializedName("status")
    val status: Boolean?,
    @SerializedName("custom_fields")
    val customField: CustomFiledDefaultPhoneConfigResponse?
)
