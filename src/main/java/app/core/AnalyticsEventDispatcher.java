/*
 * Packs an event time, an exception and a selector into a ListenerSet event. Each invoke casts the
 * listener to AnalyticsListener and passes all three to one of four static
 * DefaultAnalyticsCollector methods, chosen by the selector.
 */
package app.core;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.ListenerSet;

public final class AnalyticsEventDispatcher implements ListenerSet.Event {
    /**
     * Fixed at construction. Values 0, 1 and 2 pick the first three branches; any other value,
     * negative ones included, goes to Ooooo0o.
     */
    public final int kind;
    public final AnalyticsListener.EventTime eventTime;
    public final Exception exception;

    public AnalyticsEventDispatcher(AnalyticsListener.EventTime eventTime, Exception exc, int i) {
        this.kind = i;
        this.eventTime = eventTime;
        this.exception = exc;
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // The cast throws ClassCastException if the object passed in is not an
                // AnalyticsListener.
                AnalyticsListener analyticsListener = (AnalyticsListener) obj;
                DefaultAnalyticsCollector.OoooOOo(this.eventTime, this.exception, analyticsListener);
                return;
            case 1:
                AnalyticsListener analyticsListener2 = (AnalyticsListener) obj;
                DefaultAnalyticsCollector.OooOo00(this.eventTime, this.exception, analyticsListener2);
                return;
            case 2:
                AnalyticsListener analyticsListener3 = (AnalyticsListener) obj;
                DefaultAnalyticsCollector.OooO0o(this.eventTime, this.exception, analyticsListener3);
                return;
            default:
                AnalyticsListener analyticsListener4 = (AnalyticsListener) obj;
                DefaultAnalyticsCollector.Ooooo0o(this.eventTime, this.exception, analyticsListener4);
                return;
        }
    }
}
