/*
 * Shows log entries in a list, coloring each row by its log type and formatting its timestamp. The
 * color triples are built once, when the adapter is created: getLogColors picks a base hex color
 * for each type, and applyAlpha gives that color alpha 0.6, 0.8 and 1.0 for the time/type, tag and
 * message views. onCreateViewHolder binds the row views by id and throws if any is missing.
 * binView picks the triple for the item's type, fills the texts and forwards clicks to
 * onClickItem.
 */
package com.android.fullhd.adssdk.debug.ui.ads_logger

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import com.android.fullhd.adssdk.R
import com.android.fullhd.adssdk.debug.base.BaseAdapter
import com.android.fullhd.adssdk.debug.base.BaseViewHolder
import com.android.fullhd.adssdk.debug.model.DebugLogItem
import app.core.LayoutItemLoggerAdsSdkBinding
import app.core.setDebouncedClickListener
import java.text.SimpleDateFormat
import java.util.Locale

class ListAdapterLoggerDebug(
    val context: Context,
    val onClickItem: (DebugLogItem) -> Unit,
) : BaseAdapter<DebugLogItem, BaseViewHolder<DebugLogItem>>(DebugLogItem.diffUtil) {
    /**
     * Each triple holds the time/type, tag and message colors, in that order; they are computed
     * once per adapter rather than on every bind.
     */
    val colorError = getLogColors("Error")     // Bright Red (Error)
    val colorWarring = getLogColors("Warning") // Yellowish (Warning)
    val colorInfo = getLogColors("Info")       // White (Info)
    val colorAppsFlyer = getLogColors("AppsFlyer")
    /**
     * An empty type reaches the else branch of getLogColors, so this gets the fallback purple used
     * for any unknown type.
     */
    val colorNormal = getLogColors("")

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<DebugLogItem> {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_item_logger_ads_sdk, parent, false)
        // missingId always holds the id being checked, so the exception below names the first view
        // that was not found.
        var missingId = R.id.logMessage
        val logMessage = ViewBindings.findChildViewById<TextView>(view, missingId)
        if (logMessage != null) {
            missingId = R.id.logTag
            val logTag = ViewBindings.findChildViewById<TextView>(view, missingId)
            if (logTag != null) {
                missingId = R.id.logTimeType
                val logTimeType = ViewBindings.findChildViewById<TextView>(view, missingId)
                if (logTimeType != null) {
                    // The inflated root must be a LinearLayout, or this cast throws.
                    return LayoutItemLoggerAdsSdkBinding(view as LinearLayout, logMessage, logTag, logTimeType)
                        .let(::InfoDebugView)
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    // Prefixes the hex color with the given alpha as two hex digits
    private fun applyAlpha(color: String, alpha: Float): String {
        val rgb = color.removePrefix("#")
        // Example: 0.6 gives 153, hex "99", so "#FF0000" becomes "#99FF0000"; a result under 16
        // gets a leading zero from padStart, so the alpha always has two digits.
        val alphaHex = (alpha * 255).toInt().coerceIn(0, 255).toString(16)
        return "#" + alphaHex.padStart(2, '0') + rgb
    }

    // Returns the colors for the time/type, tag and message views of a log type
    private fun getLogColors(type: String): Triple<Int, Int, Int> {
        val baseColor = when (type.uppercase()) {
            "INFO" -> "#F5F5F5"
            "ERROR" -> "#FF0000"
            "APPSFLYER" -> "#00B9CC"
            "WARNING" -> "#FFAA00"
            else -> "#9900CC"
        }
        return Triple(
            Color.parseColor(applyAlpha(baseColor, 0.6f)),
            Color.parseColor(applyAlpha(baseColor, 0.8f)),
            Color.parseColor(applyAlpha(baseColor, 1.0f)),
        )
    }

    inner class InfoDebugView(
        val binding: LayoutItemLoggerAdsSdkBinding
    ) : BaseViewHolder<DebugLogItem>(binding) {

        @SuppressLint("SetTextI18n")
        override fun binView(item: DebugLogItem) {
            super.binView(item)

            // Đặt màu dựa trên loại log
            val (colorActionView, colorSubTitleView, colorTitle) = when (item.type.uppercase()) {
                "ERROR" -> colorError
                "WARNING" -> colorWarring
                "INFO" -> colorInfo
                "APPSFLYER" -> colorAppsFlyer
                else -> colorNormal
            }

            binding.logTimeType.setTextColor(colorActionView)
            binding.logTag.setTextColor(colorSubTitleView)
            binding.logMessage.setTextColor(colorTitle)

            // Gán thời gian và loại
            binding.logTimeType.text = item.timestamp.let {
         // If formatting throws, the exception text takes the place of the time and " | type" is
         // still appended; on success the text reads like "14:03:07.250 | Error".
         try {
               val format = SimpleDateFormat("HH:mm:ss.SSS", Locale.getDefault())
                format.format(it)
         } catch (e: Exception) {
               "Invalid time format: $e"
         }
      } + " | ${item.type}"


            binding.logTag.text = item.tag
            binding.logMessage.text = item.message

            // Gán sự kiện nhấn vào
            binding.rootLayout.setDebouncedClickListener {
                onClickItem(item)
            }
        }
    }
}
