/*
 * Wraps a call to one of two static methods of E0 in a Runnable, so it can run later with the
 * stored target and argument.
 */
package app.core;

import com.inmobi.media.E0;

public final class E0Task2 implements Runnable {
    public final int identityHashCode;
    public final E0 target;
    public final com.inmobi.media.ya argument;

    public E0Task2(E0 target, com.inmobi.media.ya argument, int identityHashCode) {
        this.identityHashCode = identityHashCode;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        // Only id 0 calls E0.b; every other id calls E0.c.
        switch (this.identityHashCode) {
            case 0:
                E0.b(this.target, this.argument);
                break;
            default:
                E0.c(this.target, this.argument);
                break;
        }
    }
}
