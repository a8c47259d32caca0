/*
 * Declares the Room database that owns the bitcoin, layout, category and template tables and hands
 * out one DAO per table.
 */
package com.calvofen.flash.data.database.db

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.calvofen.flash.data.Constants
import com.calvofen.flash.data.database.dao.BitcoinDao
import com.calvofen.flash.data.database.dao.CategoryDao
import com.calvofen.flash.data.database.dao.LayoutDao
import com.calvofen.flash.data.database.dao.TemplateDao
import com.calvofen.flash.data.database.entities.Bitcoin
import com.calvofen.flash.data.entities.local.layout.LayoutDBEntity
import com.calvofen.flash.data.entities.template.CategoryDBEntity
import com.calvofen.flash.data.entities.template.TemplateDBEntity

/**
 * The schema version comes from Constants.Database.VERSION. Changing any listed entity's columns
 * needs this number raised together with a matching migration, or Room fails when opening an
 * existing database.
 */
@Database(
    entities = [Bitcoin::class, LayoutDBEntity::class, CategoryDBEntity::class, TemplateDBEntity::class],
    version = Constants.Database.VERSION
)
/**
 * DataConverter lets List<Long> fields in these entities be stored as JSON text columns.
 */
@TypeConverters(DataConverter::class)

abstract class AppDatabase : RoomDatabase() {
    abstract fun bitcoinDao(): BitcoinDao
    abstract fun layoutDao(): LayoutDao
    abstract fun categoryDao(): CategoryDao
    abstract fun templateDao(): TemplateDao
}
