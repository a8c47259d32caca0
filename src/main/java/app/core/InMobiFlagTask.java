package app.core;

import com.inmobi.media.D5;

// InMobi: Runnable that calls one of two D5 methods with a boolean flag and a String, chosen by kind.
public final class InMobiFlagTask implements Runnable {
    public final int kind;
    public final D5 target;
    public final boolean flag;
    public final String message;

    public InMobiFlagTask(D5 target, boolean flag, String message, int kind) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
        this.message = message;
    }

    @Override
    public final void run() {
        // Kind 0 calls b and every other kind calls a; both get the same flag and message.
        switch (this.kind) {
            case 0:
                D5.b(this.target, this.flag, this.message);
                return;
            default:
                D5.a(this.target, this.flag, this.message);
                return;
        }
    }
}
