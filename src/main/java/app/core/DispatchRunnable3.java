/*
 * Runnable that carries a target and a single byte. run() passes both to a static method chosen by
 * type, casting the target to match: type 0 goes to the ec handler, and any other value goes to
 * the n0 handler.
 */
package app.core;

public final class DispatchRunnable3 implements Runnable {
    public final Object target;
    public final byte value;
    public final int type;

    public DispatchRunnable3(Object target, byte value, int type) {
        this.type = type;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                com.inmobi.media.ec.a((com.inmobi.media.ec) this.target, this.value);
                return;
            default:
                com.inmobi.media.n0.a((com.inmobi.media.o0) this.target, this.value);
                return;
        }
    }
}
