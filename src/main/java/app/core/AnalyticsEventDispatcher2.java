/*
 * Captures an event time and media load data so that a ListenerSet can later deliver one of two
 * DefaultAnalyticsCollector callbacks to each AnalyticsListener it holds. The kind field is fixed
 * at construction and chooses which static helper invoke forwards to.
 */
package app.core;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.util.ListenerSet;

public final class AnalyticsEventDispatcher2 implements ListenerSet.Event {
    public final AnalyticsListener.EventTime eventTime;
    public final MediaLoadData mediaLoadData;
    public final int kind;
    public AnalyticsEventDispatcher2(AnalyticsListener.EventTime eventTime, MediaLoadData mediaLoadData, int kind) {
        this.kind = kind;
        this.eventTime = eventTime;
        this.mediaLoadData = mediaLoadData;
    }

    @Override
    public final void invoke(Object obj) {
        // Kind 0 routes to OooOOOo. Any other value, not only 1, falls through to OooOooO.
        switch (this.kind) {
            case 0:
                DefaultAnalyticsCollector.OooOOOo(this.eventTime, this.mediaLoadData, (AnalyticsListener) obj);
                return;
            default:
                DefaultAnalyticsCollector.OooOooO(this.eventTime, this.mediaLoadData, (AnalyticsListener) obj);
                return;
        }
    }
}
