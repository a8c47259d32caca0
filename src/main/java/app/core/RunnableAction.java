/*
 * Runnable that runs one of two operations on the target: a static call for kind 0, and the
 * instance method h for any other kind.
 */
package app.core;

public final class RunnableAction implements Runnable {
    public final int kind;
    public final com.applovin.impl.r3 target;

    public RunnableAction(com.applovin.impl.r3 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                com.applovin.impl.r3.OooO0O0(target);
                break;
            default:
                target.h();
        }
    }
}
