/*
 * Turns a plain Kotlin function into a flow collector. Each emitted value goes to the callback,
 * and emit returns Unit at once without suspending.
 */
package app.core;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.FlowCollector;

public final class FlowCallbackCollector implements FlowCollector {
    public final int kind;
    public final Function1 callback;

    public FlowCallbackCollector(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object value, Continuation continuation) {
        switch (this.kind) {
            case 0:
                // An exception thrown by the callback propagates out of emit to the flow's collect
                // call.
                this.callback.invoke(value);
                return Unit.INSTANCE;
            case 1:
                this.callback.invoke(value);
                return Unit.INSTANCE;
            default:
                this.callback.invoke(value);
                return Unit.INSTANCE;
        }
    }
}
