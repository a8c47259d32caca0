package app.core;

public final class LongRange {
    public final long end;
    public final long start;

    /**
     * Stores start and end as given, with no order check; marker is ignored.
     */
    public LongRange(long j, long j2, int marker) {
        this.start = j;
        this.end = j2;
    }
}
