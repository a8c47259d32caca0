package app.core

import android.database.MergeCursor

// Top-level forms of WriteSettingsHelper's cursor and file-name helpers, as the data layer
// imports them.

/** Throws IllegalArgumentException when the column is absent. */
fun MergeCursor.getLongColumn(fileColumn: String): Long = getLong(getColumnIndexOrThrow(fileColumn))

/** A name with no dot gives "". "a.tar.gz" gives "gz". */
fun getFileExtension(fileName: String): String = fileName.substringAfterLast('.', "")

@JvmName("fileExtensionOf")
fun String.getFileExtension(): String = getFileExtension(this)
