/*
 * Wraps one DialogLib rating call as a no-argument function. The function passes the binding,
 * callback, context and counter along and returns that call's result. switchId 0 to 3 each pick a
 * specific call, and any other value falls through to showRateStore.
 */
package app.core

import android.content.Context
import com.test.dialognew.DialogLib
import com.test.dialognew.RateCallback
import com.test.dialognew.databinding.DialogRateBinding
import kotlin.jvm.internal.Ref

class RateDialogSupplier(
    private val binding: DialogRateBinding,
    private val rateCounter: Ref.IntRef,
    private val callback: RateCallback,
    private val context: Context,
    private val switchId: Int
) : () -> Any? {

    /**
     * Defaults switchId to 0, the first star's tap (switchId n is star n + 1); rateCounter comes
     * last here but second in the primary constructor.
     */
    constructor(
        binding: DialogRateBinding,
        callback: RateCallback,
        context: Context,
        rateCounter: Ref.IntRef
    ) : this(binding, rateCounter, callback, context, 0)

    /**
     * rateCounter is a mutable Ref.IntRef, so DialogLib and every supplier built with the same ref
     * work on one shared count.
     */
    override operator fun invoke(): Any? = when (switchId) {
        0 -> DialogLib.buildRateDialog(binding, callback, context, rateCounter)
        1 -> DialogLib.showRateDialog(binding, callback, context, rateCounter)
        2 -> DialogLib.showRateReminder(binding, callback, context, rateCounter)
        3 -> DialogLib.showRateFeedback(binding, callback, context, rateCounter)
        else -> DialogLib.showRateStore(binding, callback, context, rateCounter)
    }
}
