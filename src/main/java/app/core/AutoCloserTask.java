/*
 * Runnable that applies one of two static AutoCloser methods to the stored closer. Type 0 picks
 * the first, and any other value picks the second.
 */
package app.core;

import androidx.room.AutoCloser;

public final class AutoCloserTask implements Runnable {
    public final AutoCloser closer;
    public final int type;

    public AutoCloserTask(AutoCloser autoCloser, int i) {
        this.type = i;
        this.closer = autoCloser;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                AutoCloser.OooO00o(this.closer);
                return;
            default:
                AutoCloser.OooO0O0(this.closer);
                return;
        }
    }
}
