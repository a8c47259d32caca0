/*
 * Gson envelope pairing an integer code with a payload of type T.
 */
package com.calvofen.flash.data.entities.remote

import com.google.gson.annotations.SerializedName

data class WallpaperOneWrapper<T>(
    @SerializedName("code")
    val code: Int,
    @SerializedName("data")
    val data: T,
)
