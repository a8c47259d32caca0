/*
 * Defers a lifecycle event for a BaseComponentStrategy$2 as a Runnable. All fields are final and
 * set at construction, so whenever run() executes it uses the same strategy and ids. The action
 * code picks one of six static handlers.
 */
package com.mbridge.msdk.out.strategy.component;

import com.mbridge.msdk.out.MBridgeIds;

public final class ComponentStrategy2Task2 implements Runnable {
    // Selects which callback run() forwards to.
    public final int action;
    public final BaseComponentStrategy$2 strategy;
    public final MBridgeIds ids;

    public ComponentStrategy2Task2(BaseComponentStrategy$2 strategy, MBridgeIds mBridgeIds, int action) {
        this.action = action;
        this.strategy = strategy;
        this.ids = mBridgeIds;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // 0 is start, 1 stop, 2 pause, 3 resume and 4 cancel; any other code, including 5 or a
        // negative value, runs onFinishTask, so no code is rejected.
        switch (this.action) {
            case 0:
                BaseComponentStrategy$2.onStartTask(this.strategy, this.ids);
                return;
            case 1:
                BaseComponentStrategy$2.onStopTask(this.strategy, this.ids);
                return;
            case 2:
                BaseComponentStrategy$2.onPauseTask(this.strategy, this.ids);
                return;
            case 3:
                BaseComponentStrategy$2.onResumeTask(this.strategy, this.ids);
                return;
            case 4:
                BaseComponentStrategy$2.onCancelTask(this.strategy, this.ids);
                return;
            default:
                BaseComponentStrategy$2.onFinishTask(this.strategy, this.ids);
                return;
        }
    }
}
