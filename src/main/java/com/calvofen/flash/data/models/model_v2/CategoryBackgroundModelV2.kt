/*
 * Converts a CategoryBackgroundResponse into a background category model where every field is
 * non-null, and lets that model be passed between Android components as a Parcelable.
 * fromBackgroundResponse fills in defaults for missing values. writeToParcel and createFromParcel
 * must use the same eight-field order and types, because the parcel stores values by position, not
 * by name.
 */
package com.calvofen.flash.data.models.model_v2

import android.os.Parcel
import android.os.Parcelable

import com.calvofen.flash.data.models.remote_v2.CategoryBackgroundResponse

import app.core.toStoreUrl

/**
 * @param isNew có phải ảnh mới hay không
 */
data class CategoryBackgroundModelV2(
    val id: String,
    val oldID: Int,
    val priority : Long,
    val name: String,
    val isNew: Boolean,
    val thumbnail: String,
    val photo: String,
    val status: Boolean
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CategoryBackgroundModelV2> =
            object : Parcelable.Creator<CategoryBackgroundModelV2> {
                // Reads values back in exactly the order writeToParcel wrote them. The !! calls
                // would throw on a null string, but writeToParcel never writes one because every
                // String property is non-null.
                override fun createFromParcel(parcel: Parcel): CategoryBackgroundModelV2 {
                    return CategoryBackgroundModelV2(
                        parcel.readString()!!,
                        parcel.readInt(),
                        parcel.readLong(),
                        parcel.readString()!!,
                        parcel.readInt() != 0,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readInt() != 0
                    )
                }

                override fun newArray(size: Int): Array<CategoryBackgroundModelV2?> {
                    return arrayOfNulls(size)
                }
            }

        fun fromBackgroundResponse(backgroundResponse: CategoryBackgroundResponse): CategoryBackgroundModelV2 {
            val id = backgroundResponse.id
            // Missing values fall back to defaults: oldID and priority become 1, name becomes
            // empty and isNew becomes false. Further down, status defaults to true.
            val oldID = backgroundResponse.oldID ?: 1
            val priority = backgroundResponse.priority ?: 1L
            val name = backgroundResponse.name ?: ""
            val isNew = backgroundResponse.isNew ?: false
            var thumbnail = backgroundResponse.thumbnail?.let {
                it.toStoreUrl()
            } ?: ""
            // A missing thumbnail falls back to the photo, converted the same way. A response with
            // only a photo therefore gets equal thumbnail and photo values, and one with neither
            // leaves both empty.
            if (thumbnail.isEmpty()) {
                thumbnail = backgroundResponse.photo?.let {
                    it.toStoreUrl()
                } ?: ""
            }
            val photo = backgroundResponse.photo?.let {
                it.toStoreUrl()
            } ?: ""
            val status = backgroundResponse.status ?: true
            return CategoryBackgroundModelV2(id, oldID, priority, name, isNew, thumbnail, photo, status)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeInt(oldID)
        dest.writeLong(priority)
        dest.writeString(name)
        // Booleans travel as 1 or 0 and are read back as "not zero", so any nonzero int becomes
        // true.
        dest.writeInt(if (isNew) 1 else 0)
        dest.writeString(thumbnail)
        dest.writeString(photo)
        dest.writeInt(if (status) 1 else 0)
    }
}
