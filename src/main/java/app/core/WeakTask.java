/*
 * Runnable that passes its weak reference to a static N7 method picked by kind.
 */
package app.core;

import com.inmobi.media.N7;

import java.lang.ref.WeakReference;

public final class WeakTask implements Runnable {
    public final int kind;
    public final WeakReference reference;

    public WeakTask(int i, WeakReference weakReference) {
        this.kind = i;
        this.reference = weakReference;
    }

    @Override
    public final void run() {
        // kind 0 calls N7.b; every other value calls N7.a.
        switch (kind) {
            case 0:
                N7.b(reference);
                return;
            default:
                N7.a(reference);
                return;
        }
    }
}
