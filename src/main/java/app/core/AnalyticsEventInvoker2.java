/*
 * Wraps an AnalyticsListener.EventTime and an integer event type as a ListenerSet event. The
 * integer picks which of six static DefaultAnalyticsCollector methods receives the time and each
 * listener the set passes to invoke.
 */
package app.core;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.ListenerSet;

public final class AnalyticsEventInvoker2
        implements ListenerSet.Event
{

    public final AnalyticsListener.EventTime eventTime;
    public final int eventType;

    public AnalyticsEventInvoker2(AnalyticsListener.EventTime eventTime, int eventType)
    {
        this.eventType = eventType;
        this.eventTime = eventTime;
    }

    @Override
    public final void invoke(Object listener) {
        // Types 0 through 4 each select their own method; any other value, negatives included,
        // falls through to OoooOoo, so no type is ever rejected.
        switch (eventType) {
            case 0:
                DefaultAnalyticsCollector.o00O0O(eventTime, (AnalyticsListener) listener);
                return;
            case 1:
                DefaultAnalyticsCollector.Oooo00o(eventTime, (AnalyticsListener) listener);
                return;
            case 2:
                DefaultAnalyticsCollector.OooOoO0(eventTime, (AnalyticsListener) listener);
                return;
            case 3:
                DefaultAnalyticsCollector.OooOoo0(eventTime, (AnalyticsListener) listener);
                return;
            case 4:
                DefaultAnalyticsCollector.Oooo0o(eventTime, (AnalyticsListener) listener);
                return;
            default:
                DefaultAnalyticsCollector.OoooOoo(eventTime, (AnalyticsListener) listener);
                return;
        }
    }
}
