/*
 * Supplier that passes the stored SimpleBasePlayer state and boolean flag to one of four static
 * SimpleBasePlayer helpers chosen by kind. All three values are fixed at construction, so repeated
 * get calls give the helper the same inputs.
 */
package app.core;

import com.google.android.exoplayer2.SimpleBasePlayer;
import com.google.common.base.Supplier;

public final class PlayerStateSupplier4 implements Supplier {
    public final int kind;
    public final boolean flag;
    public final SimpleBasePlayer.State state;

    public PlayerStateSupplier4(SimpleBasePlayer.State state, boolean z, int i) {
        this.kind = i;
        this.state = state;
        this.flag = z;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return SimpleBasePlayer.Oooo0oo(this.state, this.flag);
            case 1:
                return SimpleBasePlayer.OooOoOO(this.state, this.flag);
            case 2:
                return SimpleBasePlayer.OooO0o0(this.state, this.flag);
            // Kinds outside 0 to 2 use this helper.
            default:
                return SimpleBasePlayer.Oooo00O(this.state, this.flag);
        }
    }
}
