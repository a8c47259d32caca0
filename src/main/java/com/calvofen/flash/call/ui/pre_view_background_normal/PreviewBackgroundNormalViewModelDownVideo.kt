/*
 * Downloads the background's video from its url into the file the helper picks, on the IO
 * dispatcher, calling onLoading first; onSuccess then gets the model copied with that file's
 * absolute path as its local video path.
 */
package com.calvofen.flash.call.ui.pre_view_background_normal

import android.content.Context
import com.android.hd.base.utils.util.DownloadUtils
import com.calvofen.flash.data.models.model_v2.BackgroundModelV2
import app.core.BackgroundFileHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun downVideo(
    context: Context,
    backgroundModel: BackgroundModelV2,
    onLoading: () -> Unit,
    onSuccess: (BackgroundModelV2) -> Unit,
    onFailure: () -> Unit
) {
    val file = BackgroundFileHelper.Companion.getVideoFile(context, backgroundModel)

    onLoading()
    val result = withContext(Dispatchers.IO) {
        DownloadUtils.downloadFile(backgroundModel.urlVideo, file)
    }
    // Otherwise onFailure runs, including when the download reports success but no file exists.
    if(result && file.exists()) {
        onSuccess(backgroundModel.copy(pathVideoLocal = file.absolutePath))
    } else onFailure()
}
