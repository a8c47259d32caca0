/*
 * Runnable that holds a com.inmobi.media.ea instance and, when run, passes it to one of two static
 * methods picked by kind.
 */
package app.core;

public final class DelegatingRunnable implements Runnable {
    public final int kind;

    public final com.inmobi.media.ea target;

    public DelegatingRunnable(com.inmobi.media.ea adContainer, int i) {
        this.kind = i;
        this.target = adContainer;
    }

    @Override
    public final void run() {
        // Kind 0 selects the first method; any other value selects the second.
        switch (this.kind) {
            case 0:
                com.inmobi.media.ea.a(this.target);
                return;
            default:
                com.inmobi.media.ea.b(this.target);
                return;
        }
    }
}
