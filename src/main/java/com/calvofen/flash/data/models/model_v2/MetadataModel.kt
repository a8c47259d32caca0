/*
 * Carries three Long values, an isLast flag and an optional path between Android components as a
 * Parcelable. writeToParcel and CREATOR.createFromParcel use the same fixed field order, so a
 * change to one must be mirrored in the other.
 */
package com.calvofen.flash.data.models.model_v2

import android.os.Parcel
import android.os.Parcelable

data class MetadataModel(
    val limit: Long,
    val offset: Long,
    val length: Long,
    val isLast: Boolean,
    val path: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(this.limit)
        dest.writeLong(this.offset)
        dest.writeLong(this.length)
        // Stored as 1 or 0 and read back as true for any nonzero int.
        dest.writeInt(if (this.isLast) 1 else 0)
        // Path may be null, and the matching readString result is passed straight through without
        // a null check.
        dest.writeString(this.path)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MetadataModel> = object : Parcelable.Creator<MetadataModel> {
            override fun createFromParcel(parcel: Parcel): MetadataModel {
                return MetadataModel(
                    parcel.readLong(),
                    parcel.readLong(),
                    parcel.readLong(),
                    parcel.readInt() != 0,
                    parcel.readString()
                )
            }

            // Returns an array of the requested size filled with nulls, which the platform fills
            // when reading typed arrays.
            override fun newArray(size: Int): Array<MetadataModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
