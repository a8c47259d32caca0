/*
 * Lets Room store a List<Long> column as JSON text through Gson and read it back through a
 * TypeToken, so elements come back as Long rather than Double.
 */
package com.calvofen.flash.data.database.db

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class DataConverter {
    @TypeConverter
    fun fromHighlight(list: List<Long>): String = list.let { Gson().toJson(it) }

    @TypeConverter
    fun toHighlight(s: String): List<Long> = s.let {
        val listType = object : TypeToken<ArrayList<Long>>() {}.type
        Gson().fromJson<List<Long>>(it, listType)
    }
}
