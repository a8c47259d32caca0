/*
 * Packs an event time or a clock, a long timestamp and a type code into one object that can serve
 * as either of two ExoPlayer callbacks. As a ListenerSet.Event, invoke hands the stored EventTime
 * and timestamp to one of four DefaultAnalyticsCollector static methods chosen by eventType. As a
 * sliding-window sample eviction function, shouldEvictSample hands the timestamp and Clock to a
 * static check in SlidingWeightedAverageBandwidthStatistic. Each role casts eventTime to a
 * different type, so which constructor was used decides which role works.
 */
package app.core;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.upstream.experimental.SlidingWeightedAverageBandwidthStatistic;
import com.google.android.exoplayer2.util.Clock;
import com.google.android.exoplayer2.util.ListenerSet;

import java.util.Deque;

public final class AnalyticsEventTask implements ListenerSet.Event, SlidingWeightedAverageBandwidthStatistic.SampleEvictionFunction {
    /**
     * Selects the invoke branch. Values 0, 1 and 2 each have their own case, and every other value
     * falls to the default branch.
     */
    public final int eventType;
    /**
     * Held as Object so it can carry either an AnalyticsListener.EventTime or a Clock.
     */
    public final Object eventTime;
    public final long timestamp;

    public AnalyticsEventTask(AnalyticsListener.EventTime eventTime, long timestamp, int i) {
        eventType = i;
        this.eventTime = eventTime;
        this.timestamp = timestamp;
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        // Every branch casts the listener argument to AnalyticsListener, so ListenerSet must pass
        // only such listeners here.
        switch (eventType) {
            case 0: {
                long time = this.timestamp;
                AnalyticsListener listener = (AnalyticsListener) obj;
                DefaultAnalyticsCollector.OoooO00((AnalyticsListener.EventTime) this.eventTime, time, listener);
                return;
            }
            case 1: {
                long time = this.timestamp;
                AnalyticsListener listener = (AnalyticsListener) obj;
                DefaultAnalyticsCollector.OooOoOO((AnalyticsListener.EventTime) this.eventTime, time, listener);
                return;
            }
            case 2: {
                long time = this.timestamp;
                AnalyticsListener listener = (AnalyticsListener) obj;
                DefaultAnalyticsCollector.Oooo00O((AnalyticsListener.EventTime) this.eventTime, time, listener);
                return;
            }
            default: {
                long time = this.timestamp;
                AnalyticsListener listener = (AnalyticsListener) obj;
                DefaultAnalyticsCollector.OoooO0O((AnalyticsListener.EventTime) this.eventTime, time, listener);
                return;
            }
        }
    }

    /**
     * Reads eventTime as a Clock, so this path fits objects built by the Clock constructor. For
     * any other object the cast throws ClassCastException.
     */
    @Override // com.google.android.exoplayer2.upstream.experimental.SlidingWeightedAverageBandwidthStatistic.SampleEvictionFunction
    public final boolean shouldEvictSample(Deque deque) {
        return SlidingWeightedAverageBandwidthStatistic.OooO00o(this.timestamp, (Clock) this.eventTime, deque);
    }

    /**
     * Sets eventType to 4 and stores the clock in eventTime, which is the form shouldEvictSample
     * reads.
     */
    public AnalyticsEventTask(long timestamp, Clock clock) {
        this.eventType = 4;
        this.timestamp = timestamp;
        this.eventTime = clock;
    }
}
