/*
 * A zero-argument function object that defers one of two DialogLib handlers until invoked. Each
 * constructor sets kind and stores its arguments in shared, loosely typed fields. invoke casts
 * those fields back to the types that constructor stored and forwards them to onFeedbackAction or
 * onRateAction. The casts hold only because every field is set through these two constructors.
 */
package app.core

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import com.test.dialognew.DialogLib
import com.test.dialognew.DialogNewInterface
import com.test.dialognew.RateCallback
import com.test.dialognew.databinding.DialogFeedbackUsefulBinding
import kotlin.jvm.internal.Ref

class DialogActionFunction : Function0<Any?> {

    /**
     * Set to 0 by the feedback constructor and 1 by the rate constructor; invoke treats any value
     * other than 0 as rate.
     */
    private val kind : Int
    private val intRef : Ref.IntRef
    private val context: Context
    private val dialogNewInterface: DialogNewInterface
    private val dialog: Dialog
    /**
     * Holds the ObjectRef for kind 0 and the optional callback for kind 1; binding likewise holds
     * the feedback binding or the RateCallback.
     */
    private val ref: Any?
    private val binding: Any

    constructor( binding: DialogFeedbackUsefulBinding,  ref: Ref.ObjectRef<*>,  context: Context, dialog: AlertDialog, DialogNewInterface: DialogNewInterface,  ref2 : Ref.IntRef) {
        kind = 0
        this.binding = binding
        this.ref = ref
        this.context = context
        this.dialog = dialog
        dialogNewInterface = DialogNewInterface
        intRef = ref2
    }

    constructor(  ref: Ref.IntRef,  context: Context,  DialogNewInterface: DialogNewInterface,  binding: RateCallback, dialog: AlertDialog,   ref2 : Function0<Any?>? ) {
        kind = 1
        intRef = ref
        this.context = context
        dialogNewInterface = DialogNewInterface
        this.dialog = dialog
        this.binding = binding
        this.ref = ref2
    }

    /**
     * Each call forwards the same stored arguments again and returns whatever DialogLib returns.
     */
    override fun invoke(): Any? {
        return when (kind) {
            0 -> DialogLib.onFeedbackAction(
                binding as DialogFeedbackUsefulBinding,
                ref as Ref.ObjectRef<*>?,
                context,
                dialog,
                dialogNewInterface,
                intRef
            )

            else -> DialogLib.onRateAction(
                intRef,
                context,
                dialogNewInterface,
                binding as RateCallback,
                dialog,
                ref as Function0<Any?>?
            )
        }
    }
}
