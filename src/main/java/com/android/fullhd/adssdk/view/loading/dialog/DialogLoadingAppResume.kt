package com.android.fullhd.adssdk.view.loading.dialog

import android.content.Context
import androidx.annotation.LayoutRes
import androidx.lifecycle.Lifecycle
import com.android.fullhd.adssdk.R

/** The loading dialog of app-open (splash and resume) ads. */
class DialogLoadingAppResume(
    context: Context,
    lifecycle: Lifecycle?,
    @LayoutRes layoutId: Int = R.layout.layout_dialog_loading_app_resume_default
) : DialogLoadingInter(context, lifecycle, layoutId)
