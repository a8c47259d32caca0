/*
 * Once the dialog has started, resizes the fragment's binding root to the given height, clips it
 * to a rounded outline, and opens the sheet fully expanded with its collapsed state skipped.
 */
package com.calvofen.flash.call.base

import android.app.Dialog
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.whenStarted
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.core.BaseBottomSheetFragment
import app.core.CornerOutlineProvider

/**
 * The dialog must be both a LifecycleOwner and a BottomSheetDialog, or the casts throw.
 */
suspend fun setHeightBottomSheet(
    dialog: Dialog,
    baseFragment: BaseBottomSheetFragment,
    height: Int,
    cornerRadius: Int,
) = (dialog as LifecycleOwner).whenStarted {
    val view = baseFragment.getBinding().root
    val layoutParams = view.layoutParams
    layoutParams.height = height
    view.layoutParams = layoutParams

    view.clipToOutline = true
    view.outlineProvider = CornerOutlineProvider(cornerRadius)

    (dialog as BottomSheetDialog).behavior.state = BottomSheetBehavior.STATE_EXPANDED
    (dialog as BottomSheetDialog).behavior.skipCollapsed = true
}
