/*
 * Gson shape of a server ringtone category; only name may be null.
 */
package com.calvofen.flash.data.entities.remote.ringtone

import com.google.gson.annotations.SerializedName

data class RingtoneCategoryRemoteEntity(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String?,
    @SerializedName("priority")
    val priority: Int
)
