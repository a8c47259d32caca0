/*
 * Supplier that defers a call to one of four static ExoPlayer.Builder helpers, chosen by kind,
 * each given the stored renderers factory. Every get call runs the chosen helper again.
 */
package app.core;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.RenderersFactory;
import com.google.common.base.Supplier;

public final class ExoPlayerBuilderSupplier3 implements Supplier {
    public final int kind;
    public final RenderersFactory renderersFactory;

    public ExoPlayerBuilderSupplier3(RenderersFactory renderersFactory2, int i) {
        this.kind = i;
        this.renderersFactory = renderersFactory2;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return ExoPlayer.Builder.OooO0oo(this.renderersFactory);
            case 1:
                return ExoPlayer.Builder.OooO0o(this.renderersFactory);
            case 2:
                return ExoPlayer.Builder.OooOo0O(this.renderersFactory);
            // Any kind other than 0, 1 or 2 falls to this helper; kind 7 or -1 lands here.
            default:
                return ExoPlayer.Builder.OooOOo0(this.renderersFactory);
        }
    }
}
