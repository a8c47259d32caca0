/*
 * Lists the device's external images, videos and audio from MediaStore as MediaModel entries.
 * Three queries, each sorted newest first, are chained in one MergeCursor. The result therefore
 * holds all images, then all videos, then all audio, each group in its own order rather than one
 * global order. Each row's kind comes from the MIME type the content resolver reports for its
 * Files URI, not from the query that produced it. Rows that throw while being read are logged and
 * skipped.
 */
package com.calvofen.flash.data.entities.local.file_local

import android.content.ContentUris
import android.content.Context
import android.database.MergeCursor
import android.os.Build
import android.provider.MediaStore
import com.calvofen.flash.data.models.MediaModel
import com.calvofen.flash.data.models.MediaType
import app.core.getLongColumn
import java.util.Locale

class FileMediaLocalDataSource : FileMediaDataSource.Local {
    override suspend fun getAllMediaItem(context: Context): List<MediaModel> {
        // Every row's _ID, whether image, video or audio, is appended to this one Files URI, so
        // all ids share a single URI scheme.
        val rootUri = MediaStore.Files.getContentUri("external")
        val sortOrder = "${MediaStore.Files.FileColumns.DATE_MODIFIED} DESC"

        val tableUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        // On Q and later the projection adds RELATIVE_PATH and takes bucket columns from
        // FileColumns. Both branches keep DISPLAY_NAME, DATA, _ID, DATE_ADDED and SIZE, which the
        // loop reads by name for every row.
        val projectionImages = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            arrayOf(MediaStore.Images.Media.DATA, MediaStore.Images.Media.RELATIVE_PATH, MediaStore.Files.FileColumns.DISPLAY_NAME, MediaStore.Images.Media._ID, MediaStore.Files.FileColumns.BUCKET_DISPLAY_NAME, MediaStore.Files.FileColumns.BUCKET_ID,
                MediaStore.Files.FileColumns.DATE_ADDED, MediaStore.Files.FileColumns.MIME_TYPE, MediaStore.Files.FileColumns.SIZE)
        } else {
            arrayOf(MediaStore.Images.Media.DATA, MediaStore.Images.Media.TITLE, MediaStore.Images.Media._ID, MediaStore.Images.Media.BUCKET_DISPLAY_NAME, MediaStore.Images.Media.BUCKET_ID,
                MediaStore.Files.FileColumns.DATE_ADDED, MediaStore.Files.FileColumns.MIME_TYPE, MediaStore.Files.FileColumns.SIZE, MediaStore.Files.FileColumns.DISPLAY_NAME)
        }
        val imageCursor = context.contentResolver.query(
            tableUri,
            projectionImages,
            null,
            null,
            sortOrder
        )


        val tableUriVideo = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        // Video and audio projections carry DURATION, which the loop reads only for rows
        // classified as audio or video. Image projections lack it.
        val projectionVideos = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            arrayOf(MediaStore.Video.Media.DATA, MediaStore.Video.Media.RELATIVE_PATH, MediaStore.Files.FileColumns.DISPLAY_NAME, MediaStore.Video.Media._ID, MediaStore.Files.FileColumns.BUCKET_DISPLAY_NAME, MediaStore.Files.FileColumns.BUCKET_ID,
                MediaStore.Files.FileColumns.DATE_ADDED, MediaStore.Files.FileColumns.MIME_TYPE, MediaStore.Files.FileColumns.SIZE, MediaStore.Video.Media.DURATION)
        } else {
            arrayOf(MediaStore.Video.Media.DATA, MediaStore.Video.Media.TITLE, MediaStore.Video.Media._ID, MediaStore.Video.Media.BUCKET_DISPLAY_NAME, MediaStore.Video.Media.BUCKET_ID,
                MediaStore.Files.FileColumns.DATE_ADDED, MediaStore.Files.FileColumns.MIME_TYPE, MediaStore.Files.FileColumns.SIZE, MediaStore.Video.Media.DURATION, MediaStore.Files.FileColumns.DISPLAY_NAME)
        }
        val videoCursor = context.contentResolver.query(
            tableUriVideo,
            projectionVideos,
            null,
            null,
            sortOrder
        )

        val tableUriAudio = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
        val projectionAudios = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            arrayOf(MediaStore.Audio.Media.DATA, MediaStore.Audio.Media.RELATIVE_PATH, MediaStore.Files.FileColumns.DISPLAY_NAME, MediaStore.Audio.Media._ID, MediaStore.Files.FileColumns.BUCKET_DISPLAY_NAME, MediaStore.Files.FileColumns.BUCKET_ID,
                MediaStore.Files.FileColumns.DATE_ADDED, MediaStore.Files.FileColumns.MIME_TYPE, MediaStore.Files.FileColumns.SIZE, MediaStore.Audio.Media.DURATION)
        } else {
            arrayOf(MediaStore.Audio.Media.DATA, MediaStore.Audio.Media.TITLE, MediaStore.Audio.Media._ID, MediaStore.Audio.Media.BUCKET_DISPLAY_NAME, MediaStore.Audio.Media.BUCKET_ID,
                MediaStore.Files.FileColumns.DATE_ADDED, MediaStore.Files.FileColumns.MIME_TYPE, MediaStore.Files.FileColumns.SIZE, MediaStore.Audio.Media.DURATION, MediaStore.Files.FileColumns.DISPLAY_NAME)
        }
        val audioCursor = context.contentResolver.query(
            tableUriAudio,
            projectionAudios,
            null,
            null,
            sortOrder
        )

        // The order of this array sets the output order: images, then videos, then audio.
        val mergeCursor = MergeCursor(
            arrayOf(
                imageCursor, videoCursor, audioCursor
            )
        )
        val dataLocalList = arrayListOf<MediaModel>()
        if (mergeCursor.count > 0) {
            while (mergeCursor.moveToNext()) {
                try {
                    val id =
                        ContentUris.withAppendedId(
                            rootUri,
                            mergeCursor.getLongColumn(
                                MediaStore.Images.Media._ID
                            )
                        )
                    // DATE_ADDED is in seconds and is stored without scaling here.
                    val dateModifiered =
                        mergeCursor.getLongColumn(
                            MediaStore.MediaColumns.DATE_ADDED
                        )
                    // A null DISPLAY_NAME or DATA fails when assigned to a non-null String, so
                    // such rows end in the catch below.
                    val name: String =
                        mergeCursor.getString(mergeCursor.getColumnIndexOrThrow(MediaStore.Video.Media.DISPLAY_NAME))
                    val path: String =
                        mergeCursor.getString(mergeCursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA))
                    val mediaSize =
                        mergeCursor.getLongColumn(
                            MediaStore.MediaColumns.SIZE
                        )

                    // For a type of "video/mp4", substringBefore gives "video". The match ignores
                    // case, so "Video/mp4" also maps to VIDEO. A null type becomes "" and maps to
                    // UNKNOWN.
                    val mime = context.contentResolver.getType(id)?.substringBefore("/") ?: ""
                    val type =
                        when (mime.lowercase(Locale.ROOT)) {
                            MediaType.VIDEO.name.lowercase(Locale.ROOT) -> MediaType.VIDEO
                            MediaType.IMAGE.name.lowercase(Locale.ROOT) -> MediaType.IMAGE
                            MediaType.AUDIO.name.lowercase(Locale.ROOT) -> MediaType.AUDIO
                            else -> MediaType.UNKNOWN
                        }

                    // Duration stays 0 for images and unknown kinds. For audio and video it is
                    // read from DURATION, which holds milliseconds.
                    var mediaDuration = 0L
                    if (type == MediaType.AUDIO || type == MediaType.VIDEO) {
                        mediaDuration =
                            mergeCursor.getLongColumn(
                                MediaStore.Video.Media.DURATION
                            )
                    }
                    // typeFile is 1 for a video, else 0.
                    dataLocalList.add(
                        MediaModel(ContentUris.parseId(id).toString(), name, id.toString(), path,
                            dateModifiered, mediaSize, if (type == MediaType.VIDEO) 1 else 0, mediaDuration)
                    )
                } catch (ex: Exception){
                    // Only the failing row is dropped, and the loop moves on to the next one.
                    ex.printStackTrace()
                }
            }
        }
        // The merged cursor and the three source cursors are closed only after every row has been
        // read.
        mergeCursor.close()
        audioCursor?.close()
        imageCursor?.close()
        videoCursor?.close()

        // Returns an empty list when none of the queries yields a row.
        return dataLocalList
    }


}
