package app.core

import android.widget.PopupWindow
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Dismisses the collapsible native ad's popup when the screen that shows it is destroyed, so the
 * window does not outlive its anchor.
 */
class PopupLifecycleObserver(private val popup: PopupWindow) : DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
        owner.lifecycle.removeObserver(this)
        if (popup.isShowing) popup.dismiss()
    }
}
