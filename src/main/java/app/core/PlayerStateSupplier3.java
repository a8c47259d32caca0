/*
 * Supplies a value by calling one of three static SimpleBasePlayer methods with the stored State
 * and period index; the number picks the method, and each get call runs it again.
 */
package app.core;

import com.google.android.exoplayer2.SimpleBasePlayer;
import com.google.common.base.Supplier;

public final class PlayerStateSupplier3 implements Supplier
{
    public final int number;
    public final SimpleBasePlayer.State defaultState;
    public final int newPeriodIndex;
    
    public PlayerStateSupplier3(final SimpleBasePlayer.State defaultState, final int newPeriodIndex, final int number) {
        this.number = number;
        this.defaultState = defaultState;
        this.newPeriodIndex = newPeriodIndex;
    }
    
    @Override
    public final Object get() {
        // 0 and 1 have their own cases; any other number uses Oooo0O0.
        switch ((this.number)) {
            default: {
                return SimpleBasePlayer.Oooo0O0(this.defaultState, this.newPeriodIndex);
            }
            case 1: {
                return SimpleBasePlayer.OooOOO0(this.defaultState, this.newPeriodIndex);
            }
            case 0: {
                return SimpleBasePlayer.OooOo0(this.defaultState, this.newPeriodIndex);
            }
        }
    }
}
