package app.core

import android.content.Context
import com.calvofen.flash.data.Constants
import com.calvofen.flash.data.models.model_v2.BackgroundModelV2
import java.io.File

/**
 * Where a background's video is kept once downloaded: the template folder of the app's files,
 * named after the background's id with the extension of its video url. The file may not exist.
 */
class BackgroundFileHelper {
    companion object {
        @JvmField
        val FLOAT_PARSER = this

        fun getBackgroundFile(context: Context, backgroundModel: BackgroundModelV2): File {
            val extension = backgroundModel.urlVideo.substringAfterLast('.', "mp4").substringBefore('?')
            return File(File(context.filesDir, Constants.FOLDER.TEMPLATE), "${backgroundModel.id}.$extension")
        }

        fun getVideoFile(context: Context, backgroundModel: BackgroundModelV2): File =
            getBackgroundFile(context, backgroundModel)
    }
}
