package com.calvofen.flash.call.ui.background

import com.calvofen.flash.data.models.model_v2.CategoryBackgroundModelV2
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig

internal object ListSortedPredicate : (CategoryBackgroundModelV2) -> Boolean {
    /**
     * Reads remote config on every call, which means once per list item during removeIf.
     */
    override fun invoke(it: CategoryBackgroundModelV2): Boolean {
        val defaultTrendingId = "f9f8b9cf-bf54-4cfd-9bd8-1b7e7441254b"
        // Falls back to the default trending category when the remote value is empty or cannot be read.
        val trendingId = runCatching {
            Firebase.remoteConfig.getString("CategoryTrendingID").ifEmpty { defaultTrendingId }
        }.getOrNull() ?: defaultTrendingId
        return it.id == trendingId
    }

}
