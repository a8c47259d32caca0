/*
 * Packs an analytics event time and a session id into a ListenerSet event, so one callback object
 * can be queued and later delivered to each AnalyticsListener. The kind fixed at construction
 * picks which of two DefaultAnalyticsCollector static methods receives the stored values together
 * with the listener.
 */
package app.core;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.ListenerSet;

public final class AnalyticsEventInvoker4 implements ListenerSet.Event {
    public final int kind;

    public final String sessionId;
    public final AnalyticsListener.EventTime eventTime;

    public AnalyticsEventInvoker4(final AnalyticsListener.EventTime eventTime, final String sessionId, final int kind) {
        this.kind = kind;
        this.eventTime = eventTime;
        this.sessionId = sessionId;
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object o) {
        // Kind 0 selects the first method; every other value, not just 1, falls to the default
        // branch.
        switch (this.kind) {
            case 0: {
                DefaultAnalyticsCollector.OooO0O0(this.eventTime, this.sessionId, (AnalyticsListener) o);
                break;
            }
            default: {
                DefaultAnalyticsCollector.o0OoOo0(this.eventTime, this.sessionId, (AnalyticsListener) o);
                break;
            }
        }
    }
}
