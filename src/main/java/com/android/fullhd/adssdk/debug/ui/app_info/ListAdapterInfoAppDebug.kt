/*
 * Shows app debug info as a list. Each item's type ordinal picks its view type. Header items get a
 * title-only row, and every other type gets a row with title, content and color that reports taps
 * through onClickItem. Each submitted list goes through an empty list first.
 */
package com.android.fullhd.adssdk.debug.ui.app_info

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.core.DebugInfoItemBinding
import app.core.ItemHeaderInfoBinding
import app.core.setDebouncedClickListener
import app.core.BlurUtils.setLayoutBackgroundColor
import com.android.fullhd.adssdk.debug.base.BaseAdapter
import com.android.fullhd.adssdk.debug.base.BaseViewHolder
import com.android.fullhd.adssdk.debug.model.InfoDebugApp
import com.android.fullhd.adssdk.debug.model.TypeInfoDebug

class ListAdapterInfoAppDebug(
    val context: Context, val onClickItem: (InfoDebugApp) -> Unit
) : BaseAdapter<InfoDebugApp, BaseViewHolder<InfoDebugApp>>(InfoDebugApp.diffUtil) {

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): BaseViewHolder<InfoDebugApp> {
        // This matches the ordinal returned by getItemViewType. For example, a HEADER item yields
        // HEADER.ordinal and gets a header row, while any other type falls to the content row.
        return if (viewType == TypeInfoDebug.HEADER.ordinal) {
            val layoutBinding =
                ItemHeaderInfoBinding.inflate(LayoutInflater.from(parent.context), parent)
            InfoDebugHeaderView(layoutBinding)
        } else {
            val layoutBinding =
                DebugInfoItemBinding.inflate(LayoutInflater.from(parent.context), parent)
            InfoDebugView(layoutBinding)
        }

    }

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return item.type.ordinal
    }

    inner class InfoDebugHeaderView(val binding: ItemHeaderInfoBinding) :
        BaseViewHolder<InfoDebugApp>(binding) {
        @SuppressLint("SetTextI18n")
        override fun binView(item: InfoDebugApp) {
            super.binView(item)
            // Header rows set only the title, with no background color or click handler.
            binding.titleView.text = item.title
        }

    }

    inner class InfoDebugView(val binding: DebugInfoItemBinding) :
        BaseViewHolder<InfoDebugApp>(binding) {
        @SuppressLint("SetTextI18n")
        override fun binView(item: InfoDebugApp) {
            super.binView(item)
            binding.let {
                it.titleText.text = item.title
                // A null content is shown as blank text, so a recycled row does not keep the
                // previous item's content.
                it.contentText.text = item.content ?: ""
                it.root.setLayoutBackgroundColor(item.color)
                // The listener is set again on every bind so it captures the item now shown, not
                // an item from an earlier bind of this recycled holder.
                it.root.setDebouncedClickListener {
                    onClickItem(item)
                }

            }
        }

    }

    override fun submitList(list: List<InfoDebugApp>?) {
        // Every call submits an empty list before the given one, and a null list is passed on
        // unchanged after it.
        super.submitList(listOf())
        super.submitList(list)
    }
}
