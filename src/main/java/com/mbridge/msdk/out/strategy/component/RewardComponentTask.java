/*
 * Delivers a RewardInfo and its ids to a strategy listener from a Runnable. The action code fixed
 * at construction chooses between the BaseComponentStrategy$1 and BaseComponentStrategy$2 reward
 * handlers.
 */
package com.mbridge.msdk.out.strategy.component;

import com.mbridge.msdk.config.manager.callback.StrategyCallback;
import com.mbridge.msdk.out.MBridgeIds;
import com.mbridge.msdk.out.RewardInfo;

public final class RewardComponentTask implements Runnable {
    // Selects which strategy listener receives the reward.
    public final int action;
    /**
     * Held as the StrategyCallback interface and narrowed in run(). Its runtime type must match
     * the branch the action selects, or the cast throws ClassCastException.
     */
    public final StrategyCallback callback;
    public final MBridgeIds ids;
    public final RewardInfo rewardInfo;

    public RewardComponentTask(StrategyCallback callback, MBridgeIds mBridgeIds, RewardInfo rewardInfo, int action) {
        this.action = action;
        this.callback = callback;
        this.ids = mBridgeIds;
        this.rewardInfo = rewardInfo;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // 0 picks the $1 handler; every other code picks the $2 handler.
        switch (this.action) {
            case 0:
                BaseComponentStrategy$1.onRewardTask((BaseComponentStrategy$1) this.callback, this.ids, this.rewardInfo);
                return;
            default:
                BaseComponentStrategy$2.onRewardTask((BaseComponentStrategy$2) this.callback, this.ids, this.rewardInfo);
                return;
        }
    }
}
