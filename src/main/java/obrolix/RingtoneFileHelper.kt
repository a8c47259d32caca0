package obrolix

import android.content.Context
import com.calvofen.flash.data.models.model_v2.RingtoneModelV2
import java.io.File

/**
 * Where a ringtone is kept once downloaded: JsonPathMissing's getRingtoneFile (the ringtone folder
 * of the app's files, named after the ringtone's id with the extension of its online path). The
 * file may not exist.
 */
object RingtoneFileHelper {
    fun getLocalFile(context: Context, ringtone: RingtoneModelV2): File =
        JsonPathMissing.FLOAT_PARSER.getRingtoneFile(context, ringtone)
}
