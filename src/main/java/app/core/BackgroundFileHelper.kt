package app.core

import android.content.Context
import com.calvofen.flash.data.models.model_v2.BackgroundModelV2
import obrolix.JsonPathMissing
import java.io.File

/**
 * Where a background's video is kept once downloaded: obrolix.JsonPathMissing's getBackgroundFile
 * (the template folder of the app's files; a file saved under the background's old id is kept in
 * use, else the file named after its id, with the extension of its video url). The file may not
 * exist.
 */
class BackgroundFileHelper {
    companion object {
        @JvmField
        val FLOAT_PARSER = this

        fun getBackgroundFile(context: Context, backgroundModel: BackgroundModelV2): File =
            JsonPathMissing.FLOAT_PARSER.getBackgroundFile(context, backgroundModel)

        fun getVideoFile(context: Context, backgroundModel: BackgroundModelV2): File =
            getBackgroundFile(context, backgroundModel)
    }
}
