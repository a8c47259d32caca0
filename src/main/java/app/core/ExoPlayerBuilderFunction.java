/*
 * Adapts a Guava Function so that a Clock passed to apply goes, together with the stored
 * AnalyticsCollector, to one of two static ExoPlayer.Builder methods chosen by kind.
 */
package app.core;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.analytics.AnalyticsCollector;
import com.google.android.exoplayer2.util.Clock;
import com.google.common.base.Function;

public final class ExoPlayerBuilderFunction implements Function
{
    public final int kind;
    public final AnalyticsCollector collector;
    
    public ExoPlayerBuilderFunction(final AnalyticsCollector collector, final int kind) {
        this.kind = kind;
        this.collector = collector;
    }
    
    @Override
    public final Object apply(final Object o) {
        // Kind 0 selects OooOo00 and any other value selects OooO0oO. The argument must be a
        // Clock, or the cast throws.
        switch (this.kind) {
            default: {
                return ExoPlayer.Builder.OooO0oO(this.collector, (Clock)o);
            }
            case 0: {
                return ExoPlayer.Builder.OooOo00(this.collector, (Clock)o);
            }
        }
    }
}
