/*
 * A ListenerSet.Event that carries an event time and decoder counters. When ListenerSet invokes it
 * with a listener, invoke casts the listener to AnalyticsListener and passes it with both captured
 * values to one of four static DefaultAnalyticsCollector methods, chosen by eventType.
 */
package app.core;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.util.ListenerSet;

public final class AnalyticsEventTask3 implements ListenerSet.Event {
    public final AnalyticsListener.EventTime eventTime;
    public final DecoderCounters decoderCounters;
    public final int eventType;

    public AnalyticsEventTask3(final AnalyticsListener.EventTime eventTime, final DecoderCounters decoderCounters, final int eventType) {
        this.eventType = eventType;
        this.eventTime = eventTime;
        this.decoderCounters = decoderCounters;
    }

    @Override
    public final void invoke( final Object o) {
        // Values 0, 1 and 2 each pick a fixed method; any other value, such as 3 or -1, goes to
        // OoooOoO.
        switch (this.eventType) {
            case 0:
                DefaultAnalyticsCollector.OooOO0O(this.eventTime, this.decoderCounters, (AnalyticsListener) o);
                break;
            case 1:
                DefaultAnalyticsCollector.OooO0OO(this.eventTime, this.decoderCounters, (AnalyticsListener) o);
                break;
            case 2:
                DefaultAnalyticsCollector.OooOOOO(this.eventTime, this.decoderCounters, (AnalyticsListener) o);
                break;
            default:
                DefaultAnalyticsCollector.OoooOoO(this.eventTime, this.decoderCounters, (AnalyticsListener) o);
                break;
        }
    }
}
