/*
 * Room data access for template_model rows, read all at once, by id or by owning category id, plus
 * insert, update and delete by primary key.
 */
package com.calvofen.flash.data.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.calvofen.flash.data.entities.template.TemplateDBEntity

@Dao
interface TemplateDao {
    @Query("SELECT * FROM template_model")
    suspend fun getAll(): List<TemplateDBEntity>

    /**
     * Returns null when no row has this id.
     */
    @Query("SELECT * FROM template_model where id = :id")
    suspend fun getTemplateById(id: Int): TemplateDBEntity?

    @Query("SELECT * FROM template_model where idCategory = :idCategory")
    suspend fun getTemplateByIdCategory(idCategory: Int): List<TemplateDBEntity>

    /**
     * ABORT throws on a primary-key clash, rolling back the whole vararg insert.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    suspend fun addTemplate(vararg users: TemplateDBEntity)

    @Update
    suspend fun updateTemplate(user: TemplateDBEntity)

    @Delete
    suspend fun deleteTemplate(user: TemplateDBEntity)
}
