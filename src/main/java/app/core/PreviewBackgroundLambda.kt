/*
 * Runs one action for PreviewBackgroundNewFragment, chosen by the caseIndex fixed at construction,
 * and returns that action's result: Unit, a newly built object, or null. The cases cover failure
 * feedback, navigation to the IAP screen, dialog creation, player pool setup and controller
 * creation.
 */
package app.core

import android.app.Dialog
import android.content.Context
import androidx.navigation.ActionOnlyNavDirections
import com.calvofen.flash.call.R
import com.calvofen.flash.call.ui.pre_view_background_new.PreviewBackgroundController
import com.calvofen.flash.call.ui.pre_view_background_new.PreviewBackgroundNewFragment

internal class PreviewBackgroundLambda(
    private val fragment: PreviewBackgroundNewFragment, private val caseIndex: Int
) : Function0<Any?> {

    override fun invoke(): Any? = when (caseIndex) {
        0 -> {
            fragment.loadingDialog.value?.dismiss()
            // The toast is skipped when the fragment has no context, but the loading dialog is
            // still dismissed.
            fragment.context?.let { OverlayPermissionChecker.showToastResId(it,
                com.test.dialognew.R.string.video_download_failed_try_again_later
            ) }
            Unit
        }

        1 -> {
            val navigator = fragment.navigator
            val directions = ActionOnlyNavDirections(
                R.id.action_previewBackgroundNewFragment_to_IAPFragment
            )
            navigator.navigate(R.id.previewBackgroundNewFragment, directions)
            Unit
        }

        // Yields null instead of a Dialog when the fragment has no context.
        2 -> fragment.context?.let { Dialog(it) }

        3 -> BackgroundPreviewPresenter().apply {
            // requireContext throws when the fragment is not attached, unlike the other cases,
            // which use the nullable context.
            val ctx: Context = fragment.requireContext()
            // Old players are released before the map is cleared, then one muted player is made
            // for each index from 0 until poolSize.
            this.players.forEach { p -> p.value.release() }
            this.players.clear()
            for (i in 0 until this.poolSize) {
                this.players[i] = PlayerController(ctx, false, 0L, 12)
                players[i]!!.getPlayer().volume = 0f
            }
        }

        4 -> {PreviewBackgroundController(fragment) }
        else -> {
            // Default branch for any caseIndex not matched above.
            fragment.loadingDialog.value?.let { DialogHelper.showLoadingDialog(it, false) }
            Unit
        }
    }
}
