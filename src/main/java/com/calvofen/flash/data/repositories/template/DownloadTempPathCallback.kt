/*
 * Receives a download's outcome and writes a path into the given model: the delivered path on
 * success, otherwise an empty string.
 */
package com.calvofen.flash.data.repositories.template

import com.calvofen.flash.data.models.background.BackgroundModel

internal class DownloadTempPathCallback(
    private val templateModel: BackgroundModel
) : (Boolean, String) -> Unit {

    override fun invoke(success: Boolean, path: String) {
        if (success) {
            templateModel.pathVideo = path
        } else {
            // The empty path is the failure marker that downloadTempResult checks after the
            // download finishes.
            templateModel.pathVideo = ""
        }
    }

}
