package app.core

import android.app.Dialog
import com.calvofen.flash.call.ui.all_ringtone.AllRingtoneFragment
import com.test.dialognew.R

/**
 * One function object whose work depends on mode. 0 builds a Dialog, 1 dismisses the lazyCallback
 * dialog and toasts a download error, 2 creates a player with a listener, 3 goes back,
 * and any other value shows the dialog if it is not already showing.
 */
class DialogAction2(
    private val fragment: AllRingtoneFragment,
    private val mode: Int
) : () -> Any? {
    override fun invoke(): Any? {
        return when (mode) {
            0 -> Dialog(fragment.requireContext())
            1 -> {
                (fragment.lazyCallback.value as Dialog).dismiss()
                // context is null once the fragment is detached, and then no toast is shown.
                fragment.context?.let {
                    it.showToastText(fragment.getString(R.string.download_error_try_again_later))
                }
                Unit
            }
            2 -> {
                fragment.context?.let {
                    // The result is null when the fragment has no context.
                    ExoPlaybackController(it).apply {
                        getPlayer().addListener(
                            RingtonePlayerListener2(
                                fragment
                            )
                        )
                    }
                } ?: null
            }
            3 -> {
                fragment.ringtoneAdapter.onBackPressed()
                Unit
            }

            else -> {
                if (!(fragment.lazyCallback.value as Dialog).isShowing) {
                    (fragment.lazyCallback.value as Dialog).showLoadingDialog(false)
                }
                Unit
            }
        }
    }
}
