/*
 * Gson model for a remote layout item whose custom_fields list carries button image URLs, with
 * derived properties that pick entries out of that list by name.
 */
package com.calvofen.flash.data.entities.remote.layout

import com.google.gson.annotations.SerializedName

data class LayoutRemoteEntity(
    @SerializedName(ID)
    val id: Int,
    @SerializedName("thumbnail")
    val urlThumbImage: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("is_pro")
    val isPro: Int,
    @SerializedName("icon")
    val icon: String?,
    @SerializedName("is_new")
    val isNew: Int,
    @SerializedName("priority")
    val priority: Int,
    @SerializedName("status")
    val status: Int,
    @SerializedName("category_id")
    val cateGoryID: Int,
    @SerializedName("custom_fields")
    val groupButton: List<LayoutRemoteCustomFields>
) {
    companion object {
        const val NAME_BUTTON_ACCEPT = "button_accept"
        const val NAME_BUTTON_REJECT = "button_deny"
        const val NAME_BUTTON_END = "button_end"
        const val ID = "id"
    }

    /**
     * Recomputed on each access by scanning groupButton for the first field named button_accept;
     * returns an empty string when none matches or that field's url is null.
     */
    val urlButtonAccept: String
        get() {
            return groupButton.find { it.name == NAME_BUTTON_ACCEPT }?.url ?: ""
        }
    /**
     * Same lookup, keyed on the name button_deny rather than button_reject.
     */
    val urlButtonReject: String
        get() {
            return groupButton.find { it.name == NAME_BUTTON_REJECT }?.url ?: ""
        }
    /**
     * Same lookup, keyed on the name button_end.
     */
    val urlButtonEnd: String
        get() {
            return groupButton.find { it.name == NAME_BUTTON_END }?.url ?: ""
        }
}
