/*
 * Supplies a value built from the stored TrackSelector by one of two static ExoPlayer.Builder
 * helpers. The kind fixed at construction picks the helper: 0 uses the first, and any other value
 * uses the second.
 */
package app.core;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.trackselection.TrackSelector;
import com.google.common.base.Supplier;

public final class ExoPlayerBuilderSupplier implements Supplier {
    public final int kind;
    public final TrackSelector trackSelector;

    public ExoPlayerBuilderSupplier(TrackSelector trackSelector, int i) {
        this.kind = i;
        this.trackSelector = trackSelector;
    }

    @Override // com.google.common.base.Supplier
    public Object get() {
        switch (kind) {
            case 0:
                return ExoPlayer.Builder.OooO0Oo(trackSelector);
            default:
                return ExoPlayer.Builder.OooOOO(trackSelector);
        }
    }
}
