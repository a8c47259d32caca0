/*
 * Runnable that stores a target and a mode, and on run passes the target to one of three static
 * methods of com.applovin.impl.h4.
 */
package app.core;

public final class HandlerDispatchRunnable implements Runnable {
    public final com.applovin.impl.h4 target;
    public final int mode;
    public HandlerDispatchRunnable(com.applovin.impl.h4 target, int mode) {
        this.mode = mode;
        this.target = target;
    }
    @Override
    public final void run() {
        // Modes 0 and 1 each have their own method; any other value, negative ones included, calls
        // OooO0o.
        switch (mode){
        case 0:
            com.applovin.impl.h4.OooO0O0(target);
            break;
        case 1:
            com.applovin.impl.h4.OooO0oO(target);
            break;
        default:
            com.applovin.impl.h4.OooO0o(target);
        }
    }
}
