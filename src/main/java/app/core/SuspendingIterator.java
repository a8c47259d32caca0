/*
 * Declares an abstract pair of Continuation-based operations, one consuming an Iterator and one
 * handling a single value; the int constructor ignores its argument.
 */
package app.core;

import java.util.Iterator;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public abstract class SuspendingIterator {
    public abstract Object collectAll(Iterator it, Continuation continuation);

    public abstract CoroutineSingletons suspendNext(Object value, Continuation continuation);

    public SuspendingIterator() {
    }

    public SuspendingIterator(int i) {
    }
}
