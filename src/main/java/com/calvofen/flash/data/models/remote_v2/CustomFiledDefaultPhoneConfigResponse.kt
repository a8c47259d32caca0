/*
 * Gathers into one default phone configuration the three button strings, the background video URL,
 * and the ids of a background and a layout, all nullable.
 */
package com.calvofen.flash.data.models.remote_v2

import com.google.gson.annotations.SerializedName

data class CustomFiledDefaultPhoneConfigResponse(
    @SerializedName("button_accept") val buttonAccept:String?,
    @SerializedName("button_deny") val buttonDeny:String?,
    @SerializedName("button_end") val buttonEnd:String?,
    @SerializedName("id_background") val idBackground:String?,
    @SerializedName("id_layout") val idLayout:String?,
    @SerializedName("url_video") val urlVideo:String?,
)
