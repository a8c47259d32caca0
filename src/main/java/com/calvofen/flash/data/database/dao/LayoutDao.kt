/*
 * Room data access for layout_model rows, read all at once, by id or by owning category id, plus
 * insert, update and delete by primary key.
 */
package com.calvofen.flash.data.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.calvofen.flash.data.entities.local.layout.LayoutDBEntity

@Dao
interface LayoutDao {
    @Query("SELECT * FROM layout_model")
    suspend fun getAll(): List<LayoutDBEntity>

    @Query("SELECT * FROM layout_model where id = :id")
    suspend fun getLayoutById(id: Int): LayoutDBEntity?

    @Query("SELECT * FROM layout_model where idCategory = :idCategory")
    suspend fun getLayoutByIdCategory(idCategory: Int): List<LayoutDBEntity>

    /**
     * ABORT throws on a primary-key clash, and since Room runs a vararg insert in one transaction,
     * none of the rows passed in that call are kept.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    suspend fun addLayout(vararg users: LayoutDBEntity)

    @Update
    suspend fun updateLayout(user: LayoutDBEntity)

    @Delete
    suspend fun deleteLayout(user: LayoutDBEntity)
}
