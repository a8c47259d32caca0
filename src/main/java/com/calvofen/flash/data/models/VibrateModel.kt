/*
 * Parcelable vibration preset. writeToParcel puts id, name and pattern in that order, and the
 * constructor reads them back the same way for CREATOR.
 */
package com.calvofen.flash.data.models

import android.os.Parcel
import android.os.Parcelable

/**
 * A vibration preset: pattern alternates off and on times in milliseconds, starting with a wait.
 */
class VibrateModel(val id: Int, val name: String, val pattern: LongArray) : Parcelable {

    /**
     * createLongArray matches writeLongArray; !! throws if the name or the array comes back null.
     */
    constructor(parcel: Parcel) : this(parcel.readInt(), parcel.readString()!!, parcel.createLongArray()!!)

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(name)
        dest.writeLongArray(pattern)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<VibrateModel> {
        override fun createFromParcel(parcel: Parcel) = VibrateModel(parcel)
        override fun newArray(size: Int): Array<VibrateModel?> = arrayOfNulls(size)
    }
}
