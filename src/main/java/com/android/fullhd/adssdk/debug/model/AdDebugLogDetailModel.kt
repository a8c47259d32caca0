/*
 * Holds one ad callback log entry for a RecyclerView list, with flags marking the first and last
 * entries. diffUtil identifies items by timestamp and space name and compares their contents by
 * data-class equality.
 */
package com.android.fullhd.adssdk.debug.model

import androidx.recyclerview.widget.DiffUtil
import com.android.fullhd.adssdk.model.AdModel

data class AdDebugLogDetailModel(
    val spaceName: String,
    val adModel: AdModel,
    val callbackName: String,
    val message: String,
    val timeAt: Long,
    val isFirst : Boolean = false,
    val isLast : Boolean = false
) {
    companion object {
        val diffUtil = object : DiffUtil.ItemCallback<AdDebugLogDetailModel>() {
            override fun areItemsTheSame(
                oldItem: AdDebugLogDetailModel,
                newItem: AdDebugLogDetailModel
            ): Boolean {
                // Two entries in the same space that were logged in the same millisecond count as
                // one item.
                return oldItem.timeAt == newItem.timeAt && oldItem.spaceName == newItem.spaceName
            }

            override fun areContentsTheSame(
                oldItem: AdDebugLogDetailModel,
                newItem: AdDebugLogDetailModel
            ): Boolean {
                return oldItem == newItem
            }
        }

    }
}
