/*
 * Gson-mapped name and value pair for a template custom field; the value comes from the
 * custom_field_value JSON key.
 */
package com.calvofen.flash.data.entities.remote.template

import com.google.gson.annotations.SerializedName

data class TemplateCustomFields(
    @SerializedName(NAME)
    val name: String,
    @SerializedName(VALUE)
    val value: String
) {
    companion object {
        const val NAME = "name"
        const val VALUE = "custom_field_value"

        /**
         * This class's annotations do not use these three constants as JSON keys.
         */
        const val URL_PHOTO = "urlPhoto"
        const val URL_VIDEO = "url_video"
        const val IS_SHOW_BUTTON_CALL = "isShowButtonCall"
    }
}
