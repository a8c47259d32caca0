/*
 * Function1 that turns a Throwable into a result using a stored Constructor. kind picks which of
 * four ExceptionsConstructorKt helpers does the work. invoke casts its argument to Throwable, so
 * any other input throws ClassCastException.
 */
package app.core;

import java.lang.reflect.Constructor;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.internal.ExceptionsConstructorKt;

public final class ExceptionFactory implements Function1 {

    // Selects which constructor-based factory is used.
    public final int kind;
    public final Constructor constructor;

    public ExceptionFactory(Constructor constructor, int i) {
        this.kind = i;
        this.constructor = constructor;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kinds 0 to 2 are explicit, and any other value, negatives included, uses the last
        // helper.
        switch (this.kind) {
            case 0:
                return ExceptionsConstructorKt.OooO0o0(this.constructor, (Throwable) obj);
            case 1:
                return ExceptionsConstructorKt.OooO0Oo(this.constructor, (Throwable) obj);
            case 2:
                return ExceptionsConstructorKt.OooO0OO(this.constructor, (Throwable) obj);
            default:
                return ExceptionsConstructorKt.OooO00o(this.constructor, (Throwable) obj);
        }
    }
}
