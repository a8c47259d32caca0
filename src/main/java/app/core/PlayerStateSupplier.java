/*
 * Pairs a SimpleBasePlayer.State with a kind so that each get call computes its value from that
 * state through a static SimpleBasePlayer method, at call time rather than at construction.
 */
package app.core;

import com.google.android.exoplayer2.SimpleBasePlayer;
import com.google.common.base.Supplier;

// Supplies a value derived from a player state; kind picks which one.
public final class PlayerStateSupplier implements Supplier
{
    public final int kind;
    public final SimpleBasePlayer.State state;
    
    public PlayerStateSupplier(final SimpleBasePlayer.State state, final int kind) {
        this.kind = kind;
        this.state = state;
    }
    
    @Override
    public final Object get() {
        // Kinds 0 through 7 each map to their own method. Any other kind, such as 8 or a negative
        // value, falls to OooOoO. Every call passes the same stored State object.
        switch (this.kind) {
            default: {
                return SimpleBasePlayer.OooOoO(this.state);
            }
            case 7: {
                return SimpleBasePlayer.OooOo(this.state);
            }
            case 6: {
                return SimpleBasePlayer.OoooOOo(this.state);
            }
            case 5: {
                return SimpleBasePlayer.Oooo0o0(this.state);
            }
            case 4: {
                return SimpleBasePlayer.OooOo00(this.state);
            }
            case 3: {
                return SimpleBasePlayer.OooO(this.state);
            }
            case 2: {
                return SimpleBasePlayer.OoooooO(this.state);
            }
            case 1: {
                return SimpleBasePlayer.OooO0OO(this.state);
            }
            case 0: {
                return SimpleBasePlayer.Oooo0o(this.state);
            }
        }
    }
}
