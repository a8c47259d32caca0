/*
 * Builds ringtone category models from CategoryRingtoneResponse using the same defaults as the
 * background model, but converts paths with CommonUtils.toStoreUrl. The model is parcelled in
 * constructor order, with photo and status before thumbnail, and createFromParcel mirrors that
 * order. Changing the order on one side only would put values into the wrong fields or misread the
 * int and string slots.
 */
package com.calvofen.flash.data.models.model_v2

import android.os.Parcel
import android.os.Parcelable

import com.calvofen.flash.data.models.remote_v2.CategoryRingtoneResponse

import app.core.CommonUtils

data class CategoryRingtoneModelV2(
    val id: String,
    val oldID : Int,
    val priority : Long,
    val name: String,
    val isNew: Boolean,
    val photo: String,
    val status: Boolean,
    val thumbnail: String,
    ) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CategoryRingtoneModelV2> =
            object : Parcelable.Creator<CategoryRingtoneModelV2> {
                // Reads positionally in the order writeToParcel uses. The seventh slot is an int
                // for status, and the eighth is the thumbnail string.
                override fun createFromParcel(parcel: Parcel): CategoryRingtoneModelV2 {
                    return CategoryRingtoneModelV2(
                        parcel.readString()!!,
                        parcel.readInt(),
                        parcel.readLong(),
                        parcel.readString()!!,
                        parcel.readInt() != 0,
                        parcel.readString()!!,
                        parcel.readInt() != 0,
                        parcel.readString()!!
                    )
                }

                override fun newArray(size: Int): Array<CategoryRingtoneModelV2?> {
                    return arrayOfNulls(size)
                }
            }

        fun fromCateRingtoneResponse(backgroundResponse: CategoryRingtoneResponse) : CategoryRingtoneModelV2 {
            val id = backgroundResponse.id
            // oldID and priority default to 1, name to an empty string, isNew to false and status
            // to true when the response leaves them null.
            val oldID = backgroundResponse.oldID ?: 1
            val priority = backgroundResponse.priority ?: 1L
            val name = backgroundResponse.name ?: ""
            val isNew = backgroundResponse.isNew ?: false
            val photo = backgroundResponse.photo?.let {
                CommonUtils.toStoreUrl(it)
            } ?: ""
            var thumbnail = backgroundResponse.thumbnail?.let {
                CommonUtils.toStoreUrl(it)
            } ?: ""
            // With no thumbnail, the thumbnail reuses the converted photo. If photo is also null,
            // both end up as empty strings.
            if (thumbnail.isEmpty()) {
                thumbnail = backgroundResponse.photo?.let {
                    CommonUtils.toStoreUrl(it)
                } ?: ""
            }
            val status = backgroundResponse.status ?: true
            return CategoryRingtoneModelV2(id, oldID, priority, name, isNew, photo, status, thumbnail)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Matches the constructor parameter order, so the reads in createFromParcel can be passed
     * straight through.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeInt(oldID)
        dest.writeLong(priority)
        dest.writeString(name)
        dest.writeInt(if (isNew) 1 else 0)
        dest.writeString(photo)
        dest.writeInt(if (status) 1 else 0)
        dest.writeString(thumbnail)
    }
}
