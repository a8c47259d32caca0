/*
 * Binds ad debug log entries into rows that show the callback name, an optional message, shortened
 * ad ids and the entry's time. The BaseAdapter compares rows with AdDebugLogDetailModel.diffUtil.
 * Each holder runs the base binding first and then fills in its own labels. The holder also reads
 * the adapter's currentList to hide the top divider view on the first row and the bottom one on
 * the last.
 */
package com.android.fullhd.adssdk.debug.ui.table_view_log_detail

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.android.fullhd.adssdk.debug.base.BaseAdapter
import com.android.fullhd.adssdk.debug.base.BaseViewHolder
import com.android.fullhd.adssdk.debug.model.AdDebugLogDetailModel
import com.android.fullhd.adssdk.model.AdStatus
import app.core.LayoutItemAdLogDetailDebugViewAdsSdkBinding
import java.text.SimpleDateFormat

class ListAdapterLogDetailAdDebug :
    BaseAdapter<AdDebugLogDetailModel, ListAdapterLogDetailAdDebug.AdLogDetailDebugViewHolder>(
        AdDebugLogDetailModel.diffUtil
    ) {

    private val mapColorStatus = mutableMapOf<Boolean, Int>(
        true to Color.GREEN,
        false to Color.RED
    )

    private val mapColorState = mutableMapOf<AdStatus?, Int>(
        AdStatus.LOADING to Color.YELLOW,
        AdStatus.LOADED to Color.GREEN,
        AdStatus.SHOWED to Color.GRAY,
        AdStatus.ERROR to Color.RED,
        AdStatus.DESTROYED to Color.BLACK,
        null to Color.BLACK
    )

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): AdLogDetailDebugViewHolder {
        // The view is inflated with attachToRoot set to false, because RecyclerView attaches item
        // views itself.
        return AdLogDetailDebugViewHolder(
            binding = LayoutItemAdLogDetailDebugViewAdsSdkBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    inner class AdLogDetailDebugViewHolder(val binding: LayoutItemAdLogDetailDebugViewAdsSdkBinding) :
        BaseViewHolder<AdDebugLogDetailModel>(binding) {
        @SuppressLint("SetTextI18n")
        override fun binView(item: AdDebugLogDetailModel) {
            super.binView(item)
            binding.apply {
                tvTitleCallbackAd.text = "Callback"
                tvTitleMessageAd.text = "Message"
                tvTitleIdAd.text = "SuffixIdReal"
                tvTitleTimeAt.text = "TimeAt"

                tvTimeAt.text = try {
                    // The time is shown in 24-hour form, for example 14:05:09. If format throws,
                    // the exception text is shown in place of the time.
                    SimpleDateFormat("HH:mm:ss").format(item.timeAt)
                } catch (e: Exception) {
                    "Invalid time format $e"
                }

                tvMessageAd.text = item.message
                tvCallbackNameAd.text = item.callbackName
                // Only ids longer than six characters, shortened to their last five
                tvId.text = item.adModel.ids.filter { it.length > 6 }.map {
                    // Example: for ids "abc" and "unit123456789", only the second passes the
                    // filter and it shows as "56789". Several ids that pass are joined with
                    // dashes.
                    it.takeLast(5)
                }.joinToString("-")

                // The message title, its text and the separator dot are hidden together when the
                // message is empty.
                tvTitleMessageAd.isVisible = item.message.isNotEmpty()
                tvMessageAd.isVisible = item.message.isNotEmpty()
                tvDotMessage.isVisible = item.message.isNotEmpty()

                // Both dividers are set back to visible first, because a recycled holder may still
                // have GONE from an earlier row.
                viewTop.visibility = View.VISIBLE
                viewBottom.visibility = View.VISIBLE
                // The check uses equality, so any item equal to the first or last entry hides that
                // divider. In a list with one item, both dividers are hidden.
                if (currentList.isNotEmpty()) {
                    viewTop.visibility =
                        if (currentList.first() == item) View.GONE else View.VISIBLE
                    viewBottom.visibility =
                        if (currentList.last() == item) View.GONE else View.VISIBLE
                }
            }
        }
    }
}
