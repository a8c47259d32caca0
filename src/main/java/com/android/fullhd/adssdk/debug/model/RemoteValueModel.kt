/*
 * Pairs one key with its string value for a list, with a DiffUtil callback that compares rows by
 * key.
 */
package com.android.fullhd.adssdk.debug.model

import androidx.recyclerview.widget.DiffUtil

data class RemoteValueModel(val key: String, val value: String) {
    companion object {
        val diffUtil = object : DiffUtil.ItemCallback<RemoteValueModel>() {
            // Equal keys mean one row, so a changed value shows as an update.
            override fun areItemsTheSame(oldItem: RemoteValueModel, newItem: RemoteValueModel): Boolean {
                return oldItem.key == newItem.key
            }

            override fun areContentsTheSame(oldItem: RemoteValueModel, newItem: RemoteValueModel): Boolean {
                return oldItem == newItem
            }
        }
    }
}
