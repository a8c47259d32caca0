/*
 * Refreshes the debugger's list only while it is attached to a window.
 */
package com.android.fullhd.adssdk.debug.ui.app_info

fun TableAppInfoDebugger.updateIfAttached() {
    if (isAttachedToWindow) {
        updateListAdapter()
    }
}
