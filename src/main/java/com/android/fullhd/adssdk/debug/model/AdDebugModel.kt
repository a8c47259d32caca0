/*
 * Holds one ad slot's debug row (space name, real and test ids, format, status and cached group
 * name) and the DiffUtil callback that a RecyclerView list uses to compare these rows.
 */
package com.android.fullhd.adssdk.debug.model

import androidx.recyclerview.widget.DiffUtil
import com.android.fullhd.adssdk.model.AdStatus
import com.android.fullhd.adssdk.model.AdType

data class AdDebugModel(
    val spaceName: String,
    val idReal: String,
    val idTest: String,
    val adType: String,
    val type: AdType,
    val status: Boolean,
    val state: AdStatus?,
    val groupNameCached: String,
) {
    companion object {
        /**
         * Placeholder with all strings empty, status false and state null; its type is still
         * InterSplash, so test spaceName, not type, to tell it apart.
         */
        val adNull: AdDebugModel =
            AdDebugModel(
                spaceName = "",
                idReal = "",
                idTest = "",
                adType = "",
                type = AdType.InterSplash,
                status = false,
                state = null,
                groupNameCached = "",
            )

        val diffUtil =
            object : DiffUtil.ItemCallback<AdDebugModel>() {
                // Rows with equal spaceName count as one item, even if other fields differ.
                override fun areItemsTheSame(
                    oldItem: AdDebugModel,
                    newItem: AdDebugModel,
                ): Boolean = oldItem.spaceName == newItem.spaceName

                override fun areContentsTheSame(
                    oldItem: AdDebugModel,
                    newItem: AdDebugModel,
                ): Boolean = oldItem == newItem
            }
    }
}
