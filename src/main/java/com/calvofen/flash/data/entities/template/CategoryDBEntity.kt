package com.calvofen.flash.data.entities.template

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A background category as stored in the database; the server may rename or reorder it.
 */
@Entity(tableName = "category_model")
data class CategoryDBEntity(
    @PrimaryKey
    val id: Int,
    var title: String,
    var priority: Int
)
