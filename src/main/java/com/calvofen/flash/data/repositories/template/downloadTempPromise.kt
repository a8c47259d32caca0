/*
 * Starts the repository's file download for a model, with a DownloadTempPathCallback recording the
 * resulting path on that model.
 */
package com.calvofen.flash.data.repositories.template

import com.calvofen.flash.data.models.background.BackgroundModel

internal suspend fun downloadTempPromise(impl: TemplateRepositoryImpl, model: BackgroundModel) {
    impl.downloadFile(model, DownloadTempPathCallback(model))
}
