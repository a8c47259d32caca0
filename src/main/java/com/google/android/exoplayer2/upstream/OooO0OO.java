package com.google.android.exoplayer2.upstream;

import java.util.Comparator;

/** Compares samples with one of two orderings, chosen by the index given at construction. */
public final class OooO0OO implements Comparator {
    public final int OooO0O0;

    public OooO0OO(int i) {
        this.OooO0O0 = i;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        int i = this.OooO0O0;
        // Both samples are cast before the switch, so non-Sample arguments fail under either
        // ordering. Index 0 picks the first ordering; any other value the second.
        SlidingPercentile.Sample sample = (SlidingPercentile.Sample) obj;
        SlidingPercentile.Sample sample2 = (SlidingPercentile.Sample) obj2;
        switch (i) {
            case 0:
                return SlidingPercentile.OooO00o(sample, sample2);
            default:
                return SlidingPercentile.OooO0O0(sample, sample2);
        }
    }
}
