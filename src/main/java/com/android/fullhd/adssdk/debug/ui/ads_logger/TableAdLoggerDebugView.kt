/*
 * Shows the SDK's debug log entries in a list, newest first, filtered by a search box. Typing goes
 * through filterEntries, which stores the trimmed query and calls updateListLog. Reload calls
 * updateListLog again with the same query, and a tapped entry is copied to the clipboard. The back
 * action is a no-op until setOnClickBack replaces it.
 */
package com.android.fullhd.adssdk.debug.ui.ads_logger

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.core.AdLog
import app.core.DebugLogger
import app.core.setDebouncedClickListener
import com.android.fullhd.adssdk.R
import com.android.fullhd.adssdk.debug.model.DebugLogItem
import obrolix.AdEventLogger

/**
 * The debug overlay's logger table: the SDK's log entries (DebugLogger's queue), newest first,
 * narrowed by the text typed in the search box. A click on an entry copies it.
 */
class TableAdLoggerDebugView(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private var mOnClickBack: () -> Unit = { defaultOnClickBack() }

    /**
     * The adapter is created on first use, which is its assignment to the list in init.
     */
    private val listAdapterLogger by lazy { createLazyValue(context) }

    private var query: String = ""

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_table_logger_debug_view_ads_sdk, this, true)
        // If the layout lacks any of these ids, requireViewById throws. The failure is logged and
        // the wiring after that point is skipped.
        runCatching {
            requireViewById<RecyclerView>(R.id.recyclerLogger).apply {
                layoutManager = LinearLayoutManager(context)
                adapter = listAdapterLogger
            }
            requireViewById<View>(R.id.ivBack).setDebouncedClickListener { mOnClickBack.invoke() }
            requireViewById<View>(R.id.ivReload).setDebouncedClickListener { updateListLog() }
            requireViewById<EditText>(R.id.edtSearchLog).addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) = filterEntries(this@TableAdLoggerDebugView, s.toString())
            })
            updateListLog()
        }.onFailure { AdLog.logError(TAG_STACK, it.toString()) }
    }

    fun setOnClickBack(onClickBack: () -> Unit) {
        mOnClickBack = onClickBack
    }

    /** Lists the queued entries whose tag or message holds the current query, newest first. */
    fun updateListLog() {
        // Matching ignores case, and a null message counts as empty. An empty query keeps every
        // entry, and typing "inter" also matches a tag "Interstitial".
        val list = DebugLogger.logQueue.filter {
            query.isEmpty() || it.tag.contains(query, true) || it.message.orEmpty().contains(query, true)
        }.sortedByDescending { it.timestamp }
        listAdapterLogger.submitList(list)
    }

    companion object {
        const val TAG_STACK = "TableAdLoggerDebugView"

        @JvmStatic
        fun filterEntries(table: TableAdLoggerDebugView, query: String) {
            // After trimming, a query of only spaces becomes empty, so the whole log shows again.
            table.query = query.trim()
            table.updateListLog()
        }

        @JvmStatic
        fun defaultOnClickBack() {}

        @JvmStatic
        fun onLogItemClick(context: Context, item: DebugLogItem) =
            AdEventLogger.copyToClipboard(context, "${item.tag}: ${item.message}")

        @JvmStatic
        fun createLazyValue(context: Context): ListAdapterLoggerDebug =
            ListAdapterLoggerDebug(context) { onLogItemClick(context, it) }
    }
}
