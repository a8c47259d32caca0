/*
 * Parcelable so a ringtone can travel in an Intent or Bundle. writeToParcel and the Parcel
 * constructor handle the five fields in one order, and CREATOR rebuilds the model from that.
 */
package com.calvofen.flash.data.models

import android.os.Parcel
import android.os.Parcelable

/**
 * A ringtone: pathOnline is where it is downloaded from, path the downloaded file or "".
 */
data class RingtoneModel(
    val id: Int,
    val name: String,
    val idCategory: Int,
    val path: String,
    val pathOnline: String
) : Parcelable {
    /**
     * Reads int, string, int, string, string in the order they were written; a null string throws
     * through !!.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(name)
        dest.writeInt(idCategory)
        dest.writeString(path)
        dest.writeString(pathOnline)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RingtoneModel> = object : Parcelable.Creator<RingtoneModel> {
            override fun createFromParcel(parcel: Parcel) = RingtoneModel(parcel)
            override fun newArray(size: Int): Array<RingtoneModel?> = arrayOfNulls(size)
        }
    }
}
