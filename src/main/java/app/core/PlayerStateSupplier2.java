/*
 * Defers a call to one of six static SimpleBasePlayer helpers. Each helper takes the stored state
 * plus the stored value cast to the type it needs. The kind fixed at construction picks the
 * helper: 0 surface view, 1 media metadata, 2 surface holder, 3 size, 4 playback parameters, and
 * any other value track selection parameters. A value of the wrong type for its kind throws
 * ClassCastException when get runs.
 */
package app.core;

import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.SimpleBasePlayer;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.exoplayer2.util.Size;
import com.google.common.base.Supplier;

public final class PlayerStateSupplier2 implements Supplier {
    public final int kind;
    public final SimpleBasePlayer.State state;
    public final Object value;

    public PlayerStateSupplier2(SimpleBasePlayer.State state, Object obj, int i) {
        this.kind = i;
        this.state = state;
        this.value = obj;
    }

    @Override // com.google.common.base.Supplier
    public Object get() {
        switch (kind) {
            case 0:
                return SimpleBasePlayer.o000oOoO(this.state, (SurfaceView) this.value);
            case 1:
                return SimpleBasePlayer.Ooooo0o(this.state, (MediaMetadata) this.value);
            case 2:
                return SimpleBasePlayer.OooOoo0(this.state, (SurfaceHolder) this.value);
            case 3:
                return SimpleBasePlayer.Oooo00o(this.state, (Size) this.value);
            case 4:
                return SimpleBasePlayer.OooooOo(this.state, (PlaybackParameters) this.value);
            default:
                return SimpleBasePlayer.Oooooo(this.state, (TrackSelectionParameters) this.value);
        }
    }
}
