/*
 * Produces a value from the stored Context each time get() is called, choosing one of six static
 * ExoPlayer.Builder methods by the kind fixed in the constructor. Kinds 0 through 4 each select
 * their own method; any other kind, negative or above 4, falls through to the default one.
 */
package app.core;

import android.content.Context;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.common.base.Supplier;

public final class ExoPlayerSupplier implements Supplier {
    public final int kind;
    public final Context context;

    public ExoPlayerSupplier(Context context, int i) {
        this.kind = i;
        this.context = context;
    }

    @Override // com.google.common.base.Supplier
    public final Object get() {
        switch (this.kind) {
            case 0:
                return ExoPlayer.Builder.OooOOO0(this.context);
            case 1:
                return ExoPlayer.Builder.OooO(this.context);
            case 2:
                return ExoPlayer.Builder.OooOOOo(this.context);
            case 3:
                return ExoPlayer.Builder.OooOO0O(this.context);
            case 4:
                return ExoPlayer.Builder.OooO0O0(this.context);
            default:
                return ExoPlayer.Builder.OooOO0(this.context);
        }
    }
}
