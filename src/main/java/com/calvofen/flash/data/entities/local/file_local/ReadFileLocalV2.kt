/*
 * Reads every image and video row from the device's shared external media store and returns them
 * as one list of MediaModel, newest first. getDataLocal runs the photo and video queries
 * concurrently, each on the IO dispatcher. Both queries hand their cursor to processCursor, which
 * turns rows into models and drops rows whose size is zero or less. The two lists are merged and
 * sorted again because each query is only ordered within itself.
 */
package com.calvofen.flash.data.entities.local.file_local

import android.content.Context
import android.database.Cursor
import android.provider.MediaStore
import com.calvofen.flash.data.models.MediaModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

class ReadFileLocalV2(val application: Context) {

    private val projectionPhoto = arrayOf(
        MediaStore.Images.Media.DATA,
        MediaStore.Images.Media.DISPLAY_NAME,
        MediaStore.Images.Media._ID,
        MediaStore.Images.Media.DATE_ADDED,
        MediaStore.Images.Media.MIME_TYPE,
        MediaStore.Images.Media.SIZE
    )

    private val projectionVideo = arrayOf(
        MediaStore.Video.Media.DATA,
        MediaStore.Video.Media.DISPLAY_NAME,
        MediaStore.Video.Media._ID,
        MediaStore.Video.Media.DATE_ADDED,
        MediaStore.Video.Media.MIME_TYPE,
        MediaStore.Video.Media.SIZE,
        MediaStore.Video.Media.DURATION
    )

    /**
     * Newest first within each query; the merged result is sorted again in getDataLocal.
     */
    private val sortOrder = "${MediaStore.MediaColumns.DATE_ADDED} DESC"

    /**
     * Lấy toàn bộ ảnh.
     */
    private suspend fun getPhotoFiles(): List<MediaModel> = withContext(Dispatchers.IO) {
        val photos = mutableListOf<MediaModel>()
        val cursor = application.contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            projectionPhoto, null, null, sortOrder
        )

        // A null cursor leaves the list empty, and use closes the cursor even if processing
        // throws.
        cursor?.use {
            photos.addAll(processCursor(it, isVideo = false))
        }
        photos
    }

    /**
     * Lấy toàn bộ video.
     */
    private suspend fun getVideoFiles(): List<MediaModel> = withContext(Dispatchers.IO) {
        val videos = mutableListOf<MediaModel>()
        val cursor = application.contentResolver.query(
            MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
            projectionVideo, null, null, sortOrder
        )

        cursor?.use {
            videos.addAll(processCursor(it, isVideo = true))
        }
        videos
    }

    private fun processCursor(cursor: Cursor, isVideo: Boolean): List<MediaModel> {
        val list = mutableListOf<MediaModel>()

        // The indices are looked up once through the shared MediaColumns names, which match both
        // projections; a column missing from the cursor gives -1.
        val idIdx = cursor.getColumnIndex(MediaStore.MediaColumns._ID)
        val nameIdx = cursor.getColumnIndex(MediaStore.MediaColumns.DISPLAY_NAME)
        val dateIdx = cursor.getColumnIndex(MediaStore.MediaColumns.DATE_ADDED)
        val pathIdx = cursor.getColumnIndex(MediaStore.MediaColumns.DATA)
        val sizeIdx = cursor.getColumnIndex(MediaStore.MediaColumns.SIZE)
        val mimeIdx = cursor.getColumnIndex(MediaStore.MediaColumns.MIME_TYPE)
        // DURATION is only in the video projection, so photo rows never look it up and get 0.
        val durationIdx = if (isVideo) cursor.getColumnIndex(MediaStore.Video.Media.DURATION) else -1

        while (cursor.moveToNext()) {
            try {
                val id = cursor.getLong(idIdx)
                val name = cursor.getString(nameIdx) ?: "Unknown"
                val dateCreated = cursor.getLong(dateIdx).times(1000) // s -> ms
                val path = cursor.getString(pathIdx) ?: ""
                val size = cursor.getLong(sizeIdx)
                val mime = cursor.getString(mimeIdx) ?: ""
                val duration = if (isVideo && durationIdx != -1) cursor.getLong(durationIdx) else 0L

                // Rows with zero or negative size are dropped; continue inside try still advances
                // to the next row.
                if (size <= 0) continue

                // 1 = video, 0 = photo
                val type = if (mime.contains("video")) 1 else 0

                // Type comes from the MIME text, so "video/mp4" gives 1, and a row with no MIME
                // type gets 0 even from the video query; folderId is the same content URI for
                // every row.
                list += MediaModel(
                    id = id.toString(),
                    displayName = name,
                    folderId = MediaStore.Files.getContentUri("external").toString(),
                    path = path,
                    timeCreated = dateCreated,
                    size = size,
                    typeFile = type,
                    duration = duration
                )
            } catch (t: Exception) {
                // A row that fails to read is logged and skipped, so the remaining rows are still
                // returned.
                t.printStackTrace()
            }
        }
        return list
    }

    suspend fun getDataLocal(): List<MediaModel> = coroutineScope {
        // Both queries start at once; coroutineScope cancels the other if either fails.
        val videosDeferred = async { getVideoFiles() }
        val photosDeferred = async { getPhotoFiles() }
        // A video added at 2000 ms and a photo at 3000 ms end up photo first, whatever the
        // awaitAll order.
        awaitAll(videosDeferred, photosDeferred)
            .flatten()
            .sortedByDescending { it.timeCreated }
    }

}
