/*
 * Holds ListDiffer's pending and committed generation numbers, both volatile so other threads read
 * current values.
 */
package app.core;

public final class GenerationCounter {
    public volatile int committedGeneration;
    public volatile int pendingGeneration;
}
