package com.calvofen.flash.data.entities.template

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A background (template) as stored in the database. pathVideo is the downloaded video file, or
 * "" while it is not on the device.
 */
@Entity(tableName = "template_model")
data class TemplateDBEntity(
    @PrimaryKey
    val id: Int,
    val idCategory: Int,
    val nameCategory: String,
    val isPro: Boolean,
    val isNew: Boolean,
    val isHot: Boolean,
    val isShowButtonCall: Boolean,
    val urlPhoto: String,
    val urlVideo: String,
    val pathVideo: String,
    val priority: Int
)
