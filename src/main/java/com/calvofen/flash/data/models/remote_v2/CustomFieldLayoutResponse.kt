/*
 * Holds the accept, deny and end button strings read from a layout's custom fields; each may be
 * null.
 */
package com.calvofen.flash.data.models.remote_v2

import com.google.gson.annotations.SerializedName

data class CustomFieldLayoutResponse(
    @SerializedName("button_accept")
    val buttonAccept:String?,
    @SerializedName("button_deny")
    val buttonDeny:String?,
    @SerializedName("button_end")
    val buttonEnd:String?
)
