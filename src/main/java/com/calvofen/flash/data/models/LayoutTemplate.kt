/*
 * Describes a call-screen template by id, three button resource ids and a TypeFragmentCall, and
 * carries it through a Parcel with the type's data written after the four ints.
 */
package com.calvofen.flash.data.models

import android.os.Parcel
import android.os.Parcelable

class LayoutTemplate constructor(
    val id: Int,
    val resButtonAccept: Int,
    val resButtonReject: Int,
    val resButtonEnd: Int,
    val type: TypeFragmentCall
) : Parcelable {
    /**
     * Reads the four ints in write order, then hands the rest of the parcel to TypeFragmentCall's
     * own CREATOR.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        TypeFragmentCall.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(resButtonAccept)
        parcel.writeInt(resButtonReject)
        parcel.writeInt(resButtonEnd)
        // Must stay the last write so that the constructor's read through TypeFragmentCall.CREATOR
        // lines up with it.
        type.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LayoutTemplate> {
        override fun createFromParcel(parcel: Parcel): LayoutTemplate {
            return LayoutTemplate(parcel)
        }

        override fun newArray(size: Int): Array<LayoutTemplate?> {
            return arrayOfNulls(size)
        }
    }
}
