/*
 * Defers one of three static calls until run, choosing the call by the type code fixed at
 * construction and passing the stored function and controller object unchanged. Codes 0 and 1 each
 * select a specific call.
 */
package app.core;

import com.inmobi.media.V9;
import com.inmobi.media.Y9;

import kotlin.jvm.functions.Function1;

public final class ActionRunnable implements Runnable {
    public final Y9 adController;
    public final Function1 block;
    public final int type;

    public ActionRunnable(int i, Y9 y9, Function1 function1) {
        this.type = i;
        this.block = function1;
        this.adController = y9;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                V9.a(this.block, this.adController);
                return;
            case 1:
                Y9.a(this.block, this.adController);
                return;
            // Any type code other than 0 or 1, including negatives, reaches this branch.
            default:
                Y9.b(this.block, this.adController);
                return;
        }
    }
}
