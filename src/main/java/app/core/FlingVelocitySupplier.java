/*
 * Supplier that returns one scaled fling velocity from a ViewConfiguration, boxed as an Integer.
 */
package app.core;

import android.view.ViewConfiguration;

import androidx.core.util.Supplier;

public final class FlingVelocitySupplier implements Supplier {
    public final ViewConfiguration configuration;
    public final int kind;

    public FlingVelocitySupplier(ViewConfiguration viewConfiguration, int i) {
        this.kind = i;
        this.configuration = viewConfiguration;
    }

    @Override // androidx.core.util.Supplier
    public final Object get() {
        // Kind 0 gives the maximum fling velocity, and any other kind gives the minimum, so one
        // class serves both limits.
        switch (this.kind) {
            case 0:
                return Integer.valueOf(this.configuration.getScaledMaximumFlingVelocity());
            default:
                return Integer.valueOf(this.configuration.getScaledMinimumFlingVelocity());
        }
    }
}
