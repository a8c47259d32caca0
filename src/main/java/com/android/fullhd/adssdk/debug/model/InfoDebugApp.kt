/*
 * Describes one line of app debug info: a title, optional content and error message, a display
 * type and a color string, with preset hex colors and a DiffUtil callback in the companion.
 */
package com.android.fullhd.adssdk.debug.model

import androidx.recyclerview.widget.DiffUtil

data class InfoDebugApp(
    val title: String,
    val content: String? = null,
    val type: TypeInfoDebug = TypeInfoDebug.TEXT,
    val color: String = "",
    val messageError: String? = null,
) {
    companion object {
        const val colorError = "#D02C2A"
        const val colorSubTitle = "#082345"
        const val colorWarrning = "#F5B211"
        const val colorNormal = "#091627"

        val diffUtil =
            object : DiffUtil.ItemCallback<InfoDebugApp>() {
                // Identity uses full equality, so any field change shows as removal plus
                // insertion, not an in-place update.
                override fun areItemsTheSame(
                    oldItem: InfoDebugApp,
                    newItem: InfoDebugApp,
                ): Boolean = oldItem == newItem

                override fun areContentsTheSame(
                    oldItem: InfoDebugApp,
                    newItem: InfoDebugApp,
                ): Boolean = oldItem == newItem
            }

        /**
         * Empty entry; type and color keep their defaults, TEXT and "".
         */
        val NULL: InfoDebugApp =
            InfoDebugApp(
                title = "",
                content = "",
            )
    }
}
