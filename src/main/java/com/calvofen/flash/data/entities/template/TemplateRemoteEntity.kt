/*
 * Holds one template record read from JSON by Gson, with each property bound to the key string in
 * the companion constants; the four flags besides isShowButtonCall and the numeric fields declare
 * defaults, while the call-button flag and both URLs are nullable.
 */
package com.calvofen.flash.data.entities.template

import com.google.gson.annotations.SerializedName

data class TemplateRemoteEntity(
    @SerializedName(ID)
    val id: Int = 0,
    @SerializedName(ID_CATEGORY)
    val idCategory: Int = 0,
    @SerializedName(IS_PRO)
    val isPro: Boolean = false,
    @SerializedName(IS_NEW)
    val isNew: Boolean = false,
    @SerializedName(IS_HOT)
    val isHot: Boolean = false,
    @SerializedName(IS_SHOW_BUTTON_CALL)
    val isShowButtonCall: Boolean?,
    @SerializedName(URL_PHOTO)
    val urlPhoto: String?,
    @SerializedName(URL_VIDEO)
    val urlVideo: String?,
    @SerializedName(PRIORITY)
    val priority: Int = 0
) {
    /**
     * Key matching is case-sensitive, and the id and flag keys are upper-case while the
     * call-button, media and priority keys are camelCase.
     */
    companion object {
        const val ID = "ID"
        const val ID_CATEGORY = "ID_CATEGORY"
        const val IS_PRO = "IS_PRO"
        const val IS_NEW = "IS_NEW"
        const val IS_HOT = "IS_HOT"
        const val IS_SHOW_BUTTON_CALL = "isShowButtonCall"
        const val URL_PHOTO = "urlPhoto"
        const val URL_VIDEO = "urlVideo"
        const val PRIORITY = "priority"
    }
}
