/*
 * Packs a target, a boolean and a long into a Runnable. run passes all three to one of two static
 * methods on the target's class, the first for type 0 and the second for any other type.
 */
package app.core;

public final class DelayedCall implements Runnable {
    public final int type;
    public final com.mbridge.msdk.system.a target;
    public final boolean flag;
    /**
     * Passed on unchanged to the called method. This class itself never waits or schedules
     * anything with it.
     */
    public final long delay;

    public DelayedCall(com.mbridge.msdk.system.a target, boolean flag, long delay, int type) {
        this.type = type;
        this.target = target;
        this.flag = flag;
        this.delay = delay;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                com.mbridge.msdk.system.a.OooO0Oo(this.target, this.flag, this.delay);
                return;
            default:
                com.mbridge.msdk.system.a.OooO00o(this.target, this.flag, this.delay);
                return;
        }
    }
}
