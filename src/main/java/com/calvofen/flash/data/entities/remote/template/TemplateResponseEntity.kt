/*
 * Gson model of one remote template: its id, category, integer flags for pro, new and hot status,
 * a priority, custom fields and an icon, with companion constants holding the JSON keys.
 */
package com.calvofen.flash.data.entities.remote.template

import com.google.gson.annotations.SerializedName

/**
 * customFields is the only parameter without a default, so code building this directly must always
 * pass it.
 */
data class TemplateResponseEntity(
    @SerializedName(ID)
    val id: Int = 0,
    @SerializedName(ID_CATEGORY)
    val idCategory: Int = 0,
    @SerializedName(IS_PRO)
    val isPro: Int = 0,
    @SerializedName(IS_NEW)
    val isNew: Int = 0,
    @SerializedName(IS_HOT)
    val isHot: Int = 0,
    @SerializedName(PRIORITY)
    val priority: Int = 0,
    @SerializedName(CUSTOM_FIELDS)
    val customFields: List<TemplateCustomFields>,
    @SerializedName(ICON)
    val icon: String = ""
) {
    companion object {
        const val ID = "id"
        const val ID_CATEGORY = "category_id"
        const val IS_PRO = "is_pro"
        const val IS_NEW = "is_new"
        const val IS_HOT = "is_hot"
        const val PRIORITY = "priority"
        const val CUSTOM_FIELDS = "custom_fields"
        const val ICON = "icon"
    }

}
