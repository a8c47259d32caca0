/*
 * Serves the layouts of one category as a flow of DataState, always emitting Loading first and
 * then a Success list sorted by priority. With isFetch the server list is first merged into the
 * local database by syncDataTemplate, and the result is read back from the database, so the
 * database is the single source for what is emitted. Any failure upstream of catch turns into a
 * Success built from the locally stored rows.
 */
package com.calvofen.flash.data.repositories.layout

import android.app.Application
import android.util.Log
import com.calvofen.flash.data.database.db.AppDatabase
import com.calvofen.flash.data.entities.local.layout.LayoutDBEntity
import com.calvofen.flash.data.entities.remote.layout.LayoutRemoteEntity
import com.calvofen.flash.data.extension.appendHttps
import com.calvofen.flash.data.mapper.LayoutMapper
import com.calvofen.flash.data.models.DataState
import com.calvofen.flash.data.models.LayoutModel
import com.calvofen.flash.data.repositories.InteractorEx
import com.calvofen.flash.data.service.api.ColoPhoneApi
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class LayoutRepositoryImpl @Inject constructor(
    private val appContext: Application,
    private val apiRemote: ColoPhoneApi,
    val appDb: AppDatabase,
    private val layoutMapper: LayoutMapper
) : LayoutRepository {
  val TAG = "LayoutRepositoryImpl"

  override suspend fun getLayoutByIdCategory(isFetch: Boolean, categoryID: Int): Flow<DataState<List<LayoutModel>>> {
    return flow {
      emit(DataState.Loading())
      val localLayouts = appDb.layoutDao().getLayoutByIdCategory(categoryID).sortedBy { it.priority }
      if (isFetch) {
        // The server list is sorted by priority too, although only its contents matter to the
        // sync.
        val remoteLayouts = apiRemote.getLayoutByIdCategory(categoryID).data.data.sortedBy { it.priority }
        Log.e("mm", "getLayoutByIdCategory: $remoteLayouts ")

        val remoteDataList = remoteLayouts.toMutableList()
        val localDataList = localLayouts.toMutableList()

        // An empty server list skips the sync entirely, so no local row is deleted when the server
        // returns nothing.
        if (!remoteLayouts.isNullOrEmpty()) {
          syncDataTemplate(remoteDataList, localDataList)
        }

        // Re-reads the table after the sync so updates, inserts and deletions are all reflected in
        // what is emitted.
        val updatedLocalLayouts = appDb.layoutDao().getLayoutByIdCategory(categoryID).sortedBy { it.priority }
        emit(DataState.Success(updatedLocalLayouts.map { layoutMapper.transform(it) }))
      } else {
        emit(DataState.Success(localLayouts.map { layoutMapper.transform(it) }))
      }
    }.flowOn(Dispatchers.IO).catch {
      val localLayouts = appDb.layoutDao().getLayoutByIdCategory(categoryID).sortedBy { it.priority }
      emit(DataState.Success(localLayouts.map { layoutMapper.transform(it) }))
    }
  }


  // Updates or inserts every remote layout, then deletes the local layouts that the server no longer returns.
  private suspend fun  syncDataTemplate(
    remoteData: MutableList<LayoutRemoteEntity>,
    localData: MutableList<LayoutDBEntity>
  ) = withContext(Dispatchers.IO) {
    // Each launch is a child of this async, so awaiting it waits for every per-item upsert to
    // finish.
    val process = async {
      remoteData.forEach { remoteItem ->
        launch {
          val localItem = appDb.layoutDao().getLayoutById(remoteItem.id)
          if (localItem != null) {
            // Matched rows are handed to removeFromList with localData, the list the deletion pass
            // below walks.
            InteractorEx.removeFromList(localData, localItem)
            Log.e(TAG, "update: ")
            // copy keeps any local field not listed here, and a null name, thumbnail or icon from
            // the server becomes an empty string.
            val updatedItem = localItem.copy(
              id = localItem.id,
              name = remoteItem.name.orEmpty(),
              status = remoteItem.status,
              cateGoryID = remoteItem.cateGoryID,
              isPro = remoteItem.isPro,
              isNew = remoteItem.isNew,
              priority = remoteItem.priority,
              urlThumbImage = remoteItem.urlThumbImage?.appendHttps() ?: "",
              icon = remoteItem.icon?.appendHttps() ?: "",
              urlAcceptButton =  remoteItem.urlButtonAccept.appendHttps() ,
              urlRejectButton =  remoteItem.urlButtonReject.appendHttps()  ,
              urlEndButton =  remoteItem.urlButtonEnd.appendHttps()
            )
            appDb.layoutDao().updateLayout(updatedItem)
          } else {
            // The insert is guarded so one failing row does not cancel its sibling coroutines.
            try {
              Log.e(TAG, "add: ")
              val newItem = LayoutDBEntity(
                id = remoteItem.id,
                cateGoryID = remoteItem.cateGoryID,
                icon = remoteItem.icon?.appendHttps() ?: "",
                isPro = remoteItem.isPro,
                priority = remoteItem.priority,
                isNew = remoteItem.isNew,
                status = remoteItem.status,
                name = remoteItem.name.orEmpty(),
                urlThumbImage = remoteItem.urlThumbImage?.appendHttps() ?: "",
                urlEndButton =  remoteItem.urlButtonEnd.appendHttps()  ,
                urlAcceptButton =  remoteItem.urlButtonAccept.appendHttps() ,
                urlRejectButton =  remoteItem.urlButtonReject.appendHttps()
              )

              appDb.layoutDao().addLayout(newItem)
            } catch (e: Throwable) {
              // A failed insert is ignored.
            }
          }
        }
      }
    }
    // Deletion must wait until all upserts have finished.
    process.await()

    // For local ids 1, 2, 3 and remote ids 2, 4, row 2 is updated, row 4 inserted, and rows 1 and
    // 3 deleted. Each row is looked up again by id and deleted only if it still exists.
    localData.forEach { localItem ->
      val item = appDb.layoutDao().getLayoutById(localItem.id)
      if (item != null) {
        appDb.layoutDao().deleteLayout(item)
        Log.e(TAG, "deleteLayout: ")
      }
    }
  }
}
