/*
 * Immutable holder of a start and an end long, set at construction.
 */
package app.core;

public final class LongRange {
    public final long end;
    public final long start;

    public LongRange(long start, long end, int marker) {
        this.start = start;
        this.end = end;
    }
}
