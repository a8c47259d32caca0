/*
 * Shows in-app purchase debug rows with three view types, chosen by each item's type ordinal:
 * headers, plain info rows and action buttons. Header and info rows report taps through
 * onClickItem. Button rows read the purchase type from messageError and the product id from
 * content, then route them to onClickInApp or onClickSub. The button row is bound by hand, looking
 * up its child views by id and failing if either one is absent.
 */
package com.android.fullhd.adssdk.debug.ui.iap_debugger

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.core.DebugInfoItemBinding
import app.core.ItemHeaderInfoBinding
import app.core.LayoutItemInfoMainActionDebugBinding
import app.core.setDebouncedClickListener
import app.core.BlurUtils.setLayoutBackgroundColor
import com.android.fullhd.adssdk.R
import com.android.fullhd.adssdk.debug.base.BaseAdapter
import com.android.fullhd.adssdk.debug.base.BaseViewHolder
import com.android.fullhd.adssdk.debug.model.InfoDebugApp
import com.android.fullhd.adssdk.debug.model.TypeInfoDebug

class ListAdapterIapDebug(
    val context: Context,
    val onClickItem: (InfoDebugApp) -> Unit,
    val onClickInApp: (String) -> Unit,
    val onClickSub: (String) -> Unit,
) : BaseAdapter<InfoDebugApp, BaseViewHolder<InfoDebugApp>>(InfoDebugApp.diffUtil) {

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): BaseViewHolder<InfoDebugApp> {
        // Any ordinal other than HEADER or BUTTON falls to the plain info row.
        return when (viewType) {
            TypeInfoDebug.HEADER.ordinal -> {
                val layoutBinding =
                    ItemHeaderInfoBinding.inflate(LayoutInflater.from(parent.context), parent)
                InfoDebugHeaderView(layoutBinding)
            }

            TypeInfoDebug.BUTTON.ordinal -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.layout_item_info_main_action_debug, parent, false)
                // Both child views must be present, otherwise report the first missing id
                var missingId = R.id.tvContent
                // tvContent is only checked for presence, and the binding is built from the root
                // and tvTitle alone.
                if (ViewBindings.findChildViewById<TextView>(view, missingId) != null) {
                    missingId = R.id.tvTitle
                    val tvTitle = ViewBindings.findChildViewById<TextView>(view, missingId)
                    if (tvTitle != null) {
                        val layoutBinding =
                            LayoutItemInfoMainActionDebugBinding(view as ConstraintLayout, tvTitle)
                        // This returns straight from onCreateViewHolder, so reaching the lines
                        // below means a lookup failed and missingId still holds that lookup's id.
                        return InfoDebugButtonView(layoutBinding)
                    }
                }
                val resourceName = view.resources.getResourceName(missingId)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }

            else -> {
                val layoutBinding =
                    DebugInfoItemBinding.inflate(LayoutInflater.from(parent.context), parent)
                InfoDebugView(layoutBinding)
            }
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
            binding.let {
                it.titleView.text = item.title
                it.root.setLayoutBackgroundColor(item.color)
                // Unlike the app info adapter's header, this header is colored and clickable.
                it.root.setDebouncedClickListener { onClickItem(item) }
            }
        }

    }

    inner class InfoDebugView(val binding: DebugInfoItemBinding) :
        BaseViewHolder<InfoDebugApp>(binding) {
        @SuppressLint("SetTextI18n")
        override fun binView(item: InfoDebugApp) {
            super.binView(item)
            binding.let {
                it.titleText.text = item.title
                // Null content becomes blank text, so a recycled row shows nothing rather than the
                // previous item's content.
                it.contentText.text = item.content ?: ""
                it.root.setLayoutBackgroundColor(item.color)
                it.root.setDebouncedClickListener { onClickItem(item) }

            }
        }

    }

    inner class InfoDebugButtonView(val binding: LayoutItemInfoMainActionDebugBinding) :
        BaseViewHolder<InfoDebugApp>(binding) {
        @SuppressLint("SetTextI18n")
        override fun binView(item: InfoDebugApp) {
            super.binView(item)
            binding.let {
                it.tvTitle.text = item.title
                it.root.setLayoutBackgroundColor(item.color)
                // Button taps skip onClickItem and go only to the purchase-type routing below.
                it.root.setDebouncedClickListener { onButtonClicked(item) }
            }
        }

        private fun onButtonClicked(item: InfoDebugApp) {
            // Null fields become empty strings, so an item without messageError matches neither
            // branch and the tap does nothing.
            val type = item.messageError ?: ""
            val id = item.content ?: ""
            // For example, messageError "subs" with content "abc" calls onClickSub("abc"). Only
            // the exact lowercase values "inapp" and "subs" are handled.
            when (type) {
                "inapp" -> {
                    onClickInApp(id)
                    return
                }

                "subs" -> {
                    onClickSub(id)
                }
            }
        }

    }
}
