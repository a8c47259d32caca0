package com.calvofen.flash.data.models

import android.os.Parcel
import android.os.Parcelable

/**
 * Which call-screen fragment a layout uses: the static buttons or the animated ones.
 */
enum class TypeFragmentCall : Parcelable {
    STATIC, ANIM;

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(ordinal)

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<TypeFragmentCall> {
        override fun createFromParcel(parcel: Parcel): TypeFragmentCall = entries[parcel.readInt()]
        override fun newArray(size: Int): Array<TypeFragmentCall?> = arrayOfNulls(size)
    }
}
