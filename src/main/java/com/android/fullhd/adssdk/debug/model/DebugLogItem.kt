/*
 * Describes one debug log entry and the DiffUtil callback that compares entries in a list;
 * timestamp defaults to the wall-clock millis at construction.
 */
package com.android.fullhd.adssdk.debug.model

import androidx.recyclerview.widget.DiffUtil

data class DebugLogItem(
    val type: String,
    val tag: String,
    val message: String?,
    val timestamp: Long = System.currentTimeMillis(),
) {
    companion object {
        val diffUtil: DiffUtil.ItemCallback<DebugLogItem> =
            object : DiffUtil.ItemCallback<DebugLogItem>() {
                override fun areItemsTheSame(oldItem: DebugLogItem, newItem: DebugLogItem): Boolean {
                    // Identity joins tag and timestamp as one string, so tag "A1" at 5 and tag "A"
                    // at 15 both give "A15" and match.
                    return oldItem.tag + oldItem.timestamp == newItem.tag + newItem.timestamp
                }

                override fun areContentsTheSame(oldItem: DebugLogItem, newItem: DebugLogItem): Boolean {
                    return oldItem == newItem
                }
            }
    }
}
