/*
 * Scans the device's shared media store for images, videos and audio, and turns each row into a
 * MediaModel. getAllMediaItem runs three content-resolver queries, each shaped by its matching
 * projection builder, and merges them into one cursor. It then classifies every row by the
 * top-level MIME type that getMineFile asks the resolver for. The work is synchronous on the
 * calling thread, and the finished list goes to onComplete before the method returns.
 */
package com.calvofen.flash.data

import android.content.ContentUris
import android.content.Context
import android.database.Cursor
import android.database.MergeCursor
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.provider.MediaStore.Files.FileColumns
import com.calvofen.flash.data.extension.getLongByFileColumn
import com.calvofen.flash.data.extension.getStringByFileColumn
import com.calvofen.flash.data.models.MediaModel
import com.calvofen.flash.data.models.MediaType

object MediaUtils {
    /**
     * Rows come out grouped: images first, then videos, then audio, each group newest-modified
     * first, with no date order across groups. On normal return onComplete is called once, with an
     * empty list when nothing matches.
     */
    fun getAllMediaItem(context: Context,onComplete: (List<MediaModel>) -> Unit) {
        val list = mutableListOf<MediaModel>()
        // Row ids from all three tables are appended to this single Files URI to build each item's
        // content URI.
        val contentUri: Uri =
            MediaStore.Files.getContentUri(MediaStore.VOLUME_EXTERNAL)
        // A query can return null, for example when the provider is unavailable; the merged cursor
        // below tolerates null entries.
        val cursorImage: Cursor? = context.contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            getProjectionImage(),
            null,
            null,
            MediaStore.Images.Media.DATE_MODIFIED + " DESC"
        )
        val cursorVideo: Cursor? = context.contentResolver.query(
            MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
            getProjectionVideo(),
            null,
            null,
            MediaStore.Video.Media.DATE_MODIFIED + " DESC"
        )
        val cursorAudio: Cursor? = context.contentResolver.query(
            MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
            getProjectionAudio(),
            null,
            null,
            MediaStore.Audio.Media.DATE_MODIFIED + " DESC"
        )

        // MergeCursor walks the sub-cursors in array order and skips null ones. Column lookups go
        // to whichever sub-cursor holds the current row, so each row is read with its own table's
        // projection.
        val cursor = MergeCursor(arrayOf(cursorImage, cursorVideo, cursorAudio))

        // count is the sum of the sub-cursors' counts, so zero means all three queries were empty
        // or null.
        if (cursor.count > 0) {
            while (cursor.moveToNext()) {
                try {
                    val id = getLongByFileColumn(cursor, FileColumns._ID)
                    val fileID = ContentUris.withAppendedId(contentUri, id)
                    val dateAdded = getLongByFileColumn(cursor, FileColumns.DATE_ADDED)
                    val title = getStringByFileColumn(cursor, FileColumns.DISPLAY_NAME)
                    val dataPath = getStringByFileColumn(cursor, FileColumns.DATA)
                    val size = getLongByFileColumn(cursor, FileColumns.SIZE)
                    // Each row costs one getType call. For example, video/mp4 gives video, which
                    // matches MediaType.VIDEO below, while a missing type gives an empty string
                    // and so UNKNOWN.
                    val mineFile = getMineFile(context,fileID).lowercase()
                    val mediaType = when (mineFile) {
                        MediaType.VIDEO.name.lowercase() -> MediaType.VIDEO
                        MediaType.IMAGE.name.lowercase() -> MediaType.IMAGE
                        MediaType.AUDIO.name.lowercase() -> MediaType.AUDIO
                        else -> MediaType.UNKNOWN
                    }

                    var videoTime = 0L
                    // Only the video and audio projections include DURATION, so it is read just
                    // for those types; images and unknown types keep 0.
                    if (mediaType == MediaType.AUDIO || mediaType == MediaType.VIDEO){
                        videoTime = getLongByFileColumn(cursor, FileColumns.DURATION)
                    }

                    // Rows reporting no size are left out; typeFile is 1 for a video, else 0.
                    if (size > 0) list.add(
                        MediaModel(id.toString(), title, fileID.toString(), dataPath, dateAdded, size,
                            if (mediaType == MediaType.VIDEO) 1 else 0, videoTime)
                    )
                } catch (e: Exception) {
                    // A row that fails to read is logged and skipped, and the loop goes on with
                    // the next row.
                    e.printStackTrace()
                }
            }
            // All cursors are closed before the list is handed over, and both branches end the
            // same way.
            cursor.close()
            cursorAudio?.close()
            cursorImage?.close()
            cursorVideo?.close()
            onComplete(list)
        } else {
            cursor.close()
            cursorAudio?.close()
            cursorImage?.close()
            cursorVideo?.close()
            onComplete(list)
        }
    }
    /**
     * Returns the part of the MIME type before the slash, e.g. image/jpeg gives image, or an empty
     * string when the resolver has no type for the URI.
     */
    fun getMineFile(context: Context,uri: Uri): String {
        return context.contentResolver.getType(uri)?.substringBefore("/") ?: ""
    }
    /**
     * From Android 10 (Q) the projection carries RELATIVE_PATH; earlier versions get TITLE
     * instead. Every column that getAllMediaItem reads, except DURATION, must stay in this list.
     */
    fun getProjectionImage(): Array<String> = when {
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> {
            arrayOf(
                FileColumns.DATA,
                FileColumns.RELATIVE_PATH,
                FileColumns.DISPLAY_NAME,
                FileColumns._ID,
                FileColumns.BUCKET_DISPLAY_NAME,
                FileColumns.BUCKET_ID,
                FileColumns.DATE_ADDED,
                FileColumns.MIME_TYPE,
                FileColumns.SIZE
            )
        }
        else -> {
            arrayOf(
                FileColumns.DATA,
                FileColumns.TITLE,
                FileColumns._ID,
                FileColumns.BUCKET_DISPLAY_NAME,
                FileColumns.BUCKET_ID,
                FileColumns.DATE_ADDED,
                FileColumns.MIME_TYPE,
                FileColumns.SIZE,
                FileColumns.DISPLAY_NAME
            )
        }
    }
    /**
     * Same as the image projection plus DURATION, which getAllMediaItem reads for video rows.
     */
    fun getProjectionVideo(): Array<String> = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> {
                arrayOf(
                    FileColumns.DATA,
                    FileColumns.RELATIVE_PATH,
                    FileColumns.DISPLAY_NAME,
                    FileColumns._ID,
                    FileColumns.BUCKET_DISPLAY_NAME,
                    FileColumns.BUCKET_ID,
                    FileColumns.DATE_ADDED,
                    FileColumns.MIME_TYPE,
                    FileColumns.SIZE,
                    FileColumns.DURATION
                )
            }
            else -> {
                arrayOf(
                    FileColumns.DATA,
                    FileColumns.TITLE,
                    FileColumns._ID,
                    FileColumns.BUCKET_DISPLAY_NAME,
                    FileColumns.BUCKET_ID,
                    FileColumns.DATE_ADDED,
                    FileColumns.MIME_TYPE,
                    FileColumns.SIZE,
                    FileColumns.DURATION,
                    FileColumns.DISPLAY_NAME
                )
            }
        }
    /**
     * Matches the video projection column for column, since audio rows also need DURATION.
     */
    fun getProjectionAudio(): Array<String> = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> {
                arrayOf(
                    FileColumns.DATA,
                    FileColumns.RELATIVE_PATH,
                    FileColumns.DISPLAY_NAME,
                    FileColumns._ID,
                    FileColumns.BUCKET_DISPLAY_NAME,
                    FileColumns.BUCKET_ID,
                    FileColumns.DATE_ADDED,
                    FileColumns.MIME_TYPE,
                    FileColumns.SIZE,
                    FileColumns.DURATION
                )
            }
            else -> {
                arrayOf(
                    FileColumns.DATA,
                    FileColumns.TITLE,
                    FileColumns._ID,
                    FileColumns.BUCKET_DISPLAY_NAME,
                    FileColumns.BUCKET_ID,
                    FileColumns.DATE_ADDED,
                    FileColumns.MIME_TYPE,
                    FileColumns.SIZE,
                    FileColumns.DURATION,
                    FileColumns.DISPLAY_NAME
                )
            }
        }
}
