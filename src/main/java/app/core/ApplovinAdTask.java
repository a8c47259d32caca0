/*
 * A Runnable that hands the stored z1 object to one of three static z1 methods, chosen by kind.
 */
package app.core;

import com.applovin.impl.z1;

public final class ApplovinAdTask implements Runnable {
    public final int kind;
    public final z1 target;

    public ApplovinAdTask(z1 z1Var, int i) {
        this.kind = i;
        this.target = z1Var;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Kinds 0 and 1 have their own call; every other kind runs the third.
        switch (this.kind) {
            case 0:
                z1.OooOO0o(this.target);
                break;
            case 1:
                z1.OooOOO0(this.target);
                break;
            default:
                z1.OooOO0O(this.target);
                break;
        }
    }
}
