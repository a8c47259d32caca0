/*
 * Holds one background entry, built from a remote BackgroundResponse, from a local gallery
 * MediaModel or from a content Uri, and works out from its URL fields how it should be shown.
 * Remote entries get store URLs through toStoreUrl, with fallback values for missing fields.
 * Gallery entries are copies of itemInGallery whose id is that template's id plus the path or Uri,
 * which isItemInGallery relies on. The type, pathVideoPlayer, urlVideoPlayer and isVideo members
 * each classify the same urlVideo, urlPhoto and pathVideoLocal strings by a different rule, so
 * their answers can disagree. Parcel support writes and reads the fourteen fields in one fixed
 * order.
 */
package com.calvofen.flash.data.models.model_v2

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import app.core.AppConstants
import app.core.toStoreUrl
import com.calvofen.flash.data.models.MediaModel
import com.calvofen.flash.data.models.MediaType
import com.calvofen.flash.data.models.remote_v2.BackgroundResponse

data class BackgroundModelV2(
    val id: String,
    val oldID: Int,
    val priority: Long,
    val parentId: String,
    val name: String,
    val isNew: Boolean,
    val isPro: Boolean,
    val thumbnail : String,
    val photo: String,
    val status: Boolean,
    val urlPhoto: String,
    val urlVideo: String,
    val pathVideoLocal: String,
    val errorMess: String
):Parcelable{

    /**
     * A non-empty local video path wins over the remote video URL. Every type other than VIDEO,
     * including GIF and UNKNOWN, gets urlPhoto.
     */
    fun getUrlByType(type: MediaType): String {
        return when (type) {
            MediaType.VIDEO -> if (pathVideoLocal.isNotEmpty()) pathVideoLocal else urlVideo
            MediaType.IMAGE -> urlPhoto
            else -> urlPhoto
        }
    }

    /**
     * The check ignores case and looks at either URL, so an entry whose urlVideo is "clip.GIF"
     * counts as a GIF here even though type reports VIDEO for it.
     */
    fun isGif():Boolean{
        return this.urlVideo.lowercase().endsWith(".gif") || this.urlPhoto.lowercase().endsWith(".gif")
    }

    /**
     * Any non-empty urlVideo gives VIDEO whatever its extension. Only otherwise is the text after
     * the last dot of urlPhoto checked, so "a/b.GIF" gives "gif" and then GIF, while an empty
     * urlPhoto falls through to UNKNOWN.
     */
    val type: MediaType
        get() = when {
            urlVideo.isNotEmpty() -> MediaType.VIDEO
            else -> {
                val ext = urlPhoto
                    .substringAfterLast(".").lowercase()
                when {
                    ext == "gif" -> MediaType.GIF
                    urlPhoto.isNotEmpty() -> MediaType.IMAGE
                    else -> MediaType.UNKNOWN
                }
            }
        }

    /**
     * The local path is preferred. Otherwise a remote URL ending in one of the listed image
     * extensions gives "", so the player receives nothing. This match is case-sensitive, unlike
     * isGif, so "x.JPG" comes back as a playable URL.
     */
    val pathVideoPlayer: String
        get() = when {
            pathVideoLocal.isEmpty() -> {
                when {
                    urlVideo.endsWith(".gif") -> ""
                    urlVideo.endsWith(".png") -> ""
                    urlVideo.endsWith(".jpeg") -> ""
                    urlVideo.endsWith(".jpg") -> ""
                    urlVideo.endsWith(".webp") -> ""
                    else -> urlVideo
                }
            }
            else -> pathVideoLocal
        }

    val urlVideoPlayer: String
        get() {
            return when {
                // This is gated by isVideo rather than type, so a urlVideo without a known video
                // extension and with no local path gives "".
                isVideo() -> pathVideoLocal.ifEmpty { this.urlVideo }
                else -> ""
            }
        }

    val isItemInGallery: Boolean
        get() {
            // Gallery entries get ids of "in-media-local" followed by a path or Uri, so a prefix
            // match identifies them.
            return this.id.startsWith(itemInGallery.id)
        }

    /**
     * Returns true when an http urlVideo passes the extension test below or when any local video
     * path is set. A non-http urlVideo on its own is never treated as video.
     */
    fun isVideo(): Boolean {
        // A remote URL counts as video only if it ends with a known video extension
        if (this.urlVideo.isNotEmpty() && this.urlVideo.startsWith("http")) {
            if (AppConstants.videoExtensions.any { ext ->
                    this.urlVideo.lowercase().endsWith(ext)
                }) {
                return true
            }
        }
        if (this.pathVideoLocal.isNotEmpty()) {
            return true
        }
        return false
    }

    companion object {

        /**
         * This fallback entry has empty media URLs, so its type is UNKNOWN and isVideo is false.
         * Only thumbnail and photo point to an image.
         */
        val default: BackgroundModelV2 = BackgroundModelV2(
                id = "default",
                oldID = 1,
                priority = 1,
                parentId = "default",
                name = "default",
                isNew = false,
                isPro = false,
                thumbnail = "https://store-data.example/stores/store-1/2023/05/07/1683441327_1681205052_1679998716_ezgif-frame-002.jpeg",
                photo = "https://store-data.example/stores/store-1/2023/05/07/1683441327_1681205052_1679998716_ezgif-frame-002.jpeg",
                status = true,
                urlPhoto = "",
                urlVideo = "",
                pathVideoLocal = "",
                errorMess = ""
            )

        /**
         * Template for gallery items: it keeps the other fields of default but clears both images,
         * and its id is the prefix that isItemInGallery tests for.
         */
        val itemInGallery: BackgroundModelV2 = default.copy(
                id = "in-media-local",
                thumbnail = "",
                photo = ""
            )


        /**
         * Missing response fields fall back as follows: oldID and priority to 1, status to true,
         * and strings to "". Both photo and urlPhoto come from the response photo, while urlVideo
         * comes from customField.
         */
        fun fromBackgroundResponse(backgroundResponse: BackgroundResponse,pathVideoLocal: String, errorMess: String): BackgroundModelV2 {
            return BackgroundModelV2(
                id = backgroundResponse.id,
                oldID = backgroundResponse.oldID ?: 1,
                parentId = backgroundResponse.parentId ?: "",
                priority = backgroundResponse.priority ?: 1,
                name = backgroundResponse.name ?: "",
                isNew = backgroundResponse.isNew ?: false,
                isPro = backgroundResponse.isPro ?: false,
                thumbnail = backgroundResponse.thumbnail?.toStoreUrl() ?: "",
                photo = backgroundResponse.photo?.toStoreUrl() ?: "",
                status = backgroundResponse.status ?: true,
                urlPhoto = backgroundResponse.photo?.toStoreUrl() ?: "",
                urlVideo = backgroundResponse.customField?.urlVideo?.toStoreUrl() ?: "",
                pathVideoLocal = pathVideoLocal,
                errorMess = errorMess
            )
        }

        fun transformBackground(mediaModel: MediaModel): BackgroundModelV2 {
            return when (mediaModel.typeFile) {
                // A typeFile of 0 is treated as an image. Any other value also stores the path in
                // pathVideoLocal, which makes isVideo true.
                0 -> itemInGallery.copy(id = itemInGallery.id +mediaModel.path, thumbnail = mediaModel.path, photo = mediaModel.path, urlPhoto = mediaModel.path)
                else -> itemInGallery.copy(id = itemInGallery.id +mediaModel.path, thumbnail = mediaModel.path, photo = mediaModel.path, urlPhoto = mediaModel.path, pathVideoLocal = mediaModel.path)
            }
        }

        fun transformUriImageBackground(uri: Uri): BackgroundModelV2{
            return itemInGallery.copy(id = itemInGallery.id +uri, thumbnail = "$uri", photo = "$uri", urlPhoto = "$uri")
        }

        /**
         * Setting pathVideoLocal to the Uri string is what makes isVideo and urlVideoPlayer treat
         * this entry as video. Because urlVideo stays empty, type still reports IMAGE or GIF.
         */
        fun transformUriVideoBackground(uri: Uri): BackgroundModelV2{
            return itemInGallery.copy(id = itemInGallery.id +uri, thumbnail = "$uri", photo = "$uri", urlPhoto = "$uri", pathVideoLocal = "$uri")
        }


        @JvmField
        val CREATOR = object : Parcelable.Creator<BackgroundModelV2> {
            // Reads must follow the order used in writeToParcel exactly. Booleans travel as ints,
            // with nonzero meaning true, and each readString is asserted non-null.
            override fun createFromParcel(parcel: Parcel) = BackgroundModelV2(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )

            override fun newArray(size: Int) = arrayOfNulls<BackgroundModelV2?>(size)
        }
    }

    override fun describeContents(): Int = 0
    /**
     * Fields are written in constructor order. Reordering them here without matching
     * createFromParcel would misassign fields in every entry read back.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(id)
        writeInt(oldID)
        writeLong(priority)
        writeString(parentId)
        writeString(name)
        writeInt(if (isNew) 1 else 0)
        writeInt(if (isPro) 1 else 0)
        writeString(thumbnail)
        writeString(photo)
        writeInt(if (status) 1 else 0)
        writeString(urlPhoto)
        writeString(urlVideo)
        writeString(pathVideoLocal)
        writeString(errorMess)

    }
}
