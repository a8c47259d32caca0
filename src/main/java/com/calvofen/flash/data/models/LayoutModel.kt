/*
 * Holds one call-screen layout as image and button URLs plus integer flags. It is built from a
 * remote entity, can be turned into a V2 model, and is passed between components as a Parcelable.
 * The parcel constructor and writeToParcel must keep the same field order, so adding a field means
 * changing both. The nested Creator, exposed as the static CREATOR field, rebuilds instances from
 * a Parcel.
 */
package com.calvofen.flash.data.models

import android.os.Parcel
import android.os.Parcelable
import com.calvofen.flash.data.entities.remote.layout.LayoutRemoteEntity
import com.calvofen.flash.data.models.model_v2.LayoutModelV2
import app.core.toStoreUrl
import app.core.toStoreUrlChecked

data class LayoutModel constructor(
    val id: Int,
    val urlThumbImage: String,
    val urlAcceptButton: String,
    val urlRejectButton: String,
    val urlEndButton: String,
    val icon: String,
    val name: String,
    val isPro: Int,
    val isNew: Int,
    val priority: Int,
    val status: Int,
    var cateGoryID: Int
) : Parcelable {

    /**
     * Reads in writeToParcel's order: id, then six strings, then five ints ending with cateGoryID.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt()
    ) {}

    val isProLayout: Boolean
        get() {
            // Only the value 1 counts as pro; 0, 2 or -1 all give false.
            return isPro == 1
        }

    val isDynamic: Boolean
        get() {
            // Only the accept URL is checked, for example "a/accept.json" gives true and
            // "a/accept.png" gives false.
            return urlAcceptButton.endsWith(".json")
        }

    /**
     * Starts from LayoutModelV2.default, so any field not set here keeps its default. The
     * thumbnail URL fills both thumbnail and photo, and the 1/0 ints become booleans by comparing
     * with 1. id, icon and cateGoryID are not carried over.
     */
    fun toLayoutV2(): LayoutModelV2 {
        return LayoutModelV2.default.copy(
            thumbnail = urlThumbImage,
            photo = urlThumbImage,
            isPro = isProLayout,
            name = name,
            isNew = isNew == 1,
            priority = priority.toLong(),
            status = status == 1,
            btnAccept = urlAcceptButton,
            btnDeny = urlRejectButton,
            btnEnd = urlEndButton
        )
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(urlThumbImage)
        parcel.writeString(urlAcceptButton)
        parcel.writeString(urlRejectButton)
        parcel.writeString(urlEndButton)
        parcel.writeString(icon)
        parcel.writeString(name)
        parcel.writeInt(isPro)
        parcel.writeInt(isNew)
        parcel.writeInt(priority)
        parcel.writeInt(status)
        parcel.writeInt(cateGoryID)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LayoutModel> = Creator()

        /**
         * Differs from default only in its id, -100 versus -1.
         */
        val defaultLoading = LayoutModel(
            id = -100,
            urlThumbImage = "",
            urlAcceptButton = "",
            urlRejectButton = "",
            urlEndButton = "",
            icon = "",
            name = "",
            isPro = 1,
            isNew = 1,
            priority = 1,
            status = 1,
            cateGoryID = -1
        )

        val default = LayoutModel(
            id = -1,
            urlThumbImage = "",
            urlAcceptButton = "",
            urlRejectButton = "",
            urlEndButton = "",
            icon = "",
            name = "",
            isPro = 1,
            isNew = 1,
            priority = 1,
            status = 1,
            cateGoryID = -1
        )

        /**
         * A null thumbnail, icon or name becomes an empty string, and the ints are copied
         * unchanged. If both the end and reject URLs come out empty, both fields stay empty.
         */
        fun fromLayoutRemoteEntity(layoutRemoteEntity: LayoutRemoteEntity): LayoutModel {
            // End and reject buttons each fall back to the other one when empty
            return LayoutModel(
                id = layoutRemoteEntity.id,
                urlThumbImage = layoutRemoteEntity.urlThumbImage?.toStoreUrl() ?: "",
                urlAcceptButton = layoutRemoteEntity.urlButtonAccept.toStoreUrlChecked(),
                urlEndButton = layoutRemoteEntity.urlButtonEnd.toStoreUrlChecked()
                    .ifEmpty {layoutRemoteEntity.urlButtonReject.toStoreUrlChecked()},
                urlRejectButton = layoutRemoteEntity.urlButtonReject.toStoreUrlChecked().ifEmpty {layoutRemoteEntity.urlButtonEnd.toStoreUrlChecked()},
                icon = layoutRemoteEntity.icon?.toStoreUrl() ?: "",
                name = layoutRemoteEntity.name ?: "",
                isPro = layoutRemoteEntity.isPro,
                isNew = layoutRemoteEntity.isNew,
                priority = layoutRemoteEntity.priority,
                status = layoutRemoteEntity.status,
                cateGoryID = layoutRemoteEntity.cateGoryID
            )
        }
    }

    /**
     * Reached through CREATOR. newArray returns an array of nulls for the framework to fill.
     */
    class Creator : Parcelable.Creator<LayoutModel> {
        override fun createFromParcel(parcel: Parcel): LayoutModel {
            return LayoutModel(parcel)
        }

        override fun newArray(size: Int): Array<LayoutModel?> {
            return arrayOfNulls(size)
        }
    }
}
