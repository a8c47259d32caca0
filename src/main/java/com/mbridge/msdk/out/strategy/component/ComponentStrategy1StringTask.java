/*
 * Wraps one deferred string-carrying callback for a BaseComponentStrategy$1 as a Runnable. The
 * constructor captures the strategy, ids, message and action code, and run() later passes all
 * three values to one of two static handlers chosen by that code.
 */
package com.mbridge.msdk.out.strategy.component;

import com.mbridge.msdk.out.MBridgeIds;

public final class ComponentStrategy1StringTask implements Runnable {
    // Selects which callback run() forwards to.
    public final int action;
    public final BaseComponentStrategy$1 strategy;
    public final MBridgeIds ids;
    public final String message;

    public ComponentStrategy1StringTask(BaseComponentStrategy$1 strategy, MBridgeIds mBridgeIds, String message, int action) {
        this.action = action;
        this.strategy = strategy;
        this.ids = mBridgeIds;
        this.message = message;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Only 0 reaches onStringTaskStart; any other code, such as 1 or -1, goes to
        // onStringTaskAlt.
        switch (this.action) {
            case 0:
                BaseComponentStrategy$1.onStringTaskStart(this.strategy, this.ids, this.message);
                return;
            default:
                BaseComponentStrategy$1.onStringTaskAlt(this.strategy, this.ids, this.message);
                return;
        }
    }
}
