package app.core

import android.view.View

/**
 * A click action on [view], picked by [kind]: 4 flips the view's activated state and hands the new
 * state to [callback].
 */
class ViewCallbackAction(val kind: Int, val view: View, val callback: (Any?) -> Unit) : () -> Unit {

    override fun invoke() {
        when (kind) {
            4 -> {
                view.isActivated = !view.isActivated
                callback(view.isActivated)
            }
        }
    }
}
