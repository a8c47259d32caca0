/*
 * Runnable that stores a target and a mode, and on run hands the target to one of two static
 * methods of com.applovin.impl.l4.
 */
package app.core;

public final class DispatchRunnable2 implements Runnable {
    public final com.applovin.impl.l4 target;
    public final int mode;
    public DispatchRunnable2(com.applovin.impl.l4 target, int mode) {
        this.mode = mode;
        this.target = target;
    }
    @Override
    public final void run() {
        // Mode 0 picks OooO0O0; any other value picks OooO00o.
        switch (mode){
            case 0:
                com.applovin.impl.l4.OooO0O0(target);
                break;
            default:
                com.applovin.impl.l4.OooO00o(target);
                break;
        }
    }
}
