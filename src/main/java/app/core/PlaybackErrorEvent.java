/*
 * Carries an event time and a playback exception as a listener event. On invoke it hands both,
 * plus the listener, to one of two DefaultAnalyticsCollector static methods, chosen by an int
 * variant fixed at construction.
 */
package app.core;

import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.ListenerSet;

public final class PlaybackErrorEvent implements ListenerSet.Event {
    public final int variant;
    public final AnalyticsListener.EventTime eventTime;
    public final PlaybackException error;

    public PlaybackErrorEvent(AnalyticsListener.EventTime eventTime, PlaybackException playbackException, int variant) {
        this.variant = variant;
        this.eventTime = eventTime;
        this.error = playbackException;
    }

    @Override
    public final void invoke(Object obj) {

        // Only variant 0 reaches o00o0O. Every other value, such as 1 or -5, falls to the default
        // and reaches OooOO0.
        switch (this.variant) {
            case 0: {
                PlaybackException exception = this.error;
                // The listener argument must be an AnalyticsListener, or the cast throws
                // ClassCastException.
                AnalyticsListener analyticsListener = (AnalyticsListener) obj;
                DefaultAnalyticsCollector.o00o0O(this.eventTime, exception, analyticsListener);
                return;
            }
            default: {
                PlaybackException exception = this.error;
                AnalyticsListener analyticsListener = (AnalyticsListener) obj;
                DefaultAnalyticsCollector.OooOO0(this.eventTime, exception, analyticsListener);
                return;
            }
        }
    }

}
