/*
 * Gson model for one named custom field of a layout entry.
 */
package com.calvofen.flash.data.entities.remote.layout

import com.google.gson.annotations.SerializedName

data class LayoutRemoteCustomFields(
    @SerializedName(ID)
    val id: Int,
    @SerializedName(NAME)
    val name: String?,
    @SerializedName(URL)
    val url: String?,
){
    companion object{
        const val ID="id"
        const val NAME="name"
        /**
         * The field's value, read from JSON key custom_field_value, is exposed as url.
         */
        const val URL="custom_field_value"
    }
}
