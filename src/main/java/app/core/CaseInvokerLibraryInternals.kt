package app.core

import androidx.arch.core.util.Function
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Transformations
import java.util.concurrent.CompletableFuture
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.android.HandlerContext
import kotlinx.coroutines.future.FutureKt

/**
 * CaseInvoker's cases 2 to 6, moved aside unchanged so that its app cases build; nothing calls
 * these indices. They call lambdas of kotlinx-coroutines (FutureKt, the internal HandlerContext)
 * and of lifecycle's Transformations under their R8 names, which no served version holds.
 * Cases 2 to 6 only unpack the captures and pass them, with arg, to a helper whose result is
 * returned unchanged.
 */
object CaseInvokerLibraryInternals {
    @Suppress("UNCHECKED_CAST")
    fun case2CompleteFuture(firstCapture: Any?, secondCapture: Any?, arg: Any?): Any? {
        // Cases 2 to 6 only unpack the captures and pass them, with arg, to a helper whose
        // result is returned unchanged.
        val deferred = secondCapture as Deferred<*>
        val completable = firstCapture as CompletableFuture<*>
        val throwable = arg as Throwable
        return FutureKt.OooO0O0(completable, deferred, throwable)
    }

    @Suppress("UNCHECKED_CAST")
    fun case3RemoveCallbacks(firstCapture: Any?, secondCapture: Any?, arg: Any?): Any? {
        val runnable = secondCapture as Runnable
        val handlerContext = firstCapture as HandlerContext
        val throwable3 = arg as Throwable
        return HandlerContext.OooO0oO(handlerContext, runnable, throwable3)
    }

    @Suppress("UNCHECKED_CAST")
    fun case4MapValue(firstCapture: Any?, secondCapture: Any?, arg: Any?): Any? {
        val mediatorLiveData = firstCapture as MediatorLiveData<Any?>
        val transform = secondCapture as Function1<Any?, Any?>
        return Transformations.OooO00o(mediatorLiveData, transform, arg)
    }

    @Suppress("UNCHECKED_CAST")
    fun case5DistinctValue(firstCapture: Any?, secondCapture: Any?, arg: Any?): Any? {
        val ref = secondCapture as Ref.BooleanRef
        val liveData3 = firstCapture as MediatorLiveData<Any?>
        return Transformations.OooO0Oo(liveData3, ref, arg)
    }

    @Suppress("UNCHECKED_CAST")
    fun case6MapValue(firstCapture: Any?, secondCapture: Any?, arg: Any?): Any? {
        return Transformations.OooO0O0(
            firstCapture as MediatorLiveData<Any?>,
            secondCapture as Function<Any?, Any?>,
            arg
        )
    }
}
