package com.calvofen.flash.data.entities.remote.module

import com.google.gson.annotations.SerializedName

/**
 * A module of the app: module 5 names the default background, layout and button images.
 */
data class ModuleRemoteEntity(
    @SerializedName("id")
    val id: Int,
    @SerializedName("background_id")
    val idBackground: String,
    @SerializedName("layout_id")
    val idLayout: String,
    @SerializedName("icon")
    val icon: String,
    @SerializedName("url_video")
    val urlVideo: String,
    @SerializedName("button_accept")
    val urlButtonAccept: String,
    @SerializedName("button_deny")
    val urlButtonReject: String,
    @SerializedName("button_end")
    val urlButtonEnd: String
)
