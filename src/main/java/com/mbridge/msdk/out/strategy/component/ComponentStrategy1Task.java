/*
 * Packs a lifecycle event for a BaseComponentStrategy$1 into a Runnable so it can be queued and
 * fired later. The constructor stores the strategy, ids and action code, and run() maps the code
 * to one of six static handlers, passing the stored strategy and ids on unchanged.
 */
package com.mbridge.msdk.out.strategy.component;

import com.mbridge.msdk.out.MBridgeIds;

public final class ComponentStrategy1Task implements Runnable {
    // Selects which callback run() forwards to.
    public final int action;
    public final BaseComponentStrategy$1 strategy;
    public final MBridgeIds ids;

    public ComponentStrategy1Task(BaseComponentStrategy$1 strategy, MBridgeIds mBridgeIds, int action) {
        this.action = action;
        this.strategy = strategy;
        this.ids = mBridgeIds;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Codes 0 to 4 map to start, stop, pause, resume and cancel; every other value, such as 5
        // or -1, falls through to onFinishTask.
        switch (this.action) {
            case 0:
                BaseComponentStrategy$1.onStartTask(this.strategy, this.ids);
                return;
            case 1:
                BaseComponentStrategy$1.onStopTask(this.strategy, this.ids);
                return;
            case 2:
                BaseComponentStrategy$1.onPauseTask(this.strategy, this.ids);
                return;
            case 3:
                BaseComponentStrategy$1.onResumeTask(this.strategy, this.ids);
                return;
            case 4:
                BaseComponentStrategy$1.onCancelTask(this.strategy, this.ids);
                return;
            default:
                BaseComponentStrategy$1.onFinishTask(this.strategy, this.ids);
                return;
        }
    }
}
