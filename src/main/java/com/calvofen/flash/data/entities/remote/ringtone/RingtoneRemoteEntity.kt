/*
 * Gson model of one remote ringtone record; companion constants name the JSON keys each property
 * reads.
 */
package com.calvofen.flash.data.entities.remote.ringtone

import com.google.gson.annotations.SerializedName

data class RingtoneRemoteEntity(
    @SerializedName(ID)
    val id: Int,
    @SerializedName(NAME)
    val name: String,
    @SerializedName(CATE)
    val idCategory: Int,
    @SerializedName(ICON)
    val path: String
) {
    companion object {

        const val ID = "id"
        const val NAME = "name"
        const val CATE = "category_id"
        /**
         * The icon key fills the path property.
         */
        const val ICON = "icon"
    }
}
