/*
 * Sends a named flash pattern through Android Parcels; CREATOR rebuilds it by reading int, string
 * and long array in the order writeToParcel writes them.
 */
package com.calvofen.flash.data.models

import android.os.Parcel
import android.os.Parcelable

data class FlashModel(
    val id: Int,
    val name: String,
    val pattern: LongArray
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<FlashModel> {
        override fun createFromParcel(`in`: Parcel): FlashModel {
            // The !! asserts throw if the parcel holds a null name or array.
            return FlashModel(
                `in`.readInt(),
                `in`.readString()!!,
                `in`.createLongArray()!!
            )
        }

        override fun newArray(size: Int): Array<FlashModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(name)
        dest.writeLongArray(pattern)
    }

    /**
     * Prints the array's elements instead of the array's identity.
     */
    override fun toString(): String {
        return "FlashModel(id=$id, name=$name, pattern=${pattern.contentToString()})"
    }
}
