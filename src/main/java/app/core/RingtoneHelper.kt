/*
 * Makes an audio source the device's default ringtone and describes ringtone sources.
 * importRingtone takes a content Uri string or a file path and first requires the write-settings
 * permission. It then copies the audio into MediaStore's ringtone collection where needed and
 * hands the resulting Uri to setDefaultRingtone, which reports through onSuccess or onError.
 * resolveRingtoneModel builds a RingtoneModelV2 from a Uri's display name.
 */
package app.core

import android.content.ContentValues
import android.content.Context
import android.media.AudioManager
import android.media.MediaScannerConnection
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.provider.Settings
import androidx.core.content.ContextCompat
import com.calvofen.flash.data.models.model_v2.RingtoneModelV2
import com.test.dialognew.R
import java.io.File
import java.io.IOException
import java.net.URLConnection

object RingtoneHelper {

    /**
     * Shows a toast asking for normal mode when the ringer is silent or vibrate; normal mode or a
     * missing AudioManager shows nothing, and any exception is swallowed.
     */
    fun showRingerModeWarning(context: Context) {
        try {
            val audioManager = ContextCompat.getSystemService(context, AudioManager::class.java)
            when (audioManager?.ringerMode) {
                AudioManager.RINGER_MODE_SILENT -> {
                    context.showToastText(context.getString(R.string.please_change_silent_mode_to_normal_mode))
                }
                AudioManager.RINGER_MODE_VIBRATE -> {
                    context.showToastText(context.getString(R.string.please_change_vibrate_mode_to_normal_mode))
                }
            }
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * Asks URLConnection to guess from the file name first, then maps the extension
     * case-insensitively; for example an unrecognised name ending in .M4A gives audio/mp4, and an
     * unknown extension falls back to audio/mpeg.
     */
    fun getAudioMimeType(file: File): String {
        val guessed = URLConnection.guessContentTypeFromName(file.name)
        return when {
            guessed != null -> guessed
            else -> when (file.extension.lowercase()) {
                "mp3" -> "audio/mpeg"
                "ogg" -> "audio/ogg"
                "m4a", "aac" -> "audio/mp4"
                "wav" -> "audio/wav"
                "3gp" -> "audio/3gpp"
                else -> "audio/mpeg"
            }
        }
    }

    /**
     * Tạo RingtoneModelV2 từ Uri; nếu không đọc được tên hiển thị thì dùng tên của ringtone mặc định
     */
    fun resolveRingtoneModel(context: Context, uri: Uri): RingtoneModelV2 {

        // A failed query, a null cursor, an empty result or a missing column all give the sentinel
        // "Unknown".
        val title = try {
            context.contentResolver.query(
                uri,
                arrayOf(MediaStore.Audio.Media.DISPLAY_NAME),
                null,
                null,
                null
            )?.use { cursor ->
                if (cursor.moveToFirst()) {
                    val col = cursor.getColumnIndex(MediaStore.Audio.Media.DISPLAY_NAME)
                    if (col >= 0) cursor.getString(col) else "Unknown"
                } else "Unknown"
            } ?: "Unknown"
        } catch (_: Exception) { "Unknown" }

        // Only the "Unknown" sentinel triggers the fallback: the current default ringtone's title,
        // "Silent" when no default is set, or "Unknown" again if that lookup fails. A source whose
        // display name is literally Unknown is treated the same way.
        val fallbackTitle = if (title == "Unknown") {
            try {
                val defaultUri = RingtoneManager.getActualDefaultRingtoneUri(context, RingtoneManager.TYPE_RINGTONE)
                if (defaultUri != null) {
                    RingtoneManager.getRingtone(context, defaultUri)?.getTitle(context) ?: "Unknown"
                } else "Silent"
            } catch (_: Exception) { "Unknown" }
        } else title

        // The source Uri string is kept as the local path, and the online path is left empty.
        return RingtoneModelV2.default.copy(
            name = fallbackTitle,
            pathRingtoneLocal = uri.toString(),
            pathRingtoneOnline = "",
        )
    }

    /**
     * Import 1 ringtone (path có thể là file hoặc content Uri string) vào MediaStore
     * và đặt làm ringtone mặc định (TYPE_RINGTONE + Settings.System ringtone).
     */
    @Throws(IOException::class)
    fun importRingtone(
        context: Context,
        path: String,
        title: String,
        onSuccess: () -> Unit,
        onError: (String) -> Unit
    ) {
        // The permission is checked before any copying, so no MediaStore row is created when the
        // ringtone could not be set afterwards.
        if (!Settings.System.canWrite(context)) {
            onError("WRITE_SETTINGS permission required")
            return
        }

        val cr = context.contentResolver

        if (path.startsWith("content://")) {
            val srcUri = Uri.parse(path)

            // A Uri already owned by MediaStore is set directly without copying.
            if (srcUri.authority == MediaStore.AUTHORITY) {
                setDefaultRingtone(context, onSuccess, onError, srcUri)
                return
            }

            try {
                // A provider that reports no type is assumed to be audio; only a reported
                // non-audio type is rejected.
                val mime = cr.getType(srcUri) ?: "audio/*"
                if (!mime.startsWith("audio")) {
                    onError("Not an audio file $path")
                    return
                }

                val values = ContentValues().apply {
                    put(MediaStore.Audio.Media.TITLE, title)
                    put(MediaStore.Audio.Media.MIME_TYPE, mime)
                    put(MediaStore.Audio.Media.IS_RINGTONE, true)
                    // RELATIVE_PATH exists only from Android Q, so older versions insert without
                    // it.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        put(MediaStore.Audio.Media.RELATIVE_PATH, Environment.DIRECTORY_RINGTONES)
                    }
                }

                // The row is created first and then opened for writing; if either stream opens as
                // null no bytes are copied, and the new row is still passed on.
                val insertUri = cr.insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, values)
                if (insertUri == null) {
                    onError("Insert MediaStore failed")
                    return
                }

                // Copy byte từ source Uri sang insertUri
                cr.openInputStream(srcUri)?.use { input ->
                    cr.openOutputStream(insertUri)?.use { output ->
                        input.copyTo(output, DEFAULT_BUFFER_SIZE)
                    }
                }

                setDefaultRingtone(context, onSuccess, onError, insertUri)

            } catch (e: Exception) {
                onError("Copy from content uri failed: ${e.message} $path")
            }
            return
        }

        val file = File(path)
        if (!file.exists()) {
            onError("File not found $path")
            return
        }

        // Up to Android P the file is copied into the public Ringtones directory, overwriting any
        // file with the same name, and then scanned. The scan result arrives asynchronously, so
        // success or error is reported after this method returns.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            val directory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_RINGTONES)
            if (!directory.exists()) directory.mkdirs()
            file.copyTo(File(directory, file.name), overwrite = true)
            MediaScannerConnection.scanFile(context, arrayOf(File(directory, file.name).absolutePath), null) { _, scannedUri ->
                if (scannedUri == null) {
                    onError("Scan file failed $path")
                } else {
                    setDefaultRingtone(context, onSuccess, onError, scannedUri)
                }
            }
            return
        }

        try {
            // From Android Q on, a MediaStore row under the Ringtones relative path is created and
            // the file's bytes are streamed into it.
            val mime = getAudioMimeType(file)
            val values = ContentValues().apply {
                put(MediaStore.Audio.Media.TITLE, title)
                put(MediaStore.Audio.Media.MIME_TYPE, mime)
                put(MediaStore.Audio.Media.IS_RINGTONE, true)
                put(MediaStore.Audio.Media.RELATIVE_PATH, Environment.DIRECTORY_RINGTONES)
            }

            val insertUri = cr.insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, values)
            if (insertUri == null) {
                onError("Insert MediaStore failed $path")
                return
            }

            // Copy raw bytes vào stream trực tiếp
            cr.openOutputStream(insertUri)?.use { out -> file.inputStream().use { it.copyTo(out, DEFAULT_BUFFER_SIZE) } }

            insertUri.toString()
            setDefaultRingtone(context, onSuccess, onError, insertUri)

        } catch (e: Exception) {
            // The exception message is passed on when present; only a null message yields the text
            // with the path.
            onError(e.message ?: "Insert ringtone failed $path")
        }
    }

    /**
     * Writes the Uri through RingtoneManager and directly into the system RINGTONE setting, then
     * calls onSuccess. Any exception from these writes goes to onError instead, so onSuccess runs
     * only when all of them complete.
     */
    fun setDefaultRingtone(
        context: Context,
        onSuccess: () -> Unit,
        onError: (String) -> Unit,
        insertUri: Uri
    ) {
        try {
            RingtoneManager.setActualDefaultRingtoneUri(
                context,
                RingtoneManager.TYPE_RINGTONE,
                insertUri
            )
            Settings.System.putString(
                context.contentResolver,
                Settings.System.RINGTONE,
                insertUri.toString()
            )

            RingtoneManager.setActualDefaultRingtoneUri(context, RingtoneManager.TYPE_RINGTONE, insertUri)

            insertUri.toString()
            onSuccess()

        } catch (e: Exception) {
            onError(e.message ?: "Set ringtone failed ")
        }
    }

}
