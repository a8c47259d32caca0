/*
 * Holds one ringtone entry as an immutable value that can be passed through Android Parcels, built
 * either from a RingtoneResponse or taken from a shared default. fromRingtoneResponse replaces
 * each absent response field with a fixed fallback. writeToParcel flattens the twelve fields in
 * declaration order, and Creator.createFromParcel reads them back in exactly that order, so the
 * two must always be changed together.
 */
package com.calvofen.flash.data.models.model_v2

import android.os.Parcel
import android.os.Parcelable
import com.calvofen.flash.data.models.remote_v2.RingtoneResponse
import app.core.toStoreUrl

data class RingtoneModelV2(
    val id: String,
    val parentId: String,
    val oldID: Int,
    val priority: Long,
    val name: String,
    val isNew: Boolean,
    val thumbnail: String,
    val photo: String,
    val status: Boolean,
    val pathRingtoneLocal: String,
    val pathRingtoneOnline: String,
    val errorMess: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RingtoneModelV2> = Creator()

        /**
         * Built once when the companion object is initialised; the default getter returns this
         * same instance on every read.
         */
        private val defaultRingtone = RingtoneModelV2(
            id = "default_rintone",
            parentId = "Default",
            oldID = 1,
            priority = 1,
            name = "Default",
            isNew = false,
            thumbnail = "",
            photo = "",
            status = true,
            pathRingtoneLocal = "",
            pathRingtoneOnline = "",
            errorMess = ""
        )
        val default: RingtoneModelV2
            get() = defaultRingtone

        /**
         * A null response field becomes an empty string, 1 for oldID and priority, false for
         * isNew, and true for status. For example, a response with only id set gives name "" and
         * status true. id is copied as it is.
         */
        fun fromRingtoneResponse(
            backgroundResponse: RingtoneResponse,
            pathRingtoneLocal: String,
            errorMess: String
        ): RingtoneModelV2 {
            return RingtoneModelV2(
                id = backgroundResponse.id,
                parentId = backgroundResponse.parentId ?: "",
                oldID = backgroundResponse.oldID ?: 1,
                priority = backgroundResponse.priority ?: 1,
                name = backgroundResponse.name ?: "",
                isNew = backgroundResponse.isNew ?: false,
                thumbnail = backgroundResponse.thumbnail ?: "",
                photo = backgroundResponse.photo?.toStoreUrl() ?: "",
                status = backgroundResponse.status ?: true,
                pathRingtoneLocal = pathRingtoneLocal,
                pathRingtoneOnline =backgroundResponse.photo?.toStoreUrl() ?: "",
                errorMess = errorMess
            )
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(parentId)
        dest.writeInt(oldID)
        dest.writeLong(priority)
        dest.writeString(name)
        // Booleans are stored as ints, 1 for true and 0 for false; createFromParcel treats any
        // nonzero value as true.
        dest.writeInt(if (isNew) 1 else 0)
        dest.writeString(thumbnail)
        dest.writeString(photo)
        dest.writeInt(if (status) 1 else 0)
        dest.writeString(pathRingtoneLocal)
        dest.writeString(pathRingtoneOnline)
        dest.writeString(errorMess)
    }

    override fun describeContents(): Int {
        // No field holds a file descriptor, so no content flags are reported.
        return 0
    }

    class Creator : Parcelable.Creator<RingtoneModelV2> {
        /**
         * Any change in read order shifts every later field. Each string read uses !!, so a null
         * string in the parcel throws a NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel): RingtoneModelV2 {
            return RingtoneModelV2(
                id = parcel.readString()!!,
                parentId = parcel.readString()!!,
                oldID = parcel.readInt(),
                priority = parcel.readLong(),
                name = parcel.readString()!!,
                isNew = parcel.readInt() != 0,
                thumbnail = parcel.readString()!!,
                photo = parcel.readString()!!,
                status = parcel.readInt() != 0,
                pathRingtoneLocal = parcel.readString()!!,
                pathRingtoneOnline = parcel.readString()!!,
                errorMess = parcel.readString()!!
            )
        }

        /**
         * Returns an array of the requested size with every slot null, as the Parcelable.Creator
         * contract expects.
         */
        override fun newArray(size: Int): Array<RingtoneModelV2?> {
            return arrayOfNulls(size)
        }
    }
}
