/*
 * Holds a target and a selector, and on run forwards the target to one of three static methods of
 * its class.
 */
package app.core;

public final class AdsRunnable implements Runnable {
    public final int type;
    public final com.applovin.impl.sdk.m target;

    public AdsRunnable(com.applovin.impl.sdk.m m0, int v) {
        this.type = v;
        this.target = m0;
    }

    @Override
    public final void run() {
        // Types 0 and 1 each pick their own method; any other value takes the default branch.
        switch(this.type) {
            case 0: {
                com.applovin.impl.sdk.m.OooO00o(this.target);
                return;
            }
            case 1: {
                com.applovin.impl.sdk.m.OooO0o0(this.target);
                return;
            }
            default: {
                com.applovin.impl.sdk.m.OooO0OO(this.target);
            }
        }
    }
}
