/*
 * ExoPlayer network-type listener that forwards each new network type to a bandwidth meter through
 * that meter class's static OooO00o. Kind 0 treats meter as a DefaultBandwidthMeter, and any other
 * kind treats it as an ExperimentalBandwidthMeter.
 */
package app.core;

import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.experimental.ExperimentalBandwidthMeter;
import com.google.android.exoplayer2.util.NetworkTypeObserver;

public final class NetworkTypeListener implements NetworkTypeObserver.Listener {
    public final int kind;
    /**
     * Typed as Object, so a meter of the wrong class for kind throws ClassCastException on the
     * first callback.
     */
    public final Object meter;

    public NetworkTypeListener(Object obj, int i) {
        this.kind = i;
        this.meter = obj;
    }

    @Override
    public final void onNetworkTypeChanged(int i) {
        switch (this.kind) {
            case 0:
                DefaultBandwidthMeter.OooO00o((DefaultBandwidthMeter) this.meter, i);
                return;
            default:
                ExperimentalBandwidthMeter.OooO00o((ExperimentalBandwidthMeter) this.meter, i);
                return;
        }
    }
}
