/*
 * Interface that joins ChangeObserver and Kotlin's Function0 into one type, declaring no members
 * of its own.
 */
package app.core;

import kotlin.jvm.functions.Function0;

public interface VoidAction extends ChangeObserver, Function0 {
}
