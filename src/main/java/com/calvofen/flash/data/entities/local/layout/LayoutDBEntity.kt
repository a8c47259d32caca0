package com.calvofen.flash.data.entities.local.layout

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * The property cateGoryID is stored in the column idCategory.
 */
@Entity(tableName = "layout_model")
data class LayoutDBEntity(
    @PrimaryKey
    val id: Int,
    var name: String,
    val urlThumbImage: String,
    val icon: String,
    val isPro: Int,
    val isNew: Int,
    val priority: Int,
    val status: Int,
    @ColumnInfo(name = "idCategory")
    val cateGoryID: Int,
    @SerializedName("urlAcceptButton")
    val urlAcceptButton: String,
    @SerializedName("urlRejectButton")
    val urlRejectButton: String,
    @SerializedName("urlEndButton")
    val urlEndButton: String,
) {
    companion object {
        const val TABLE_NAME  = "LayoutDBEntity"
    }
}
