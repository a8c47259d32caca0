/*
 * Kotlin Function0 whose invoke builds and returns a new DefaultInstance on every call.
 */
package app.core;

import kotlin.jvm.functions.Function0;

public final class NewInstanceSupplier implements Function0 {
    public NewInstanceSupplier() {
    }

    @Override
    public final Object invoke() {
        return new DefaultInstance();
    }

}
