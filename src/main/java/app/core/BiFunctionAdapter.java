/*
 * Adapts a Kotlin Function2 to java.util.function.BiFunction, with caseIndex choosing which static
 * helper receives the function and both arguments.
 */
package app.core;

import com.android.fullhd.adssdk.debug.ui.table_view_log_detail.StorageLogAdUtil;

import java.util.function.BiFunction;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.future.FutureKt;

public final class BiFunctionAdapter implements BiFunction {
    public final Function2 function;
    public final int caseIndex;

    public BiFunctionAdapter(Function2 function, int caseIndex) {
        this.caseIndex = caseIndex;
        this.function = function;
    }

    @Override
    public final Object apply(Object p0, Object p1) {
        // Cases 0 and 1 cast the second argument to Throwable, so any other non-null type there
        // throws ClassCastException; every index outside 0 to 3 falls through to
        // invokePutFunction.
        switch (caseIndex) {
            case 0:
                return FutureKt.OooO0Oo(function, p0, (Throwable) p1);
            case 1:
                return FutureKt.OooO0o0(function, p0, (Throwable) p1);
            case 2:
                return StorageLogAdUtil.invokeClearFunction(function, p0, p1);
            case 3:
                return StorageLogAdUtil.invokeIncrementFunction(function, p0, p1);
            default:
                return StorageLogAdUtil.invokePutFunction(function, p0, p1);
        }
    }
}
