/*
 * Supplier whose get returns, depending on kind, the result of one of two ExoPlayer.Builder static
 * methods on a LoadControl, or the current value of an AtomicBoolean.
 */
package app.core;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.LoadControl;
import com.google.common.base.Supplier;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ValueSupplier implements Supplier {
    public final int kind;
    public final Object argument;

    public ValueSupplier(Object obj, int i) {
        this.kind = i;
        this.argument = obj;
    }

    @Override
    public final Object get() {
        // The argument is read again on every get, so kinds 2 and above report the AtomicBoolean's
        // value at the moment of the call; an argument of the wrong type for its kind throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                return ExoPlayer.Builder.OooOo0((LoadControl) this.argument);
            case 1:
                return ExoPlayer.Builder.OooO00o((LoadControl) this.argument);
            default:
                return Boolean.valueOf(((AtomicBoolean) this.argument).get());
        }
    }
}
