/*
 * Converts a remote default-phone config response into a flat model, then splits that model into a
 * background model and a layout model. The factory fills missing response fields with fixed
 * defaults and passes every asset path through CommonUtils.toStoreUrl. Both converters reuse the
 * stored URLs and the fixed ids set by the factory, so call the factory first.
 */
package com.calvofen.flash.data.models.model_v2

import com.calvofen.flash.data.models.remote_v2.DefaultPhoneConfigResponse
import app.core.CommonUtils

data class ConfigDefaultPhoneModelV2(
    val id: String,
    val oldID: Int,
    val priority: Long,
    val name: String,
    val isNew: Boolean,
    val thumbnail: String,
    val photo: String,
    val status: Boolean,
    val urlPhoto: String,
    val urlVideo: String,
    val buttonAccept: String,
    val buttonDeny: String,
    val buttonEnd: String,
    val idBackground: String,
    val idLayout: String,
    val errorMess: String
) {

    companion object {
        fun fromConfigDefaultResponse(
            defaultPhoneConfigResponse: DefaultPhoneConfigResponse, errorMess: String
        ): ConfigDefaultPhoneModelV2 {
            // Deny and end are resolved before the constructor so each can fall back to the other:
            // deny null with end "x" leaves both as toStoreUrl("x"), and if both are missing both
            // stay "".
            val buttonDeny = defaultPhoneConfigResponse.customField?.buttonDeny?.let {
                CommonUtils.toStoreUrl(it)
            } ?: ""
            val buttonEnd = defaultPhoneConfigResponse.customField?.buttonEnd?.let {
                CommonUtils.toStoreUrl(it)
            } ?: ""
            // Missing values default to oldID 1, priority 1, isNew false, status true and empty
            // strings. idBackground and idLayout are always the same constants.
            return ConfigDefaultPhoneModelV2(
                id = defaultPhoneConfigResponse.id,
                oldID = defaultPhoneConfigResponse.oldID ?: 1,
                priority = defaultPhoneConfigResponse.priority ?: 1L,
                name = defaultPhoneConfigResponse.name ?: "",
                isNew = defaultPhoneConfigResponse.isNew ?: false,
                thumbnail = defaultPhoneConfigResponse.photo?.let {
                    // Thumbnail, photo and urlPhoto all come from the response's photo field, so
                    // they always hold the same URL.
                    CommonUtils.toStoreUrl(it)
                } ?: "",
                photo = defaultPhoneConfigResponse.photo?.let {
                    CommonUtils.toStoreUrl(it)
                } ?: "",
                status = defaultPhoneConfigResponse.status ?: true,
                urlPhoto = defaultPhoneConfigResponse.photo?.let {
                    CommonUtils.toStoreUrl(it)
                } ?: "",
                urlVideo = defaultPhoneConfigResponse.customField?.urlVideo?.let {
                    CommonUtils.toStoreUrl(it)
                } ?: "",
                buttonAccept = defaultPhoneConfigResponse.customField?.buttonAccept?.let {
                    CommonUtils.toStoreUrl(it)
                } ?: "",
                // Deny and end buttons each fall back to the other one when empty
                buttonDeny = if (buttonDeny.isEmpty()) buttonEnd else buttonDeny,
                buttonEnd = if (buttonEnd.isEmpty()) buttonDeny else buttonEnd,
                idBackground = "background-default-server",
                idLayout = "layout-default-server",
                errorMess = errorMess
            )
        }
    }

    /**
     * Passes the fixed background id, urlPhoto in three argument positions and urlVideo, with
     * constants everywhere else.
     */
    fun toBackgroundV2(): BackgroundModelV2 {
        return BackgroundModelV2(
            idBackground,
            1,
            1L,
            "remote_config",
            "default",
            false,
            false,
            urlPhoto,
            urlPhoto,
            true,
            urlPhoto,
            urlVideo,
            "",
            "",
        )
    }

    /**
     * Mirrors toBackgroundV2 but passes the three button URLs where the background passes the
     * video URL.
     */
    fun toLayoutV2(): LayoutModelV2 {
        return LayoutModelV2(
            idLayout,
            1,
            1L,
            "remote_config",
            "default",
            false,
            false,
            urlPhoto,
            urlPhoto,
            true,
            buttonAccept,
            buttonDeny,
            buttonEnd,
            ""
        )
    }
}
