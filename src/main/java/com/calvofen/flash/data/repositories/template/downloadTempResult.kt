/*
 * Runs a file download for a background model, then either saves the updated model to the template
 * table or emits an error state when no path was recorded.
 */
package com.calvofen.flash.data.repositories.template

import com.calvofen.flash.data.models.DataState
import com.calvofen.flash.data.models.background.BackgroundModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun CoroutineScope.downloadTempResult(
    model: BackgroundModel,
    impl: TemplateRepositoryImpl,
    collector: FlowCollector<DataState<BackgroundModel>>
) {
    // Calling async and then await at once suspends until downloadTempPromise returns, so
    // pathVideo is read afterwards.
    this.async {
        downloadTempPromise(impl, model)
    }.await()
    // On success nothing is emitted here; only the empty-path case emits.
    if (model.pathVideo != "") {
        val dbModel = impl.templateDBMapper.transform(model)
        impl.appDb.templateDao().updateTemplate(dbModel)
    } else {
        val ex = Exception("Not unzip")
        collector.emit(DataState.Error(ex, model))
    }
}
