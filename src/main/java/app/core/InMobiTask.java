package app.core;

import com.inmobi.media.E0;

// InMobi: Runnable that calls one of three internal InMobi methods on the target, chosen by kind.
public final class InMobiTask implements Runnable {
    public final int kind;
    public final E0 target;

    public InMobiTask(E0 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // Kind 0 calls E0.d; kind 1 and every other value call into x0 with the same target.
        switch (this.kind) {
            case 0:
                E0.d(this.target);
                return;
            case 1:
                com.inmobi.media.x0.b(this.target);
                return;
            default:
                com.inmobi.media.x0.a(this.target);
                return;
        }
    }
}
