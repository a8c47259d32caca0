/*
 * Holds one lazily built value; Kotlin's lazy runs the DebugScreenFactory initializer on first
 * access only.
 */
package app.core;

public final class LazyValues {

    public static final kotlin.Lazy lazyValue = kotlin.LazyKt.lazy(new DebugScreenFactory(3));
}
