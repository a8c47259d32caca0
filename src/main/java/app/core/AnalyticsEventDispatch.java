/*
 * Carries one analytics event's time, window index, playback position and duration so that a
 * ListenerSet can deliver it to each AnalyticsListener. On each delivery, invoke casts the
 * listener and passes it, with the stored values, to one of two static DefaultAnalyticsCollector
 * methods chosen by kind.
 */
package app.core;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.ListenerSet;

public final class AnalyticsEventDispatch implements ListenerSet.Event {

    public final int kind;
    public final AnalyticsListener.EventTime eventTime;
    public final long duration;
    public final long position;
    public final int windowIndex;

    /**
     * The argument order is eventTime, windowIndex, position, duration, kind; position and
     * duration are both long, so swapping them at a call site still compiles.
     */
    public AnalyticsEventDispatch(AnalyticsListener.EventTime eventTime, int windowIndex, long position, long duration, int kind) {
        this.kind = kind;
        this.eventTime = eventTime;
        this.windowIndex = windowIndex;
        this.position = position;
        this.duration = duration;
    }

    @Override
    public final void invoke(Object obj) {
        // Only kind 0 selects o00ooo; every other value, negatives included, falls to OooO00o.
        switch (this.kind) {
            case 0:
                AnalyticsListener analyticsListener = (AnalyticsListener) obj;
                DefaultAnalyticsCollector.o00ooo(this.eventTime, this.windowIndex, this.position, this.duration, analyticsListener);
                return;
            default:
                AnalyticsListener analyticsListener2 = (AnalyticsListener) obj;
                DefaultAnalyticsCollector.OooO00o(this.eventTime, this.windowIndex, this.position, this.duration, analyticsListener2);
                return;
        }
    }
}
