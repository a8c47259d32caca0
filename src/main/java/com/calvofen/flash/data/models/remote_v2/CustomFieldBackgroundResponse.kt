/*
 * Carries the video URL string read from a background's custom fields.
 */
package com.calvofen.flash.data.models.remote_v2

import com.google.gson.annotations.SerializedName

data class CustomFieldBackgroundResponse (
    @SerializedName("url_video")
    val urlVideo:String?
)
