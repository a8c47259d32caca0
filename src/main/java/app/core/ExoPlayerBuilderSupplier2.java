/*
 * Supplies a value for a Guava Supplier by calling one of four static ExoPlayer.Builder methods on
 * the stored MediaSource.Factory, with the stored number choosing which. Nothing is cached, so
 * each get call makes a fresh call.
 */
package app.core;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.common.base.Supplier;

public final class ExoPlayerBuilderSupplier2 implements Supplier
{
    public final int number;
    public final MediaSource.Factory mediaSourceFactory;
    
    public ExoPlayerBuilderSupplier2(final MediaSource.Factory mediaSourceFactory, final int number) {
        this.number = number;
        this.mediaSourceFactory = mediaSourceFactory;
    }
    
    @Override
    public final Object get() {
        // Cases 0, 1 and 2 pick fixed methods; any other number, such as 3 or -1, falls to the
        // default branch and OooOO0o.
        switch ((this.number)) {
            default: {
                return ExoPlayer.Builder.OooOO0o(this.mediaSourceFactory);
            }
            case 2: {
                return ExoPlayer.Builder.OooO0o0(this.mediaSourceFactory);
            }
            case 0: {
                return ExoPlayer.Builder.OooOOo(this.mediaSourceFactory);
            }
            case 1: {
                return ExoPlayer.Builder.OooO0OO(this.mediaSourceFactory);
            }
        }
    }
}
