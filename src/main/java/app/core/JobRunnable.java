/*
 * Runnable that calls one of four static methods of j0 on the stored target. Types 0, 1 and 2 each
 * select their own method, and any other value selects OooO0O0.
 */
package app.core;

public final class JobRunnable implements Runnable {
    public final int type;
    public final com.applovin.impl.j0 target;

    public JobRunnable(com.applovin.impl.j0 target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                com.applovin.impl.j0.OooO0OO(this.target);
                return;
            case 1:
                com.applovin.impl.j0.OooO00o(this.target);
                return;
            case 2:
                com.applovin.impl.j0.OooO0Oo(this.target);
                return;
            default:
                com.applovin.impl.j0.OooO0O0(this.target);
                return;
        }
    }
}
