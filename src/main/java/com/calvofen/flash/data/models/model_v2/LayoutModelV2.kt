/*
 * Holds one layout entry and passes it between Android components as a Parcelable. Instances are
 * built from a LayoutResponse with fromLayoutResponse, or taken from the companion default.
 * writeToParcel writes the fields in a fixed order, and CREATOR.createFromParcel reads them back
 * in that same order. Booleans travel as the ints 1 and 0, so the two methods must always be
 * changed together.
 */
package com.calvofen.flash.data.models.model_v2

import android.os.Parcel
import android.os.Parcelable

import com.calvofen.flash.data.models.remote_v2.CustomFieldLayoutResponse
import com.calvofen.flash.data.models.remote_v2.LayoutResponse

import app.core.toStoreUrl

data class LayoutModelV2(
    val id: String,
    val oldID: Int,
    val priority: Long,
    val parentId: String,
    val name: String,
    val isPro: Boolean,
    val isNew: Boolean,
    val thumbnail: String,
    val photo: String,
    val status: Boolean,
    val btnAccept: String,
    val btnDeny: String,
    val btnEnd: String,
    val errorMess: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Depends only on the btnAccept suffix. A value such as "a.zip" gives true, while the
     * default's empty btnAccept gives false.
     */
    val isDynamicLottie: Boolean
        get() = this.btnAccept.endsWith(".json") || this.btnAccept.endsWith(".zip")

    /**
     * This order must match the reads in createFromParcel exactly. Adding, removing or reordering
     * a field here without the same change there shifts every later read onto the wrong value.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.id)
        dest.writeInt(this.oldID)
        dest.writeLong(this.priority)
        dest.writeString(this.parentId)
        dest.writeString(this.name)
        dest.writeInt(if (this.isPro) 1 else 0)
        dest.writeInt(if (this.isNew) 1 else 0)
        dest.writeString(this.thumbnail)
        dest.writeString(this.photo)
        dest.writeInt(if (this.status) 1 else 0)
        dest.writeString(this.btnAccept)
        dest.writeString(this.btnDeny)
        dest.writeString(this.btnEnd)
        dest.writeString(this.errorMess)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LayoutModelV2> = object : Parcelable.Creator<LayoutModelV2> {
            override fun createFromParcel(parcel: Parcel): LayoutModelV2 {
                // Each !! throws if a null string comes back, but writeToParcel only ever writes
                // these non-null String properties, so a matching round trip does not hit it.
                return LayoutModelV2(
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readLong(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<LayoutModelV2?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Fallback instance with status true, oldID and priority 1, and every string empty apart
         * from the ids.
         */
        val default: LayoutModelV2 = LayoutModelV2(
            id = "default-layout",
            oldID = 1,
            priority = 1,
            parentId = "default_layout",
            name = "",
            isPro = false,
            isNew = false,
            thumbnail = "",
            photo = "",
            status = true,
            btnAccept = "",
            btnDeny = "",
            btnEnd = "",
            errorMess = ""
        )

        /**
         * Missing response values become oldID 1, priority 1, status true, false flags and empty
         * strings. Thumbnail uses photo when it is null or empty.
         */
        fun fromLayoutResponse(layoutResponse: LayoutResponse, errorMess: String): LayoutModelV2 {
            // Both URIs are computed first because each one is the fallback for the other. For
            // example, an absent buttonDeny with buttonEnd present sets btnDeny and btnEnd to the
            // same converted end URI; if both are absent, both stay empty.
            val denyUri = layoutResponse.customField?.buttonDeny?.toStoreUrl() ?: ""
            val endUri = layoutResponse.customField?.buttonEnd?.toStoreUrl() ?: ""

            return LayoutModelV2(
                id = layoutResponse.id,
                oldID = layoutResponse.oldID ?: 1,
                priority = layoutResponse.priority ?: 1L,
                parentId = layoutResponse.parentId ?: "",
                name = layoutResponse.name ?: "",
                isPro = layoutResponse.isPro ?: false,
                isNew = layoutResponse.isNew ?: false,
                thumbnail = (layoutResponse.thumbnail?.takeIf {it.isNotEmpty()} ?: layoutResponse.photo) ?: "",
                photo = layoutResponse.photo ?: "",
                status = layoutResponse.status ?: true,
                btnAccept = layoutResponse.customField?.buttonAccept?.toStoreUrl() ?: "",
                btnDeny = denyUri.takeIf { it.isNotEmpty() } ?: endUri,
                btnEnd = endUri.takeIf { it.isNotEmpty() } ?: denyUri,
                errorMess = errorMess
            )
        }
    }
}
