/*
 * Holds a background category's id, title, priority and image URL, built from a remote entity and
 * passed between Android components as a Parcelable. Fields go into and come out of the parcel in
 * one fixed order, so writeToParcel and createFromParcel must change together.
 */
package com.calvofen.flash.data.models.background.category

import android.os.Parcel
import android.os.Parcelable
import com.calvofen.flash.data.entities.remote.template.CategoryRemoteEntity
import app.core.CommonUtils

data class CategoryModel(
    val id: Int,
    val title: String,
    val priority: Int,
    val urlImage: String,
) : Parcelable {

    companion object {
        /**
         * A null urlImage becomes an empty string, so the model never holds null.
         */
        fun fromCategoryRemoteEntity(categoryRemoteEntity: CategoryRemoteEntity) =
            CategoryModel(
                categoryRemoteEntity.id,
                categoryRemoteEntity.title,
                categoryRemoteEntity.priority,
                categoryRemoteEntity.urlImage?.let { CommonUtils.toStoreUrl(it) } ?: ""
            )

        @JvmField
        val CREATOR: Parcelable.Creator<CategoryModel> = Creator()
    }

    class Creator : Parcelable.Creator<CategoryModel> {
        override fun createFromParcel(source: Parcel): CategoryModel {
            // Reads follow writeToParcel's order; the !! cannot fail on parcels from
            // writeToParcel, since both strings are non-null.
            return CategoryModel(
                source.readInt(),
                source.readString()!!,
                source.readInt(),
                source.readString()!!
            )
        }

        override fun newArray(size: Int): Array<CategoryModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(title)
        dest.writeInt(priority)
        dest.writeString(urlImage)
    }

}
