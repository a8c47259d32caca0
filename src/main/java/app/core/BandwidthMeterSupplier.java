/*
 * Yields a value built from the stored BandwidthMeter through one of two static ExoPlayer.Builder
 * helpers, chosen by the type code. Code 0 selects the first and any other value the second. This
 * class caches nothing, so each get call runs the helper again.
 */
package app.core;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.upstream.BandwidthMeter;
import com.google.common.base.Supplier;

public final class BandwidthMeterSupplier implements Supplier {
    public final BandwidthMeter bandwidthMeter;
    public final int type;

    public BandwidthMeterSupplier(BandwidthMeter bandwidthMeter, int i) {
        this.type = i;
        this.bandwidthMeter = bandwidthMeter;
    }

    @Override // com.google.common.base.Supplier
    public final Object get() {
        switch (this.type) {
            case 0:
                return ExoPlayer.Builder.OooOOoo(this.bandwidthMeter);
            default:
                return ExoPlayer.Builder.OooOOOO(this.bandwidthMeter);
        }
    }
}
