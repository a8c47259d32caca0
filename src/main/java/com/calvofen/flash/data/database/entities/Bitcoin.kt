/*
 * Room table bitcoin_model, holding one row for each Bitcoin price record.
 */
package com.calvofen.flash.data.database.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Leaving id at 0 lets Room generate a new key on insert.
 */
@Entity(tableName = "bitcoin_model")
data class Bitcoin(
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,
    val changePercentFromLastMonth: Double?,
    val date: String?,
    val high: Double?,
    val open: Double?,
    val price: Double?,
    val volume: String?
)
