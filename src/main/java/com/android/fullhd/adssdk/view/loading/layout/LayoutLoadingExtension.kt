/*
 * Fills a ViewGroup with a single loading view, using the SDK default layout when the given one is
 * null.
 */
package com.android.fullhd.adssdk.view.loading.layout

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.android.fullhd.adssdk.R

private const val TAG = "LayoutLoadingExtension"

fun ViewGroup.addLoadingView(@LayoutRes layout: Int?) {
    try {
        removeAllViews()
        val layoutId = layout ?: R.layout.layout_loading_view_default_ads_sdk
        // No root is passed, so match-parent params are set by hand before the view is added.
        val view = LayoutInflater.from(context).inflate(layoutId, null, false)
        view.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        )
        addView(view)
    } catch (ex: Exception) {
        ex.printStackTrace()
    }
}
