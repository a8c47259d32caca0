/*
 * Gson-mapped layout category; name may be null, while id and priority are non-null Ints.
 */
package com.calvofen.flash.data.entities.remote.layout

import com.google.gson.annotations.SerializedName

data class LayoutCategoryRemoteEntity(
    @SerializedName(ID)
    val id: Int,
    @SerializedName(NAME)
    val name: String?,
    @SerializedName(PRIORITY)
    val priority: Int
) {
    /**
     * Holds the JSON key names that the annotations above use.
     */
    companion object {
        const val ID = "id"
        const val NAME = "name"
        const val PRIORITY = "priority"
    }
}
