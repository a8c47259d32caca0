package app.core;

import kotlin.sequences.Sequence;

// Empty abstract base for Sequence implementations.
public abstract class SequenceBase implements Sequence {
}
