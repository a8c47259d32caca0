/*
 * Shows a list of InfoDebugApp entries in two row layouts: header rows that show only the title,
 * and info rows that show title and content and report taps through onClickItem. getItemViewType
 * returns each item's type ordinal. onCreateViewHolder builds a header holder only when that
 * ordinal matches TypeInfoDebug.HEADER, and builds an info row for every other type. List updates
 * go through BaseAdapter with InfoDebugApp.diffUtil.
 */
package com.android.fullhd.adssdk.debug.ui.main

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.android.fullhd.adssdk.debug.base.BaseAdapter
import com.android.fullhd.adssdk.debug.base.BaseViewHolder
import com.android.fullhd.adssdk.debug.model.InfoDebugApp
import com.android.fullhd.adssdk.debug.model.TypeInfoDebug
import app.core.DebugInfoItemBinding
import app.core.ItemHeaderInfoBinding
import app.core.setDebouncedClickListener

internal class ListAdapterMainDebug(
    val context: Context, val onClickItem: (InfoDebugApp) -> Unit
) : BaseAdapter<InfoDebugApp, BaseViewHolder<InfoDebugApp>>(InfoDebugApp.diffUtil) {


    companion object {
        private const val VIEW_TYPE_INFO = 0
        private const val VIEW_TYPE_HEADER = 1
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): BaseViewHolder<InfoDebugApp> {
        // Only an exact match with HEADER's ordinal gets a header row, so any other or newly added
        // TypeInfoDebug value falls through to the info layout.
        return if (viewType == TypeInfoDebug.HEADER.ordinal) {
            val binding = ItemHeaderInfoBinding.inflate(LayoutInflater.from(parent.context), parent)
            InfoDebugHeaderView(binding)
        } else {
            val binding = DebugInfoItemBinding.inflate(LayoutInflater.from(parent.context), parent)
            InfoDebugView(binding)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return getItem(position).type.ordinal
    }

    inner class InfoDebugHeaderView(val binding: ItemHeaderInfoBinding) :
        BaseViewHolder<InfoDebugApp>(binding) {

        @SuppressLint("SetTextI18n")
        override fun binView(item: InfoDebugApp) {
            super.binView(item)
            binding.titleView.text = item.title
        }
    }

    inner class InfoDebugView(val binding: DebugInfoItemBinding) :
        BaseViewHolder<InfoDebugApp>(binding) {
        @SuppressLint("SetTextI18n")
        override fun binView(item: InfoDebugApp) {
            super.binView(item)
            binding.titleText.text = item.title
            // A null content is shown as empty text, so a recycled row does not keep the content
            // of the item it showed before.
            binding.contentText.text = item.content ?: ""
            // The listener is set again on every bind, so a tap always reports the item currently
            // bound to this recycled row.
            binding.rootLayout.setDebouncedClickListener {
                onClickItem.invoke(item)
            }
        }
    }

}
