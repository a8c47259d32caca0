/*
 * Defers one of two dialog calls, picked by actionId: 0 shows the dialog through DialogLib with a
 * completion callback, and any other id forwards a promo content click with its index and model.
 */
package app.core

import android.app.Dialog
import com.calvofen.flash.call.utils.cross_promo.DialogPromoFull
import com.calvofen.flash.call.utils.cross_promo.PromoModel
import com.test.dialognew.DialogLib
import com.test.dialognew.DialogNewInterface
import kotlin.jvm.internal.Ref

/**
 * Small dialog actions, selected by [actionId].
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
class DialogAction(val dialog: Dialog, val mradius: Any, val callback: Any, val actionId: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (actionId) {
            // The untyped fields are cast only when invoked, so a mismatched argument fails here
            // with ClassCastException.
            0 -> DialogLib.show(dialog, mradius as DialogNewInterface, callback as Function0<Unit>)
            else -> DialogPromoFull.onContentClicked(dialog as DialogPromoFull, mradius as Ref.IntRef, callback as PromoModel)
        }
    }
}
