/*
 * Locates ringtone files kept in an app subfolder of the public Ringtones directory and looks them
 * up by numeric id through the file name suffix.
 */
package com.calvofen.flash.data

import android.content.Context
import android.os.Environment
import java.io.File

object RingtoneUtils {
    fun getPathStoreRingtone(): File {
        val path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_RINGTONES)
        return File(path, Constants.FOLDER.RINGTONE)
    }

    fun getAllRingtonePath(): List<String> {
        val path = getPathStoreRingtone()
        val allPathFile = mutableListOf<String>()
        // list() returns null when the folder does not exist or cannot be read, and the result is
        // then an empty list.
        val nameList = path.list()
        nameList?.let {
            it.forEach { name -> allPathFile.add(path.path + "/" + name) }
        }
        return allPathFile
    }

    fun getRingtonePathByID(context: Context, idRingtone: Int): String? {
        // Returns the first path in directory-listing order ending in "<id>.mp3", or null when
        // none matches.
        return getAllRingtonePath().find { it.endsWith("${idRingtone}.mp3") }
    }

    fun getFileRingtonePathByID(context: Context, idRingtone: Int): File? {
        val path = getAllRingtonePath().find { it.endsWith("${idRingtone}.mp3") }
        return path?.let { File(it) }
    }
}
