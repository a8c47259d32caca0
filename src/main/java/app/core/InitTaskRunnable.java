/*
 * Runnable that calls one of five static methods picked by kind, with no arguments and no state
 * besides kind.
 */
package app.core;

public final class InitTaskRunnable implements Runnable {
    public final int kind;

    public InitTaskRunnable(int i) {
        this.kind = i;
    }

    @Override
    public final void run() {
        // Kinds 0 to 3 each pick a specific call. Kind 4, or any other value including negative
        // ones, reaches the default.
        switch (this.kind) {
            case 0:
                com.inmobi.media.m3.O();
                return;
            case 1:
                com.inmobi.media.m3.I();
                return;
            case 2:
                com.inmobi.media.oc.f();
                return;
            case 3:
                com.inmobi.media.sd.b();
                return;
            default:
                com.inmobi.media.w2.a();
                return;
        }
    }
}
