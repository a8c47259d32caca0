/*
 * Packages one analytics event for ListenerSet: the event time and an int value are captured once,
 * and invoke is then called with each listener, forwarding both plus that listener to one
 * DefaultAnalyticsCollector static method chosen by id.
 */
package app.core;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.ListenerSet;

public final class AnalyticsEventInvoker3 implements ListenerSet.Event {
    public final int id;
    public final AnalyticsListener.EventTime eventTime;
    public final int value;

    /**
     * Argument order differs from field order: the second parameter becomes value and the third
     * becomes id.
     */
    public AnalyticsEventInvoker3(AnalyticsListener.EventTime eventTime, int i, int i2) {
        this.id = i2;
        this.eventTime = eventTime;
        this.value = i;
    }

    @Override
    public final void invoke(Object obj) {
        // Ids 0 to 4 each pick a distinct target; any other id, such as 5 or -1, falls to the
        // default branch.
        switch (this.id) {
            case 0:
                DefaultAnalyticsCollector.Oooo0o0(this.eventTime, this.value, (AnalyticsListener) obj);
                return;
            case 1:
                DefaultAnalyticsCollector.OooO0oo(this.eventTime, this.value, (AnalyticsListener) obj);
                return;
            case 2:
                DefaultAnalyticsCollector.OooOOo0(this.eventTime, this.value, (AnalyticsListener) obj);
                return;
            case 3:
                DefaultAnalyticsCollector.OoooO(this.eventTime, this.value, (AnalyticsListener) obj);
                return;
            case 4:
                DefaultAnalyticsCollector.OooOOO(this.eventTime, this.value, (AnalyticsListener) obj);
                return;
            default:
                DefaultAnalyticsCollector.OooOoO(this.eventTime, this.value, (AnalyticsListener) obj);
                return;
        }
    }
}
