/*
 * Room data access for category_model, with all calls suspending, so they must run from a
 * coroutine.
 */
package com.calvofen.flash.data.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.calvofen.flash.data.entities.template.CategoryDBEntity

@Dao
interface CategoryDao {
    @Query("SELECT * FROM category_model")
    suspend fun getAll(): List<CategoryDBEntity>

    /**
     * Returns null when no row has this id.
     */
    @Query("SELECT * FROM category_model where id = :id")
    suspend fun getCategoryById(id: Int): CategoryDBEntity?

    @Insert(onConflict = OnConflictStrategy.ABORT)
    suspend fun addCategory(vararg users: CategoryDBEntity)

    /**
     * Matches the row by primary key and changes nothing when no row has that key.
     */
    @Update
    suspend fun updateCategory(user: CategoryDBEntity)

    @Delete
    suspend fun deleteCategory(user: CategoryDBEntity)
}
