package app.core

import androidx.arch.core.util.Function
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Transformations
import com.android.hd.base.utils.util.com.color.flash.data.models.ContactModel
import com.calvofen.flash.call.R
import java.util.concurrent.CompletableFuture
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.android.HandlerContext
import kotlinx.coroutines.future.FutureKt

// Runs one of several one-argument actions, picked by caseIndex, on the two captured values.
class CaseInvoker(
    val caseIndex: Int,
    val firstCapture: Any?,
    val secondCapture: Any?
) : Function1<Any?, Any?> {
    /**
     * The captures' types depend on caseIndex. A pair that does not match its index throws
     * ClassCastException at the first cast, before any side effect.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                // The Boolean argument is only checked by the cast and its value is not read, so
                // the callback always receives true.
                arg as Boolean
                AdLoaderRegistry.getAdLoader(firstCapture as String)?.apply {
                    setLastTimeShow(System.currentTimeMillis())
                }
                val callback = secondCapture as (Boolean) -> Unit
                callback.invoke(true)
                // A missing loader for the key is skipped, but the callback still runs.
                return Unit
            }
            1 -> {
                // The Boolean's value is ignored, so navigation happens whichever value arrives.
                arg as Boolean
                val contact = secondCapture as ContactModel
                val fragmentHolder = firstCapture as DialPadFragmentHolder
                BaseNavigation.navigate(fragmentHolder, R.id.dialPadFragment, DialPadToContactDirections(contact))
                return Unit
            }
            2 -> {
                // Cases 2 to 6 only unpack the captures and pass them, with arg, to a helper whose
                // result is returned unchanged.
                val deferred = secondCapture as Deferred<*>
                val completable = firstCapture as CompletableFuture<*>
                val throwable = arg as Throwable
                return FutureKt.OooO0O0(completable, deferred, throwable)
            }
            3 -> {
                val runnable = secondCapture as Runnable
                val handlerContext = firstCapture as HandlerContext
                val throwable3 = arg as Throwable
                return HandlerContext.OooO0oO(handlerContext, runnable, throwable3)
            }
            4 -> {
                val mediatorLiveData = firstCapture as MediatorLiveData<Any?>
                val transform = secondCapture as Function1<Any?, Any?>
                return Transformations.OooO00o(mediatorLiveData, transform, arg)
            }
            5 -> {
                val ref = secondCapture as Ref.BooleanRef
                val liveData3 = firstCapture as MediatorLiveData<Any?>
                return Transformations.OooO0Oo(liveData3, ref, arg)
            }
            else -> {
                return Transformations.OooO0O0(
                    firstCapture as MediatorLiveData<Any?>,
                    secondCapture as Function<Any?, Any?>,
                    arg
                )
            }
        }
    }
}
