/*
 * Singleton Kotlin Sequence with no elements. iterator always returns the shared empty iterator,
 * and sequenceAt returns this same instance for any index, so nested lookups stay empty.
 */
package app.core;

import java.util.Iterator;

import kotlin.collections.EmptyIterator;
import kotlin.sequences.Sequence;

import org.jetbrains.annotations.NotNull;

public final class EmptySequence implements Sequence, IndexedSequence {
    @NotNull
    public static final EmptySequence INSTANCE = new EmptySequence();

    @Override
    public final Iterator iterator() {
        return EmptyIterator.INSTANCE;
    }

    @Override
    public final Sequence sequenceAt(int index) {
        return INSTANCE;
    }
}
