/*
 * Serves template categories and templates from the local database, optionally refreshing them
 * from the remote API first, and downloads template videos into app storage. Each list method
 * returns a cold Flow that emits Loading, reads local rows, and stops there when isFetch is false.
 * Otherwise it maps the remote response, passes both lists to a sync helper, then re-reads the
 * database so the emitted list reflects whatever the sync wrote. The catch blocks turn failures
 * into a Success built from current local rows. downloadTemp hands this repository and its own
 * collector to downloadTempResult, which may emit into the same stream.
 */
package com.calvofen.flash.data.repositories.template

import android.app.Application
import com.calvofen.flash.data.database.db.AppDatabase
import com.calvofen.flash.data.entities.remote.WallpaperTwoWrapper
import com.calvofen.flash.data.entities.remote.template.CategoryRemoteEntity
import com.calvofen.flash.data.entities.template.CategoryDBEntity
import com.calvofen.flash.data.entities.template.TemplateDBEntity
import com.calvofen.flash.data.entities.template.TemplateRemoteEntity
import com.calvofen.flash.data.mapper.CategoryBDMapper
import com.calvofen.flash.data.mapper.CategoryRemoteMapper
import com.calvofen.flash.data.mapper.TemplateBDMapper
import com.calvofen.flash.data.models.DataState
import com.calvofen.flash.data.models.background.BackgroundModel
import com.calvofen.flash.data.models.background.category.CategoryModel
import com.calvofen.flash.data.service.api.ColoPhoneApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.net.URL
import javax.inject.Inject

class TemplateRepositoryImpl @Inject constructor(
    private val appContext: Application,
    private val apiRemote: ColoPhoneApi,
    internal val appDb: AppDatabase,
    internal val templateDBMapper: TemplateBDMapper,
    private val categoryDBMapper: CategoryBDMapper,
    private val categoryRemoteMapper: CategoryRemoteMapper
) : TemplateRepository {
    override suspend fun getAllCategory(
        isFetch: Boolean,
        packageName: String
    ): Flow<DataState<List<CategoryModel>>> = flow {
        emit(DataState.Loading())
        val dataLocal = appDb.categoryDao().getAll().sortedBy { it.id }
        if (!isFetch) {
            emit(DataState.Success(dataLocal.map(categoryDBMapper::transformToRepository)))
            return@flow
        }
        val response = apiRemote.getAllCategory("2")
        val dataWrapper =
            (response.data as WallpaperTwoWrapper).data
        // An empty remote list ends the stream after Loading, with no Success emitted.
        if (dataWrapper.isEmpty()) return@flow
        val datumList = arrayListOf<CategoryRemoteEntity>()
        datumList.addAll(dataWrapper)
        syncDataCategory(datumList, dataLocal.toMutableList())
        val data = appDb.categoryDao().getAll().sortedBy { it.id }
        emit(DataState.Success(data.map(categoryDBMapper::transformToRepository)))
    }.flowOn(Dispatchers.IO).catch {
        val dataLocal = appDb.categoryDao().getAll()
        emit(DataState.Success(dataLocal.map(categoryDBMapper::transformToRepository)))
    }

    override suspend fun getTemplateByIdCategory(
        isFetch: Boolean,
        categoryModel: CategoryModel
    ): Flow<DataState<List<BackgroundModel>>> = flow<DataState<List<BackgroundModel>>> {
        emit(DataState.Loading())
        val dataLocal =
            appDb.templateDao().getTemplateByIdCategory(categoryModel.id).sortedBy { it.id }
        if (!isFetch) {
            emit(DataState.Success(dataLocal.map(templateDBMapper::transformToRepository)))
            return@flow
        }
        val response = apiRemote.getTemplateByIdCategory(categoryModel.id)
        val dataWrapper =
            (response.data as WallpaperTwoWrapper).data.sortedBy { it.id }
        val dataTemplate = arrayListOf<TemplateRemoteEntity>()
        // Like the category path, an empty remote list ends the stream after Loading only.
        if (dataWrapper.isNullOrEmpty()) return@flow
        dataWrapper.forEach {
            val id = it.id
            val idCategory = it.idCategory
            // The remote flags are integers. Only 1 maps to true; every other value maps to false.
            val isPro = it.isPro == 1
            val isNew = it.isNew == 1
            val isHot = it.isHot == 1
            // The button flag is true only when the isShowButtonCall field exists and its value is
            // exactly "1". A missing field gives false.
            val customFieldBg = it.customFields.firstOrNull { it.name == "isShowButtonCall" }
            val isShowButtonCall = customFieldBg?.let {
                it.value == "1"
            } ?: false
            val path = "http://" + it.icon
            val customFieldVideo = it.customFields.firstOrNull { it.name == "url_video" }
            // A missing url_video field or a null value leaves video as an empty string, not null.
            val video = customFieldVideo?.value?.let {
                "http://" + it
            } ?: ""
            val priority = it.priority
            dataTemplate.add(
                TemplateRemoteEntity(
                    id, idCategory, isPro, isNew, isHot, isShowButtonCall, path, video, priority
                )
            )
        }
        // The category title is passed along with the lists.
        syncDataTemplate(dataTemplate, dataLocal.toMutableList(), categoryModel.title)
        val data =
            appDb.templateDao().getTemplateByIdCategory(categoryModel.id).sortedBy { it.id }
        emit(DataState.Success(data.map(templateDBMapper::transformToRepository)))
    }.flowOn(Dispatchers.IO).catch {
        val data =
            appDb.templateDao().getTemplateByIdCategory(categoryModel.id)
        emit(DataState.Success(data.map(templateDBMapper::transformToRepository)))
    }

    /**
     * There is no flowOn or catch here. An unknown id emits only Loading, and DAO errors reach the
     * collector.
     */
    override suspend fun getTemplateById(idTemp: Int): Flow<DataState<BackgroundModel>> = flow {
        emit(DataState.Loading())
        appDb.templateDao().getTemplateById(idTemp)?.let {
            emit(
                DataState.Success(templateDBMapper.transformToRepository(it))
            )
        }
    }

    override suspend fun downloadTemp(templateModel: BackgroundModel): Flow<DataState<BackgroundModel>> =
        flow {
            emit(DataState.Loading())
            // A template missing from the database ends the stream after Loading.
            val data =
                appDb.templateDao().getTemplateById(templateModel.id) ?: return@flow
            val model =
                templateDBMapper.transformToRepository(data)
            // A non-empty pathVideo emits the stored model straight away, with no download. An
            // empty one delegates to downloadTempResult, which receives this repository and this
            // flow collector.
            if (model.pathVideo != "") {
                emit(DataState.Success(templateDBMapper.transformToRepository(data)))
            } else {
                withContext(Dispatchers.Default) {
                    downloadTempResult(templateModel, this@TemplateRepositoryImpl, this@flow)
                }
            }
            // This runs after either branch, so the non-empty pathVideo case emits Success twice.
            val item = appDb.templateDao().getTemplateById(templateModel.id)
            item?.let {
                emit(DataState.Success(templateDBMapper.transformToRepository(it)))
            }
        }.flowOn(Dispatchers.IO).catch {
            // On failure, the stored template (if any) is emitted first, followed by an Error
            // carrying the message.
            appDb.templateDao().getTemplateById(templateModel.id)?.let {
                emit(DataState.Success(templateDBMapper.transformToRepository(it)))
            }
            emit(DataState.Error(Exception(it.message)))
        }

    /**
     * Downloads urlVideo into filesDir/template, naming the file after the template id. For
     * example, id 7 with a URL ending "12.mp4" gives "7.mp4". A URL with no dot uses the whole URL
     * as the extension. The outcome goes to onDone instead of a return value.
     */
    internal suspend fun downloadFile(
        templateModel: BackgroundModel,
        onDone: (Boolean, String) -> Unit
    ) {
        // Fails early on a malformed video URL
        URL(templateModel.urlVideo)
        val destinationFile = File(
            getDirTemp(), "${templateModel.id}." + templateModel.urlVideo.substringAfterLast(".")
        )
        // Any old file with the same name is removed before writing. A failed delete is ignored by
        // runCatching.
        runCatching {
            if (destinationFile.exists()) {
                destinationFile.delete()
            }
        }
        val client = OkHttpClient()
        val request: Request = Request.Builder().url(templateModel.urlVideo).build()
        val response: Response
        // This call blocks. Exceptions from execute are thrown outside the try below, so they
        // reach the caller and onDone is not invoked.
        response = client.newCall(request).execute()
        try {
            // A non-2xx response throws inside the try, so the catch reports it through
            // onDone(false, …).
            if (!response.isSuccessful) {
                response.close()
                throw java.io.IOException("Download failed")
            }
            response.body?.byteStream().use { `in` ->
                BufferedInputStream(`in`).use { inp ->
                    FileOutputStream(destinationFile.path).use { out ->
                        val data = ByteArray(1024)
                        var count: Int
                        // Copies in 1024-byte chunks until read returns -1. Each chunk writes only
                        // the count actually read.
                        while (inp.read(data, 0, 1024).also { count = it } != -1) {
                            out.write(data, 0, count)
                        }
                    }
                    // This runs after the FileOutputStream block has closed the file, so the
                    // written data is complete when the callback sees it.
                    onDone(true, destinationFile.path)
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            // Any failure inside the try still passes the destination path, so a caller should
            // check the flag before using the file.
            onDone(false, destinationFile.path)
        }
    }

    /**
     * Creates the template directory on first use. The mkdirs result is not checked.
     */
    private fun getDirTemp(): File {
        val dir = File(appContext.filesDir, "/template/")
        if (!dir.exists()) {
            dir.mkdirs()
        }
        return dir
    }

    private suspend fun syncDataCategory(
        remoteData: MutableList<CategoryRemoteEntity>?,
        localData: MutableList<CategoryDBEntity>?
    ) {
        // The sync runs on Dispatchers.Default. A null local list skips it entirely, whatever the
        // remote data holds.
        withContext(Dispatchers.Default) {
            localData?.syncCategoryWork(
                this@TemplateRepositoryImpl,
                remoteData
            )
        }
    }

    private suspend fun syncDataTemplate(
        remoteData: MutableList<TemplateRemoteEntity>?,
        localData: MutableList<TemplateDBEntity>?,
        nameCategory: String?
    ) {
        // Same pattern as the category sync, with the category name also passed to the template
        // sync.
        withContext(Dispatchers.Default) {
            localData?.syncTemplateWork(
                remoteData, this@TemplateRepositoryImpl, nameCategory
            )
        }
    }
}
