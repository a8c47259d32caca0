/*
 * Turns a doubly wrapped template response for one category into BackgroundModel items: it emits
 * Loading, sorts the raw entities with ModelComparator, converts each one, drops any that fail,
 * and emits Success with the rest.
 */
package com.calvofen.flash.data.repositories.template

import com.calvofen.flash.data.entities.remote.WallpaperOneWrapper
import com.calvofen.flash.data.entities.remote.WallpaperTwoWrapper
import com.calvofen.flash.data.entities.remote.template.TemplateResponseEntity
import com.calvofen.flash.data.models.DataState
import com.calvofen.flash.data.models.background.BackgroundModel
import com.calvofen.flash.data.models.background.category.CategoryModel

import app.core.ModelComparator

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<DataState<List<BackgroundModel>>>.getTemplateByIdCategory2(
        response: WallpaperOneWrapper<WallpaperTwoWrapper<List<TemplateResponseEntity>>>,
        category: CategoryModel
) {
    emit(DataState.Loading())
    // Sorting happens on the raw entities before conversion, so the emitted models keep this
    // order.
    val sortedList = response.data.data.sortedWith(ModelComparator(15))
    val mapping: ArrayList<BackgroundModel?> = arrayListOf()

    category.title
    sortedList.size
    sortedList.map { sp ->
        try {
            // A null result is skipped at once, while a thrown Exception adds a null placeholder;
            // either way the entry is left out.
            val data = BackgroundModel.fromBackgroundRemoteEntity(sp, "")

            if (data != null) {
                mapping.add(data)
            }
        } catch (e: java.lang.Exception) {
            sp.toString()
            e.message
            // a template that fails to convert is skipped
            mapping.add(null)
        }
    }


    // Dropping nulls here makes a bad template shorten the list instead of stopping the emit; for
    // example, 5 entities with 1 failure give 4 models.
    val allData = mapping.filterNotNull()

    category.title
    allData.size
    emit(DataState.Success(allData))
}
