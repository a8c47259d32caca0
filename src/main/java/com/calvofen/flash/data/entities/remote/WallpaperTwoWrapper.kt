/*
 * Gson envelope whose data field is a JSON array of T items.
 */
package com.calvofen.flash.data.entities.remote

import com.google.gson.annotations.SerializedName

data class WallpaperTwoWrapper<T>(
    @SerializedName("data")
    val data: List<T>
)
