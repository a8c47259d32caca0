/*
 * Serves ringtone data from the remote API and saves downloaded ringtone files on the device. The
 * two list flows emit Loading, then fetch and map server records on the IO dispatcher. Thrown
 * failures and empty results both become Error. Ringtone lists are matched against files already
 * saved, so each model carries its local path. A download runs downloadFile, which reports through
 * a callback, and the flow turns the reported path into Success or Error.
 */
package com.calvofen.flash.data.repositories.ringtone

import android.app.Application
import android.content.Context
import android.util.Log
import com.calvofen.flash.data.RingtoneUtils
import com.calvofen.flash.data.extension.appendHttps
import com.calvofen.flash.data.mapper.RingtoneCategoryMapper
import com.calvofen.flash.data.mapper.RingtoneMapper
import com.calvofen.flash.data.models.DataState
import com.calvofen.flash.data.models.RingtoneCategoryModel
import com.calvofen.flash.data.models.RingtoneModel
import com.calvofen.flash.data.service.api.ColoPhoneApi
import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.net.URL
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

private const val TAG = "RingtoneRepositoryImpl"

class RingtoneRepositoryImpl @Inject constructor(
    private val appContext: Application,
    private val apiRemote: ColoPhoneApi,
    private val ringtoneMapper: RingtoneMapper,
    private val ringtoneCategoryMapper: RingtoneCategoryMapper,
) :
    RingtoneRepository {

    override suspend fun getAllCategory(
        isFetch: Boolean, packageName: String
    ): Flow<DataState<List<RingtoneCategoryModel>>> = flow {
        emit(DataState.Loading())
        val model = apiRemote.getAllRingtoneCategory(packageName)
        val listCategories = model.data.data
        if (listCategories.isNotEmpty()) {
            val listCategoryRepo = listCategories.map {
                ringtoneCategoryMapper.transformToRepository(it)
            }
            emit(DataState.Success(listCategoryRepo))
        } else {
            emit(DataState.Error(java.lang.Exception("Cannot find all categories")))
        }
    }.flowOn(Dispatchers.IO).catch {
        // Network or parsing failures surface as Error, as does an empty server list. This runs
        // after flowOn, in the collector's context.
        emit(DataState.Error(java.lang.Exception(it)))
    }

    override suspend fun getRingtoneByIdCategory(
        context: Context, isFetch: Boolean, idCategory: Int
    ): Flow<DataState<List<RingtoneModel>>> = flow {
        emit(DataState.Loading())
        val model = apiRemote.getRingtoneByIdCategory(idCategory)

        val listRingtones = model.data.data

        // The saved paths are read once per collection, so a file saved while this flow runs is
        // not seen.
        val listRingtonePath = RingtoneUtils.getAllRingtonePath()

        // Local path of an already downloaded ringtone, or "" when none exists
        val getPathRingtoneIfExit = { id: Int, name: String ->
            listRingtonePath.firstOrNull {
                // For name Bell and id 7, this matches any saved path ending in Bell_7.mp3. Only
                // .mp3 files can match, while downloadFile keeps the extension taken from the URL.
                it.endsWith("${name}_${id}.mp3")
            } ?: ""
        }

        if (listRingtones.isNotEmpty()) {
            val listRingtoneRepo = listRingtones.map {
                ringtoneMapper.transformToRepository(it)
            }.map {
                // Every item gets a path, which stays empty when no saved file matched, and its
                // pathOnline is passed through appendHttps.
                it.copy(
                    path = getPathRingtoneIfExit(it.id, it.name),
                    pathOnline = it.pathOnline.appendHttps()
                )
            }
            emit(DataState.Success(listRingtoneRepo))
        } else {
            emit(DataState.Error(java.lang.Exception("Cannot find all ringtone")))
        }
    }.flowOn(Dispatchers.IO).catch {
        // Same as the category flow: thrown failures and an empty server list both yield Error.
        emit(DataState.Error(java.lang.Exception(it)))
    }

    /**
     * This flow has no catch because downloadFile handles its own exceptions and reports failure
     * through the callback. The flow therefore emits Loading and then either Success or Error.
     */
    override suspend fun downloadRingtone(ringtone: RingtoneModel): Flow<DataState<RingtoneModel>> =
        flow {
            emit(DataState.Loading())
            var pathDownloaded = ""
            withContext(Dispatchers.Default) {

                async {
                    // The callback runs synchronously inside downloadFile, so pathDownloaded is
                    // set before await returns and before it is checked below.
                    downloadFile(ringtone) { isSuccess, path ->
                        Log.e("RingtoneRepositoryImpl", "downloadRingtone: $isSuccess $path")
                        if (isSuccess) {
                            pathDownloaded = path
                        }
                    }
                }.await()
            }
            // An empty path means the callback reported failure.
            if(pathDownloaded.isNotEmpty()) {
                emit(DataState.Success(ringtone.copy(path = pathDownloaded)))
            }else {
                emit(DataState.Error(java.lang.Exception("Downloading Failed"), null))
            }
        }

    // download ringtone
    suspend fun downloadFile(ringtone: RingtoneModel, onDone: (Boolean, String) -> Unit) {

        // Any exception from here on, including a malformed URL or the require below, is caught
        // and reported as onDone(false, "").
        try {

            // Fails early on a malformed address
            URL(ringtone.pathOnline.appendHttps())

            val pathStore = getDirRingtone()

            // For name Bell, id 7 and a pathOnline ending in bell.mp3, this gives Bell_7.mp3. A
            // URL with no dot would use the whole URL as the extension.
            val name = ringtone.name + "_${ringtone.id}." + ringtone.pathOnline.substringAfterLast(".")

            val file = File(pathStore, name)

            // Rejects names that resolve outside the folder, such as ones containing ../, by
            // comparing canonical paths. The trailing separator stops a sibling folder that shares
            // the same prefix from passing.
            require(file.canonicalPath.startsWith(pathStore.canonicalPath + File.separator)) {
                "Ringtone file must be inside the ringtone folder"
            }

            // An existing copy is removed first. A failed delete is ignored, and the
            // FileOutputStream below truncates the file anyway.
            runCatching {
                if (file.exists()) {
                    file.delete()
                }
            }

            // execute blocks the calling thread until the response arrives.
            val conn = OkHttpClient().newCall(
                Request.Builder().url(ringtone.pathOnline.appendHttps()).build()
            ).execute()

            // A response outside the 2xx range is closed before the throw, and the catch then
            // reports failure.
            if (!conn.isSuccessful) {
                conn.close()
                throw java.io.IOException("HTTP ${conn.code}")
            }

            val stream = BufferedInputStream(conn.body?.byteStream())

            stream.use { input ->
                FileOutputStream(file.path).use { output ->
                    val dataBuffer = ByteArray(1024)
                    var readBytes: Int
                    // Copies in chunks of up to 1024 bytes until read returns -1 at the end of the
                    // stream, writing only the bytes actually read.
                    while (input.read(dataBuffer, 0, 1024).also { readBytes = it } != -1) {
                        output.write(dataBuffer, 0, readBytes)
                    }
                }
            }
            // Runs only after both streams have closed, so the reported file has been fully
            // written and flushed.
            onDone(true, file.path)
        } catch (e: Exception) {
            e.printStackTrace()
            onDone(false, "")
        }

    }

    /**
     * Creates the storage folder if it is missing, so the file written in downloadFile has a
     * parent directory.
     */
    private fun getDirRingtone(): File {
        val dir = RingtoneUtils.getPathStoreRingtone()
        if (!dir.exists()) {
            dir.mkdirs()
        }
        return dir
    }
}
