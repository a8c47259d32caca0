/*
 * Supplies a function on Editable that ignores its argument and does nothing.
 */
package androidx.core.widget

import android.text.Editable

object TextViewAddTextChangedListenerNoOp : (Editable) -> Unit {

    override fun invoke(editable: Editable) {}
}
