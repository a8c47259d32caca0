/*
 * Gson model of a remote template category; all parameters have defaults, giving a no-argument
 * constructor, so absent JSON keys keep these values.
 */
package com.calvofen.flash.data.entities.remote.template

import com.google.gson.annotations.SerializedName

data class CategoryRemoteEntity(
    @SerializedName(ID)
    val id: Int = 0,
    @SerializedName(TITLE)
    val title: String = "",

    @SerializedName(PRIORITY)
    val priority: Int = 0,

    @SerializedName("thumbnail")
    var urlImage: String? = null
) {
    companion object {
        const val ID = "id"
        /**
         * Title reads the name key.
         */
        const val TITLE = "name"
        const val PRIORITY = "priority"
    }
}
