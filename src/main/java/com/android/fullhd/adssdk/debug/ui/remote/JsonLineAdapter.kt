/*
 * Renders a fixed list of strings, one monospace TextView per line, with each line passed through
 * highlightJson when it is bound. Rows are plain TextViews built in code, so no layout file or
 * binding is involved.
 */
package com.android.fullhd.adssdk.debug.ui.remote

import android.graphics.Color
import android.graphics.Typeface
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.core.highlightJson

class JsonLineAdapter(private val lines: List<String>) :
    RecyclerView.Adapter<JsonLineAdapter.JsonViewHolder>() {

    inner class JsonViewHolder(val textView: TextView) : RecyclerView.ViewHolder(textView)

    override fun onBindViewHolder(holder: JsonViewHolder, position: Int) {
        /**
         * If highlightJson throws, the error is dropped and the recycled view keeps whatever text
         * it showed before.
         */
        runCatching {
            holder.textView.text = lines[position].highlightJson()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): JsonViewHolder {
        val textView = TextView(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            typeface = Typeface.MONOSPACE
            setTextColor(Color.parseColor("#F5F5F5"))
            // These padding values are raw pixels, not dp.
            setPadding(16, 8, 16, 8)
            setTextIsSelectable(false)
        }
        return JsonViewHolder(textView)
    }

    /**
     * The list is fixed at construction, so changing the content needs a new adapter.
     */
    override fun getItemCount(): Int = lines.size
}
