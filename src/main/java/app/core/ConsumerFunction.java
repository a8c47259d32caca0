/*
 * Combines ChangeObserver with Kotlin's one-argument Function1 into a single type.
 */
package app.core;

import kotlin.jvm.functions.Function1;

public interface ConsumerFunction extends ChangeObserver, Function1 {}
