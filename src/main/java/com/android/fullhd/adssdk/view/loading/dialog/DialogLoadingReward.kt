package com.android.fullhd.adssdk.view.loading.dialog

import android.content.Context
import androidx.annotation.LayoutRes
import androidx.lifecycle.Lifecycle
import com.android.fullhd.adssdk.R

/** The loading dialog of rewarded and rewarded interstitial ads. */
class DialogLoadingReward(
    context: Context,
    lifecycle: Lifecycle?,
    @LayoutRes layoutId: Int = R.layout.layout_dialog_loading_reward_default
) : DialogLoadingInter(context, lifecycle, layoutId)
