/*
 * Joins ChangeObserver with Kotlin's two-argument function type, so one object can serve as both.
 */
package app.core;

import kotlin.jvm.functions.Function2;

public interface ChangeObserverFunction extends ChangeObserver, Function2 {
}
