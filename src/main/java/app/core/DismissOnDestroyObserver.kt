/*
 * When the observed lifecycle reaches ON_DESTROY, unregisters itself from the dialog's lifecycle
 * and dismisses the dialog if it is still showing, ignoring any exception dismiss throws.
 */
package app.core

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class DismissOnDestroyObserver(val dialog: VariantBindingDialog<*>) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            dialog.lifecycle?.removeObserver(this)
            if (dialog.isShowing) {
                runCatching { dialog.dismiss() }
            }
        }
    }
}
