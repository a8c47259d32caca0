/*
 * Passes a list of debug info items to the debugger's list adapter.
 */
package com.android.fullhd.adssdk.debug.ui.app_info

import com.android.fullhd.adssdk.debug.model.InfoDebugApp

fun TableAppInfoDebugger.submitInfo(info: List<InfoDebugApp>) {
    listAdapterInfoApp.submitList(info)
}
