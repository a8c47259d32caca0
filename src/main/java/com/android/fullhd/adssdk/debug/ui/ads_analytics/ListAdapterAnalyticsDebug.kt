/*
 * Shows debug info entries in a list where each entry's type picks either a header row or a
 * title/content row, and every row reports clicks to onClickItem. getItemViewType turns an item's
 * type into its ordinal, onCreateViewHolder maps that number back to a holder class, and each
 * holder's binView fills its views from the item. submitList always passes an empty list before
 * the real one.
 */
package com.android.fullhd.adssdk.debug.ui.ads_analytics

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
import app.core.BlurUtils.setLayoutBackgroundColor

class ListAdapterAnalyticsDebug(
    val context: Context,
    val onClickItem: (InfoDebugApp) -> Unit,
) : BaseAdapter<InfoDebugApp, BaseViewHolder<InfoDebugApp>>(InfoDebugApp.diffUtil) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): BaseViewHolder<InfoDebugApp> =
        when (viewType) {
            // Only HEADER gets the header layout; every other TypeInfoDebug value falls to the
            // info row, so a type that needs its own layout must add a branch here.
            TypeInfoDebug.HEADER.ordinal -> ItemHeaderInfoBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
            ).let(::InfoDebugHeaderView)

            else -> DebugInfoItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
            ).let(::InfoDebugView)
        }

    override fun getItemViewType(position: Int): Int {
        // The ordinal is the view type, so it must match the HEADER check in onCreateViewHolder.
        return getItem(position).type.ordinal
    }

    override fun submitList(list: MutableList<InfoDebugApp>?) {
        // Clear the current list before submitting the new one
        super.submitList(listOf())
        super.submitList(list)
    }

    inner class InfoDebugView(
        val binding: DebugInfoItemBinding,
    ) : BaseViewHolder<InfoDebugApp>(binding) {

        @SuppressLint("SetTextI18n")
        override fun binView(item: InfoDebugApp) {
            super.binView(item)

            binding.titleText.text = item.title
            // A null content is written as empty text, so a reused row never keeps the previous
            // item's content.
            binding.contentText.text = item.content.orEmpty()

            // Reset the background before setting the new color
            binding.rootLayout.background = null

            // Apply the item's color to the row
            binding.rootLayout.setLayoutBackgroundColor(item.color)

            // Forward clicks on the row to onClickItem
            binding.rootLayout.setDebouncedClickListener {
                onClickItem(item)
            }
        }
    }

    inner class InfoDebugHeaderView(
        val binding: ItemHeaderInfoBinding,
    ) : BaseViewHolder<InfoDebugApp>(binding) {

        @SuppressLint("SetTextI18n")
        override fun binView(item: InfoDebugApp) {
            super.binView(item)

            binding.titleView.text = item.title

            // Header rows call the same callback as info rows, so onClickItem also receives header
            // items.
            binding.rootLayout.setDebouncedClickListener {
                onClickItem(item)
            }
        }
    }
}
