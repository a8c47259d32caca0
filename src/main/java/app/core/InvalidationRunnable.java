/*
 * Defers one of two static MultiInstanceInvalidationClient methods on a stored Room client so the
 * call can be posted to an executor: kind 0 calls OooO0O0 and every other kind calls OooO00o.
 */
package app.core;

import androidx.room.MultiInstanceInvalidationClient;

public final class InvalidationRunnable implements Runnable {
    public final MultiInstanceInvalidationClient client;
    public final int kind;
    public InvalidationRunnable(MultiInstanceInvalidationClient multiInstanceInvalidationClient, int i) {
        this.kind = i;
        this.client = multiInstanceInvalidationClient;
    }
    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                MultiInstanceInvalidationClient.OooO0O0(this.client);
                return;
            default:
                MultiInstanceInvalidationClient.OooO00o(this.client);
                return;
        }
    }
}
