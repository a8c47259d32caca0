/*
 * Reconciles one remote category with the local database: an existing row gets its title and
 * priority overwritten, otherwise a new row is inserted.
 */
package com.calvofen.flash.data.repositories.template

import com.calvofen.flash.data.entities.remote.template.CategoryRemoteEntity
import com.calvofen.flash.data.entities.template.CategoryDBEntity
import com.calvofen.flash.data.repositories.InteractorEx

internal suspend fun syncCategoryEntity(
    impl: TemplateRepositoryImpl,
    remoteEntity: CategoryRemoteEntity,
    localData: MutableList<CategoryDBEntity>
) {
    val exist = impl.appDb.categoryDao().getCategoryById(remoteEntity.id)
    if (exist != null) {
        // The found row goes to InteractorEx.removeFromList with localData before its fields
        // change, so any comparison there sees the stored values.
        InteractorEx.removeFromList(localData, exist)
        exist.title = remoteEntity.title
        exist.priority = remoteEntity.priority
        impl.appDb.categoryDao().updateCategory(exist)
    } else {
        // The insert copies id, title and priority; any Throwable it raises is swallowed, so the
        // caller gets no signal.
        try {
            impl.appDb.categoryDao().addCategory(CategoryDBEntity(remoteEntity.id, remoteEntity.title, remoteEntity.priority))
        } catch (error: Throwable) {
            // a failed insert is ignored
        }
    }
}
