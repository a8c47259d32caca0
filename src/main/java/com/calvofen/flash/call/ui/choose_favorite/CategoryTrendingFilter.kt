/*
 * Keeps only the category whose id matches remote config's CategoryTrendingID, using a fixed
 * fallback id when that value is empty or reading it throws.
 */
package com.calvofen.flash.call.ui.choose_favorite

import com.calvofen.flash.data.models.model_v2.CategoryBackgroundModelV2
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig

val CategoryTrendingFilter: (CategoryBackgroundModelV2) -> Boolean = {
    it.id == runCatching {
        // Remote config is read again for each item tested.
        Firebase.remoteConfig
            .getString("CategoryTrendingID")
            .ifEmpty { "f9f8b9cf-bf54-4cfd-9bd8-1b7e7441254b" }
    }.getOrNull() ?: "f9f8b9cf-bf54-4cfd-9bd8-1b7e7441254b"
}
