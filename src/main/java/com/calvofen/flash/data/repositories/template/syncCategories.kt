/*
 * Launches one child coroutine per remote category in the receiver scope, each reconciling that
 * category with the database and a shared localData list.
 */
package com.calvofen.flash.data.repositories.template

import com.calvofen.flash.data.entities.remote.template.CategoryRemoteEntity
import com.calvofen.flash.data.entities.template.CategoryDBEntity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun CoroutineScope.syncCategories(
    remoteData: List<CategoryRemoteEntity>,
    impl: TemplateRepositoryImpl,
    localData: MutableList<CategoryDBEntity>
) {
    // This returns without waiting for the launched work; empty remoteData launches nothing.
    for (remoteEntity in remoteData) {
        this.launch {
            syncCategoryEntity(impl, remoteEntity, localData)
        }
    }
}
