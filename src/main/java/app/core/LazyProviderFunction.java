/*
 * Deferred factory. Each invoke applies the Function1 in factoryHolder.payload to input, casts the
 * result to SerializableType and wraps it in a new DelegateWrapper. Nothing is cached between
 * calls.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LazyProviderFunction implements Function0 {
    public final ResolverCache factoryHolder;
    public final ReflectClass input;

    public LazyProviderFunction(ResolverCache cache, ReflectClass reflectClass) {
        this.factoryHolder = cache;
        this.input = reflectClass;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return new DelegateWrapper((SerializableType) ((Function1) this.factoryHolder.payload).invoke(this.input));
    }
}
