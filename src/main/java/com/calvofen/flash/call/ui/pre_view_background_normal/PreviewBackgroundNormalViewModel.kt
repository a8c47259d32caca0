package com.calvofen.flash.call.ui.pre_view_background_normal

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import androidx.lifecycle.viewModelScope
import com.calvofen.flash.data.models.model_v2.BackgroundModelV2
import java.io.File
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import obrolix.BaseViewModel

/**
 * Keeps the Context passed in, to prepare the previewed background's media in the app's storage.
 */
class PreviewBackgroundNormalViewModel(val context: Context) : BaseViewModel() {

    fun downVideo(
        backgroundModel: BackgroundModelV2,
        onLoading: () -> Unit,
        onSuccess: (BackgroundModelV2) -> Unit,
        onFailure: () -> Unit,
    ) {
        viewModelScope.launch(ExceptionFailureHandler(CoroutineExceptionHandler, onFailure)) {
            downVideo(context, backgroundModel, onLoading, onSuccess, onFailure)
        }
    }

    /**
     * A gallery pick (a content uri) is copied into the app's files, so the theme keeps it after
     * the picker's grant ends; onSuccess gets the model on the copy. Anything else is handed back
     * as it is.
     */
    fun moveContentUriToInternalApp(
        backgroundModel: BackgroundModelV2,
        onLoading: () -> Unit,
        onSuccess: (BackgroundModelV2) -> Unit,
        onFailure: () -> Unit,
    ) {
        viewModelScope.launch(ExceptionFailureHandler(CoroutineExceptionHandler, onFailure)) {
            val isVideo = backgroundModel.isVideo()
            val uri = Uri.parse(if (isVideo) backgroundModel.pathVideoLocal else backgroundModel.urlPhoto)
            if (uri.scheme != ContentResolver.SCHEME_CONTENT) {
                onSuccess(backgroundModel)
                return@launch
            }
            onLoading()
            val file = withContext(Dispatchers.IO) {
                val target = File(File(context.filesDir, "gallery"), uri.toString().hashCode().toUInt().toString())
                target.parentFile?.mkdirs()
                context.contentResolver.openInputStream(uri)!!.use { input ->
                    target.outputStream().use { input.copyTo(it) }
                }
                target
            }
            val path = Uri.fromFile(file).toString()
            onSuccess(
                if (isVideo) backgroundModel.copy(pathVideoLocal = path)
                else backgroundModel.copy(urlPhoto = path, photo = path, thumbnail = path)
            )
        }
    }
}
