/*
 * Loads background categories for the id in remote config's CateBackgroundID, using a fixed
 * fallback when that value is empty or unreadable. Each emission goes to a BackgroundListCollector
 * bound to this view model.
 */
package com.calvofen.flash.call.ui.choose_favorite

import app.core.BackgroundListCollector
import app.core.BackgroundViewModel
import com.calvofen.flash.data.repositories.v2.background.BackgroundRepository
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig

suspend fun BackgroundViewModel.getAllBackgroundCategory() {
    val idCategoriBg = runCatching {
        Firebase.remoteConfig.getString("CateBackgroundID").ifEmpty {
            "87cf6232-3182-438b-9033-495e41db6285"
        }
    }.getOrNull() ?: "87cf6232-3182-438b-9033-495e41db6285"
    (useCase.repository as BackgroundRepository)
        .getCategoryBackgrounds(idCategoriBg)
        .collect(BackgroundListCollector(this))
}
