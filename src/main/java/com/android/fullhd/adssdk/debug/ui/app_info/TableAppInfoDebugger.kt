/*
 * Lists app and device facts in the debug overlay. An app header comes first, then the package,
 * the version name and code and the SDK's premium flag. A device header follows, with the model
 * and the Android release. updateListAdapter builds the rows fresh from the package manager and
 * Build constants, and the adapter copies a tapped row's content.
 */
package com.android.fullhd.adssdk.debug.ui.app_info

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.pm.PackageInfoCompat
import androidx.recyclerview.widget.RecyclerView
import app.core.setDebouncedClickListener
import com.android.fullhd.adssdk.AdsSDK
import com.android.fullhd.adssdk.R
import com.android.fullhd.adssdk.debug.model.InfoDebugApp
import com.android.fullhd.adssdk.debug.model.TypeInfoDebug
import obrolix.AdEventLogger

/**
 * The app info panel of the debug overlay: the package, its version, the premium flag and the
 * device, one row each. A tap on a row copies its value.
 */
class TableAppInfoDebugger(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private var mOnClickBack: () -> Unit = {}

    val listAdapterInfoApp by lazy {
        // Header rows have no content, so tapping one copies an empty string.
        ListAdapterInfoAppDebug(context) { item -> AdEventLogger.copyToClipboard(context, item.content ?: "") }
    }

    init {
        val root = LayoutInflater.from(context)
            .inflate(R.layout.layout_table_app_info_debug_view_ads_sdk, this, true)
        root.requireViewById<RecyclerView>(R.id.recyclerViewAd).adapter = listAdapterInfoApp
        root.requireViewById<View>(R.id.ivBack).setDebouncedClickListener { mOnClickBack.invoke() }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // This refresh hook runs each time the panel is attached to the window.
        updateIfAttached()
    }

    fun setOnClick(onClickBack: () -> Unit) {
        mOnClickBack = onClickBack
    }

    fun updateListAdapter() {
        // Flags 0 asks only for the basic package info; the app's own package is always installed,
        // so the lookup is not expected to fail.
        val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
        submitInfo(
            listOf(
                InfoDebugApp(title = "App", type = TypeInfoDebug.HEADER),
                InfoDebugApp(title = "Package", content = context.packageName),
                InfoDebugApp(title = "Version name", content = packageInfo.versionName),
                InfoDebugApp(
                    title = "Version code",
                    content = PackageInfoCompat.getLongVersionCode(packageInfo).toString()
                ),
                InfoDebugApp(title = "Premium", content = AdsSDK.isPremium.toString()),
                InfoDebugApp(title = "Device", type = TypeInfoDebug.HEADER),
                InfoDebugApp(title = "Model", content = "${Build.MANUFACTURER} ${Build.MODEL}"),
                InfoDebugApp(title = "Android", content = "${Build.VERSION.RELEASE} (${Build.VERSION.SDK_INT})")
            )
        )
    }
}
