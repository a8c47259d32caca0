/*
 * Room data access for the bitcoin_model table: reads every row, inserts rows replacing any with
 * the same primary key, and deletes one row matched by its key.
 */
package com.calvofen.flash.data.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.calvofen.flash.data.database.entities.Bitcoin

@Dao
interface BitcoinDao {
    @Query("SELECT * FROM bitcoin_model")
    fun getAll(): List<Bitcoin>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(vararg users: Bitcoin)

    @Delete
    fun delete(user: Bitcoin)
}
