/*
 * Carries an event time, a name, two long values and a type code, so that a ListenerSet can later
 * deliver them to each AnalyticsListener. invoke casts its argument to AnalyticsListener and
 * forwards the stored values to one of two static DefaultAnalyticsCollector methods. Type 0 picks
 * the first, and any other value picks the second.
 */
package app.core;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.ListenerSet;

public final class AnalyticsEvent implements ListenerSet.Event {
    public final int eventType;
    public final AnalyticsListener.EventTime eventTime;
    public final String eventName;
    public final long durationMs;
    public final long positionMs;

    /**
     * Watch the argument order: j is stored as durationMs and j2 as positionMs, and the type code
     * comes last.
     */
    public AnalyticsEvent(AnalyticsListener.EventTime eventTime, String str, long j, long j2, int i) {
        this.eventType = i;
        this.eventTime = eventTime;
        this.eventName = str;
        this.durationMs = j;
        this.positionMs = j2;
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        switch (this.eventType) {
            case 0:
                // Both branches pass durationMs before positionMs, in the same order the
                // constructor received them.
                long j = this.positionMs;
                AnalyticsListener analyticsListener = (AnalyticsListener) obj;
                DefaultAnalyticsCollector.o00Oo0(this.eventTime, this.eventName, this.durationMs, j, analyticsListener);
                return;
            default:
                long j2 = this.positionMs;
                AnalyticsListener analyticsListener2 = (AnalyticsListener) obj;
                DefaultAnalyticsCollector.o00Ooo(this.eventTime, this.eventName, this.durationMs, j2, analyticsListener2);
                return;
        }
    }
}
