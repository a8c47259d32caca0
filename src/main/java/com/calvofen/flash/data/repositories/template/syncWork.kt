package com.calvofen.flash.data.repositories.template

import com.calvofen.flash.data.entities.remote.template.CategoryRemoteEntity
import com.calvofen.flash.data.entities.template.CategoryDBEntity
import com.calvofen.flash.data.entities.template.TemplateDBEntity
import com.calvofen.flash.data.entities.template.TemplateRemoteEntity
import com.calvofen.flash.data.repositories.InteractorEx
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * Brings the stored categories in line with the server's: each remote category is updated or
 * added (syncCategories takes the updated ones off this list), then the rows the server no longer
 * sends are deleted.
 */
internal suspend fun MutableList<CategoryDBEntity>.syncCategoryWork(
    impl: TemplateRepositoryImpl,
    remoteData: List<CategoryRemoteEntity>?
) {
    val localData = this
    coroutineScope { syncCategories(remoteData.orEmpty(), impl, localData) }
    localData.toList().forEach { impl.appDb.categoryDao().deleteCategory(it) }
}

/**
 * The same for the backgrounds of one category. An updated row keeps the video already
 * downloaded for it.
 */
internal suspend fun MutableList<TemplateDBEntity>.syncTemplateWork(
    remoteData: List<TemplateRemoteEntity>?,
    impl: TemplateRepositoryImpl,
    nameCategory: String?
) {
    val localData = this
    val dao = impl.appDb.templateDao()
    coroutineScope {
        remoteData.orEmpty().forEach { remote ->
            launch {
                val exist = dao.getTemplateById(remote.id)
                val entity = TemplateDBEntity(
                    id = remote.id,
                    idCategory = remote.idCategory,
                    nameCategory = nameCategory.orEmpty(),
                    isPro = remote.isPro,
                    isNew = remote.isNew,
                    isHot = remote.isHot,
                    isShowButtonCall = remote.isShowButtonCall ?: false,
                    urlPhoto = remote.urlPhoto.orEmpty(),
                    urlVideo = remote.urlVideo.orEmpty(),
                    pathVideo = exist?.pathVideo.orEmpty(),
                    priority = remote.priority
                )
                if (exist != null) {
                    InteractorEx.removeFromList(localData, exist)
                    dao.updateTemplate(entity)
                } else {
                    runCatching { dao.addTemplate(entity) }
                }
            }
        }
    }
    localData.toList().forEach { dao.deleteTemplate(it) }
}
