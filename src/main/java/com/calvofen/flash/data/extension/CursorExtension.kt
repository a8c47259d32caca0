/*
 * Cursor reads by column name: a missing column throws IllegalArgumentException, and a null string
 * becomes empty.
 */
package com.calvofen.flash.data.extension

import android.database.Cursor

fun getLongByFileColumn(cursor: Cursor, column: String): Long =
    cursor.getLong(cursor.getColumnIndexOrThrow(column))

fun getStringByFileColumn(cursor: Cursor, column: String): String =
    cursor.getString(cursor.getColumnIndexOrThrow(column)) ?: ""
