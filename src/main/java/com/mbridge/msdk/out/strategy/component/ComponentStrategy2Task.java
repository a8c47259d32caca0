/*
 * Has the same shape as the BaseComponentStrategy$1 string task but is bound to
 * BaseComponentStrategy$2. It stores the strategy, ids, message and action code, and run() passes
 * the stored values to a start or an end handler.
 */
package com.mbridge.msdk.out.strategy.component;

import com.mbridge.msdk.out.MBridgeIds;

public final class ComponentStrategy2Task implements Runnable {
    // Selects which callback run() forwards to.
    public final int action;
    public final BaseComponentStrategy$2 strategy;
    public final MBridgeIds ids;
    public final String message;

    public ComponentStrategy2Task(BaseComponentStrategy$2 strategy, MBridgeIds mBridgeIds, String message, int action) {
        this.action = action;
        this.strategy = strategy;
        this.ids = mBridgeIds;
        this.message = message;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Code 0 selects onStringTaskStart; any other code selects onStringTaskEnd.
        switch (this.action) {
            case 0:
                BaseComponentStrategy$2.onStringTaskStart(this.strategy, this.ids, this.message);
                return;
            default:
                BaseComponentStrategy$2.onStringTaskEnd(this.strategy, this.ids, this.message);
                return;
        }
    }
}
