/*
 * A Kotlin Sequence that can also return another Sequence for a given index.
 */
package app.core;

import kotlin.sequences.Sequence;

public interface IndexedSequence extends Sequence {
    Sequence sequenceAt(int index);
}
