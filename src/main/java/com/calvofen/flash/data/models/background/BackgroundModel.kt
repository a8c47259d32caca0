/*
 * A background item is built from a remote template response or from a file picked in the gallery.
 * It travels between Android components as a Parcelable and can be converted to the V2 model. The
 * companion holds placeholder instances and the two factory functions. The Parcel constructor
 * reads fields in exactly the order writeToParcel writes them, so the two must change together.
 * The media accessors decide the kind of media from the URL suffix, each by its own rule, and
 * where both are consulted a non-empty pathVideo wins over urlVideo.
 */
package com.calvofen.flash.data.models.background

import android.os.Parcel
import android.os.Parcelable
import com.calvofen.flash.data.entities.remote.template.TemplateResponseEntity
import com.calvofen.flash.data.models.MediaModel
import com.calvofen.flash.data.models.MediaType
import com.calvofen.flash.data.models.model_v2.BackgroundModelV2
import app.core.CommonUtils

/**
 * equals and hashCode below cover all eleven fields, including the var ones. Changing idCategory,
 * a URL, pathVideo or priority therefore changes the hash of an instance that may already sit in a
 * hashed collection.
 */
data class BackgroundModel(
    val id: Int,
    var idCategory: Int,
    val nameCategory: String,
    val isPro: Boolean,
    val isNew: Boolean,
    val isHot: Boolean,
    val isShowButtonCall: Boolean,
    var urlPhoto: String,
    var urlVideo: String,
    var pathVideo: String,
    var priority: Int
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BackgroundModel> = object : Parcelable.Creator<BackgroundModel> {
            override fun createFromParcel(parcel: Parcel): BackgroundModel {
                return BackgroundModel(parcel)
            }

            override fun newArray(size: Int): Array<BackgroundModel?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Its id of -100 sets it apart from itemInGallery and default, which both use -1.
         */
        val defaultLoading = BackgroundModel(
            id = -100,
            idCategory = -1,
            nameCategory = "custom",
            isPro = false,
            isNew = false,
            isHot = false,
            isShowButtonCall = false,
            urlPhoto = "",
            urlVideo = "",
            pathVideo = "",
            priority = 0
        )

        /**
         * isItemInGallery compares only id, idCategory and nameCategory with this instance. Any
         * copy of it matches, and so does default, which has the same three values.
         */
        val itemInGallery = BackgroundModel(
            id = -1,
            idCategory = -1,
            nameCategory = "custom",
            isPro = false,
            isNew = false,
            isHot = false,
            isShowButtonCall = false,
            urlPhoto = "https://store-data.example/stores/store-1/2023/05/07/1683441327_1681205052_1679998716_ezgif-frame-002.jpeg",
            urlVideo = "",
            pathVideo = "",
            priority = 0
        )


        val default = BackgroundModel(
            id = -1,
            idCategory = -1,
            nameCategory = "custom",
            isPro = false,
            isNew = false,
            isHot = false,
            isShowButtonCall = false,
            urlPhoto = "https://store-data.example/stores/store-1/2023/05/07/1683441327_1681205052_1679998716_ezgif-frame-002.jpeg",
            urlVideo = "",
            pathVideo = "",
            priority = 0
        )


        /**
         * Remote flags are ints, and only 1 maps to true. A missing custom field leaves
         * isShowButtonCall false and urlVideo empty. nameCategory holds the category id as text,
         * so idCategory 7 becomes "7".
         */
        fun fromBackgroundRemoteEntity(
            templateRemoteEntity: TemplateResponseEntity,
            pathVideo: String
        ): BackgroundModel {
            return BackgroundModel(
                id = templateRemoteEntity.id,
                idCategory = templateRemoteEntity.idCategory,
                nameCategory = templateRemoteEntity.idCategory.toString(),
                isPro = templateRemoteEntity.isPro == 1,
                isNew = templateRemoteEntity.isNew == 1,
                isHot = templateRemoteEntity.isHot == 1,
                isShowButtonCall = templateRemoteEntity.customFields.find { it.name == "isShowButtonCall" }?.value == "1",
                urlPhoto = CommonUtils.toStoreUrlChecked(templateRemoteEntity.icon),
                urlVideo = templateRemoteEntity.customFields.find { it.name == "url_video" }?.value?.let { CommonUtils.toStoreUrl(it) } ?: "",
                pathVideo = pathVideo,
                priority = templateRemoteEntity.priority
            )
        }

        /**
         * A typeFile of 0 sets only the photo path. Any other value also stores the path as
         * pathVideo, so getPathVideoPlayer and getUrlByType(VIDEO) return the picked file.
         */
        fun transformBackground(mediaModel: MediaModel): BackgroundModel {
            return if (mediaModel.typeFile == 0) itemInGallery.copy(
                urlPhoto = mediaModel.path
            ) else itemInGallery.copy(urlPhoto = mediaModel.path, pathVideo = mediaModel.path)
        }
    }

    /**
     * The non-null assertions rely on writeToParcel having written non-null strings, which the
     * non-nullable String fields guarantee.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt()
    )

    /**
     * Booleans are written as 1 or 0 and read back with != 0, in the same position order the
     * Parcel constructor uses.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeInt(idCategory)
        dest.writeString(nameCategory)
        dest.writeInt(if (isPro) 1 else 0)
        dest.writeInt(if (isNew) 1 else 0)
        dest.writeInt(if (isHot) 1 else 0)
        dest.writeInt(if (isShowButtonCall) 1 else 0)
        dest.writeString(urlPhoto)
        dest.writeString(urlVideo)
        dest.writeString(pathVideo)
        dest.writeInt(priority)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BackgroundModel) return false

        if (id != other.id) return false
        if (idCategory != other.idCategory) return false
        if (nameCategory != other.nameCategory) return false
        if (isPro != other.isPro) return false
        if (isNew != other.isNew) return false
        if (isHot != other.isHot) return false
        if (isShowButtonCall != other.isShowButtonCall) return false
        if (urlPhoto != other.urlPhoto) return false
        if (urlVideo != other.urlVideo) return false
        if (pathVideo != other.pathVideo) return false
        if (priority != other.priority) return false

        return true
    }

    /**
     * With no local path, a still-image or gif URL yields an empty string, so the player gets no
     * source. The suffix check is case-sensitive: "clip.mp4" is returned, and "a.gif" gives "".
     */
    fun getPathVideoPlayer(): String {
        return if (pathVideo.isEmpty()) {
            if (urlVideo.endsWith(".gif") || urlVideo.endsWith(".png") ||
                urlVideo.endsWith(".jpeg") || urlVideo.endsWith(".jpg") ||
                urlVideo.endsWith(".webp")
            )
                ""
            else
                urlVideo
        } else {
            pathVideo
        }
    }

    /**
     * A non-empty urlVideo gives VIDEO whatever its suffix, unlike isVideo. Otherwise the photo
     * suffix decides, so "x.GIF" is lowercased to "gif" and gives GIF. An empty urlPhoto gives
     * UNKNOWN.
     */
    fun getType(): MediaType {
        return if (urlVideo.isNotEmpty()) {
            MediaType.VIDEO
        } else {
            val type = urlPhoto.substringAfterLast(".").lowercase()
            if (type == "gif") MediaType.GIF else if (urlPhoto.isNotEmpty()) MediaType.IMAGE else MediaType.UNKNOWN
        }
    }

    /**
     * Only VIDEO prefers the local pathVideo over urlVideo. Every other type, UNKNOWN included,
     * returns urlPhoto.
     */
    fun getUrlByType(type: MediaType): String {
        return when (type) {
            MediaType.VIDEO -> if (pathVideo.isNotEmpty()) pathVideo else urlVideo
            MediaType.IMAGE, MediaType.GIF -> urlPhoto
            else -> urlPhoto
        }
    }

    /**
     * This uses the same fields as equals and folds them with the usual multiplier of 31, so equal
     * instances get equal hashes.
     */
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + idCategory
        result = 31 * result + nameCategory.hashCode()
        result = 31 * result + isPro.hashCode()
        result = 31 * result + isNew.hashCode()
        result = 31 * result + isHot.hashCode()
        result = 31 * result + isShowButtonCall.hashCode()
        result = 31 * result + urlPhoto.hashCode()
        result = 31 * result + urlVideo.hashCode()
        result = 31 * result + pathVideo.hashCode()
        result = 31 * result + priority.hashCode()
        return result
    }

    /**
     * Both URLs are lowercased first, so "a.GIF" in either field counts as a gif.
     */
    fun isGif() = urlVideo.lowercase().endsWith(".gif") || urlPhoto.lowercase().endsWith(
        ".gif"
    )

    fun isItemInGallery(): Boolean {
        return id == itemInGallery.id && idCategory == itemInGallery.idCategory && nameCategory == itemInGallery.nameCategory
    }

    /**
     * The result is true when a remote video URL or a local path exists and urlVideo does not end
     * in a still-image or gif suffix. For example, pathVideo set with urlVideo empty gives true.
     */
    fun isVideo() =
        (urlVideo.isNotEmpty() || pathVideo.isNotEmpty()) && !urlVideo.lowercase().endsWith(".png") && !urlVideo.lowercase().endsWith(
            ".jpg"
        ) && !urlVideo.endsWith(".jpeg") && !urlVideo.lowercase()
            .endsWith(".gif")

    /**
     * The arguments are positional, so their order must follow the V2 constructor's parameter
     * order. Components 1, 2, 4 and 10 keep the default's values, and priority is widened to Long.
     */
    fun toBackgroundModelV2(): BackgroundModelV2 {
        val default = BackgroundModelV2.default
        // The photo URL fills all three photo slots of the V2 model
        return default.copy(
            default.component1(),
            default.component2(),
            this.priority.toLong(),
            default.component4(),
            this.nameCategory,
            this.isNew,
            this.isPro,
            urlPhoto,
            urlPhoto,
            default.component10(),
            urlPhoto,
            urlVideo,
            pathVideo
        )
    }

    /**
     * This spells out every field in declaration order, in the same form as the data-class
     * default.
     */
    override fun toString(): String {
        return "BackgroundModel(id=$id, idCategory=$idCategory, nameCategory=$nameCategory, isPro=$isPro, isNew=$isNew, isHot=$isHot, isShowButtonCall=$isShowButtonCall, urlPhoto=$urlPhoto, urlVideo=$urlVideo, pathVideo=$pathVideo, priority=$priority)"
    }
}
