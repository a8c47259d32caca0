package com.android.fullhd.adssdk.base

import com.android.fullhd.adssdk.view.loading.dialog.DialogLoadingInter
import obrolix.PermissionChecker

/** Dismiss loading and notify [PermissionChecker] that the show step is over. */
internal class LoadAndShowRawDismissAction(
    private val dialogLoading: DialogLoadingInter?,
) : () -> Unit {
    /**
     * This is the show path's teardown without the show, so onBeforeShow still gets its
     * onAfterShow.
     */
    override fun invoke() {
        dialogLoading?.dismiss()
        PermissionChecker.onAfterShow()
    }
}
