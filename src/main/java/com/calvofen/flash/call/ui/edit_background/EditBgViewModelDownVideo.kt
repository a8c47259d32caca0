/*
 * Downloads a background's video into its local file on the IO dispatcher and reports the result
 * through the callbacks.
 */
package com.calvofen.flash.call.ui.edit_background

import com.android.hd.base.utils.util.downMp4
import com.calvofen.flash.data.models.model_v2.BackgroundModelV2
import app.core.BackgroundFileHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

suspend fun EditBgViewModel.downVideo(
    backgroundModel: BackgroundModelV2,
    onLoading: () -> Unit,
    onSuccess: (BackgroundModelV2) -> Unit,
    onFailure: () -> Unit
) {
    val localFile: File = BackgroundFileHelper.getVideoFile(context, backgroundModel)

    // onLoading runs in the caller's context before the download starts.
    onLoading()

    val downloadOk = withContext(Dispatchers.IO) {
        downMp4(backgroundModel.urlVideo, localFile)
    }

    // Success needs both a true result and an existing file. onSuccess receives a copy with
    // pathVideoLocal set, and the passed model is left unchanged.
    if (downloadOk && localFile.exists()) {
        onSuccess(backgroundModel.copy(pathVideoLocal = localFile.absolutePath))
    } else {
        onFailure()
    }
}
