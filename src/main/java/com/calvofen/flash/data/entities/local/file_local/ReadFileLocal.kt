/*
 * Loads local videos and images from MediaStore into MediaModel entries and hands them to a
 * callback. The projections, sort order and base Files URI are fixed when the instance is built.
 * getDataLocal queries videos, then images, and merges them, so all videos come first, then all
 * images, each newest first by date added. Rows are classified as video or not through getMime.
 * Rows with no positive size, or that fail to read, are left out. getMediaDuration reads a file's
 * duration through MediaMetadataRetriever.
 */
package com.calvofen.flash.data.entities.local.file_local

import android.content.ContentUris
import android.content.Context
import android.database.MergeCursor
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import com.calvofen.flash.data.models.MediaModel
import java.io.File

/**
 * Only the contentResolver of application is used by getDataLocal.
 */
class ReadFileLocal(val application: Context) {

    /**
     * The SDK check runs once per instance. On Q and later the columns include RELATIVE_PATH and
     * FileColumns bucket fields. The photo projection has no DURATION column.
     */
    val projectionPhoto = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        arrayOf(MediaStore.Images.Media.DATA, MediaStore.Images.Media.RELATIVE_PATH, MediaStore.Files.FileColumns.DISPLAY_NAME, MediaStore.Images.Media._ID, MediaStore.Files.FileColumns.BUCKET_DISPLAY_NAME, MediaStore.Files.FileColumns.BUCKET_ID,
            MediaStore.Files.FileColumns.DATE_ADDED, MediaStore.Files.FileColumns.MIME_TYPE, MediaStore.Files.FileColumns.SIZE)
    } else {
        arrayOf(MediaStore.Images.Media.DATA, MediaStore.Images.Media.TITLE, MediaStore.Images.Media._ID, MediaStore.Images.Media.BUCKET_DISPLAY_NAME, MediaStore.Images.Media.BUCKET_ID,
            MediaStore.Files.FileColumns.DATE_ADDED, MediaStore.Files.FileColumns.MIME_TYPE, MediaStore.Files.FileColumns.SIZE, MediaStore.Files.FileColumns.DISPLAY_NAME)
    }
    val projectionVideo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        arrayOf(MediaStore.Video.Media.DATA, MediaStore.Video.Media.RELATIVE_PATH, MediaStore.Files.FileColumns.DISPLAY_NAME, MediaStore.Video.Media._ID, MediaStore.Files.FileColumns.BUCKET_DISPLAY_NAME, MediaStore.Files.FileColumns.BUCKET_ID,
            MediaStore.Files.FileColumns.DATE_ADDED, MediaStore.Files.FileColumns.MIME_TYPE, MediaStore.Files.FileColumns.SIZE, MediaStore.Video.Media.DURATION)
    } else {
        arrayOf(MediaStore.Video.Media.DATA, MediaStore.Video.Media.TITLE, MediaStore.Video.Media._ID, MediaStore.Video.Media.BUCKET_DISPLAY_NAME, MediaStore.Video.Media.BUCKET_ID,
            MediaStore.Files.FileColumns.DATE_ADDED, MediaStore.Files.FileColumns.MIME_TYPE, MediaStore.Files.FileColumns.SIZE, MediaStore.Video.Media.DURATION, MediaStore.Files.FileColumns.DISPLAY_NAME)
    }
    val sortOrder = "${MediaStore.Files.FileColumns.DATE_ADDED} DESC"
    /**
     * uri is mutable. Changing it alters the URIs built for rows in later getDataLocal calls.
     */
    var uri: Uri = MediaStore.Files.getContentUri("external")

    /**
     * Runs the queries on the calling thread and calls onComplete exactly once, after closing the
     * cursor, with an empty list when nothing is found.
     */
    fun getDataLocal(onComplete : (List<MediaModel>) -> Unit) {
        // The safe call yields a null cursor when contentResolver is null.
        val videoCursor = application.contentResolver?.query(
            MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
            projectionVideo,
            null,
            null,
            sortOrder
        )

        val imageCursor = application.contentResolver?.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            projectionPhoto,
            null,
            null,
            sortOrder
        )


        val mergeCursor = MergeCursor(
            arrayOf(
                videoCursor, imageCursor
            )
        )

        val dataLocalList = arrayListOf<MediaModel>()

        if (mergeCursor.count > 0) {
            while (mergeCursor.moveToNext()) {
                try {
                    val mediaId =
                        mergeCursor.getLong(mergeCursor.getColumnIndexOrThrow(MediaStore.Video.Media._ID))
                    val id =
                        ContentUris.withAppendedId(uri, mediaId)
                    // Seconds become milliseconds, so a DATE_ADDED of 1000 is stored as 1000000.
                    val dateModifiered =
                        mergeCursor.getLong(mergeCursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATE_ADDED)) * 1000
                    val name: String =
                        mergeCursor.getString(mergeCursor.getColumnIndexOrThrow(MediaStore.Video.Media.DISPLAY_NAME))
                    val path =
                        mergeCursor.getString(mergeCursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA))
                    val mediaSize =
                        mergeCursor.getLong(mergeCursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.SIZE))
                    // The match is exact: "video/mp4" gives "video" and 1. Images, or a null type,
                    // give 0.
                    val isVideo =
                        if (getMime(id, application) == "video") 1 else 0
                    // DURATION is read only for videos, because reading it from an image row would
                    // throw, as the photo projection lacks it.
                    val mediaDuration = if (isVideo == 1) mergeCursor.getLong(
                        mergeCursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DURATION)
                    ) else 0L

                    // Rows with size 0 or below are skipped even when every other column reads
                    // correctly.
                    if (mediaSize > 0) {

                        dataLocalList.add(
                            MediaModel(
                                id = mediaId.toString(),
                                displayName = name,
                                folderId = id.toString(),
                                path = path,
                                timeCreated = dateModifiered,
                                size = mediaSize,
                                typeFile = isVideo,
                                duration = mediaDuration
                            )
                        )
                    }
                } catch (ex: Exception){
                    // Only the failing row is dropped, and reading continues.
                    ex.printStackTrace()
                }
            }

            mergeCursor.close()
            onComplete.invoke(dataLocalList)
        } else {
            mergeCursor.close()
            onComplete.invoke(dataLocalList)
        }
    }



    /**
     * Returns only the top-level MIME part, such as "image" for "image/png", or null when the
     * resolver has no type.
     */
    fun getMime(uri: Uri, context: Context) : String? {
        return context.contentResolver.getType(uri)
            ?.substringBefore("/")
    }

    /**
     * Returns 0 for a missing file. Otherwise it parses the millisecond duration string, so
     * "12500" gives 12500 and an absent or non-numeric value gives 0.
     */
    private fun getMediaDuration(file: File, context: Context): Long {
        return if (!file.exists()){
            0
        } else {
            val trd = MediaMetadataRetriever()
            trd.setDataSource(context, Uri.fromFile(file))
            val duration =
                trd.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
            // The retriever is released before parsing, so the parse result does not affect its
            // release.
            trd.release()
            duration?.toLongOrNull() ?: 0
        }
    }
}
