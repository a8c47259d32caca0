/*
 * Holds an event time and a media metadata value so a ListenerSet can later hand them to a
 * listener through invoke. The kind value is fixed at construction and picks which of two static
 * DefaultAnalyticsCollector methods receives the listener.
 */
package app.core;

import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.ListenerSet;

// Forwards a media metadata event to a listener; kind picks the collector callback.
public final class AnalyticsEventInvoker implements ListenerSet.Event
{
    public final int kind;
    public final AnalyticsListener.EventTime eventTime;
    public final MediaMetadata mediaMetadata;
    
    public AnalyticsEventInvoker(final AnalyticsListener.EventTime eventTime, final MediaMetadata mediaMetadata, final int kind) {
        this.kind = kind;
        this.eventTime = eventTime;
        this.mediaMetadata = mediaMetadata;
    }
    
    @Override
    public final void invoke(final Object o) {
        // Only kind 0 reaches OooOO0o. Every other value, negatives included, goes to Ooooo00. The
        // argument must be an AnalyticsListener, or the cast throws ClassCastException.
        switch (this.kind) {
            default: {
                DefaultAnalyticsCollector.Ooooo00(this.eventTime, this.mediaMetadata, (AnalyticsListener)o);
                return;
            }
            case 0: {
                DefaultAnalyticsCollector.OooOO0o(this.eventTime, this.mediaMetadata, (AnalyticsListener)o);
                return;
            }
        }
    }
}
