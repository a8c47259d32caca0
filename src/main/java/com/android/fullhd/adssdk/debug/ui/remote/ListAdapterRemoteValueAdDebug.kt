/*
 * Lists remote key/value pairs, with the key prefixed by a red "Key: " label. When a value parses
 * as a JSON object, the row shows a one-line preview, and tapping the subtitle swaps it for a
 * horizontally scrolled RecyclerView of pretty-printed lines fed by JsonLineAdapter. Whether this
 * nested adapter is set is the shared state that drives both the toggle and the drop-down icon.
 * onCreateViewHolder looks up each child view by id into a ListLayoutBinding and throws if any is
 * absent. A tap on the whole row goes to onClickItem.
 */
package com.android.fullhd.adssdk.debug.ui.remote

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.android.fullhd.adssdk.R
import com.android.fullhd.adssdk.debug.base.BaseAdapter
import com.android.fullhd.adssdk.debug.base.BaseViewHolder
import com.android.fullhd.adssdk.debug.model.RemoteValueModel
import com.google.gson.JsonParser
import app.core.ListLayoutBinding
import app.core.highlightJson
import app.core.setDebouncedClickListener
import org.json.JSONObject

internal class ListAdapterRemoteValueAdDebug(
    val context: Context, val onClickItem: (RemoteValueModel) -> Unit
) : BaseAdapter<RemoteValueModel, ListAdapterRemoteValueAdDebug.RemoteValueDebugViewJsonHolder>(
    RemoteValueModel.diffUtil
) {
    /**
     * Loaded once, on the first bind that needs it, and then shared by every holder of this
     * adapter.
     */
    private val drawableDropDown: Drawable? by lazy {
        ContextCompat.getDrawable(
            context, R.drawable.ic_drop_down_ad_sdk
        )
    }

    inner class RemoteValueDebugViewJsonHolder(val binding: ListLayoutBinding) :
        BaseViewHolder<RemoteValueModel>(binding) {

        @SuppressLint("SetTextI18n")
        override fun binView(item: RemoteValueModel) {
            super.binView(item)
            // Rows are recycled, and the toggle and icon below decide by whether
            // recyclerView.adapter is null. Clearing it first stops a previous item's JSON lines
            // from carrying over to a value that is not JSON.
            binding.recyclerView.adapter = null
            val keyText = "Key: " + item.key
            val highlightWords = listOf("Key: ")
            val highlightColor = Color.parseColor("#F44336")
            val spannable = SpannableString(keyText)
            // Each word is coloured only at its first occurrence. "Key: " always starts at index 0
            // here, so the span covers characters 0 to 5.
            for (word in highlightWords) {
                val start = keyText.indexOf(word)
                if (start != -1) {
                    spannable.setSpan(
                        ForegroundColorSpan(highlightColor),
                        start,
                        start + word.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
            binding.titleText.text = spannable
            binding.valueText.text = item.value.toString()
            // Every bind starts collapsed, with the single-line value visible.
            binding.scrollView.visibility = View.GONE
            binding.valueText.isVisible = binding.scrollView.isVisible.not()
            // The toggle only acts when a JSON adapter was attached in this bind. It keeps the
            // scroll view and the value text on opposite visibility.
            binding.subtitleText.setOnClickListener {
                // Switches between the formatted JSON list and the single-line value
                if (binding.recyclerView.adapter != null) {
                    binding.scrollView.isVisible = binding.scrollView.isVisible.not()
                    binding.valueText.isVisible = binding.scrollView.isVisible.not()
                }
            }
            // Gson may accept text that JSONObject rejects, such as a top-level array like
            // "[1,2]". In that case the constructor throws, runCatching drops the error, the
            // adapter stays null and the raw value from above remains shown.
            if (isValidJsonByGson(item.value)) {
                runCatching {
                    // This pretty-prints the object with an indent of four spaces, one JSON line
                    // per list row.
                    val formattedJson = JSONObject(item.value).toString(4)
                    // Tách JSON thành các dòng
                    val jsonLines = formattedJson.split("\n")
                    val adapter = JsonLineAdapter(jsonLines)
                    binding.recyclerView.adapter = adapter
                    // For an object, the first formatted line is "{", so the collapsed preview
                    // reads "{...".
                    binding.valueText.text = (jsonLines.firstOrNull()
                        ?: item.value.highlightJson().toString()) + "..."
                }
            } else {
                // Non-JSON values are shown in full, with no expandable list.
                binding.scrollView.visibility = View.GONE
                binding.valueText.visibility = View.VISIBLE
                binding.valueText.text = item.value.toString()
            }
            // The drop-down icon appears only when JSON lines exist, marking the subtitle as
            // tappable.
            binding.subtitleText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                null, null, if (binding.recyclerView.adapter == null) null else drawableDropDown, null
            )

            binding.root.setDebouncedClickListener {
                onClickItem.invoke(item)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): RemoteValueDebugViewJsonHolder {
        // attachToRoot is false because RecyclerView attaches the row itself.
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.layout_item_remote_value_json_debug_view_ads_sdk, parent, false)
        // Id of the child view looked up last, reported when it is missing
        var viewId = R.id.hozizontalView
        // Each lookup runs only if the previous view was found. viewId always holds the id looked
        // up last, so the error names the first missing view.
        val scrollView = ViewBindings.findChildViewById<HorizontalScrollView>(view, viewId)
        if (scrollView != null) {
            viewId = R.id.rvJson
            val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, viewId)
            if (recyclerView != null) {
                viewId = R.id.tvKey
                val titleText = ViewBindings.findChildViewById<TextView>(view, viewId)
                if (titleText != null) {
                    viewId = R.id.tvTitleValue
                    val subtitleText = ViewBindings.findChildViewById<TextView>(view, viewId)
                    if (subtitleText != null) {
                        viewId = R.id.tvValue
                        val valueText = ViewBindings.findChildViewById<TextView>(view, viewId)
                        if (valueText != null) {
                            val binding = ListLayoutBinding(
                                view as ConstraintLayout,
                                scrollView,
                                recyclerView,
                                titleText,
                                subtitleText,
                                valueText
                            )
                            return RemoteValueDebugViewJsonHolder(binding)
                        }
                    }
                }
            }
        }
        // This is reached only when one of the lookups above returned null.
        val resourceName = view.resources.getResourceName(viewId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }


    /**
     * Returns false for null, empty or whitespace-only text. Otherwise it returns true whenever
     * Gson parses the text without throwing, so primitives such as "42" or "true" also count.
     */
    fun isValidJsonByGson(text: String?): Boolean {
        if (text.isNullOrBlank()) return false

        return try {
            JsonParser.parseString(text)
            true
        } catch (e: Exception) {
            false
        }
    }

}
