/*
 * Carries a category's numeric id and name between Android components by writing them to a Parcel
 * and reading them back in the same order.
 */
package com.calvofen.flash.data.models

import android.os.Parcel
import android.os.Parcelable

data class LayoutCategoryModel constructor(
    val id: Int,
    val name: String) : Parcelable {
    /**
     * Reads id then name, the order writeToParcel writes them; the !! throws if the parcel holds a
     * null where name should be.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LayoutCategoryModel> {
        override fun createFromParcel(parcel: Parcel): LayoutCategoryModel {
            return LayoutCategoryModel(parcel)
        }

        override fun newArray(size: Int): Array<LayoutCategoryModel?> {
            return arrayOfNulls(size)
        }
    }
}
