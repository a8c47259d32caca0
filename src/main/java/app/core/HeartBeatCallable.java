/*
 * Callable that runs one of two static DefaultHeartBeatController methods on the stored controller
 * and returns that method's result, so the work can be submitted to an executor.
 */
package app.core;

import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;

import java.util.concurrent.Callable;

public final class HeartBeatCallable implements Callable {
    public final int kind;
    public final DefaultHeartBeatController controller;

    public HeartBeatCallable(DefaultHeartBeatController defaultHeartBeatController, int i) {
        this.kind = i;
        this.controller = defaultHeartBeatController;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // Kind 0 selects OooO00o and every other value selects OooO0Oo.
        switch (this.kind) {
            case 0:
                return DefaultHeartBeatController.OooO00o(this.controller);
            default:
                return DefaultHeartBeatController.OooO0Oo(this.controller);
        }
    }
}
