/*
 * A property that is also a zero-argument function, exposing both its getter and the object it
 * delegates to.
 */
package app.core;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public interface DelegateGetterFunction extends Property, Function0 {
    @NotNull
    VoidAction getGetter();

    Object getDelegate();
}
