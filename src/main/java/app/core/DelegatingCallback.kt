package app.core

import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.mediation.MediationRewardedAdCallback
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.rewarded.RewardItem

/**
 * Forwards many callback interfaces to static handlers on [target];
 * [kind] picks the handler where one interface serves several targets. Here: the mediation
 * adapter's reward (kind 25) and native ad (kind 8); the other cases, on library internals, stand
 * unchanged in DelegatingCallbackLibraryInternals.
 */
internal class DelegatingCallback(@JvmField val target: Any, @JvmField val kind: Int) :
    NativeAd.OnNativeAdLoadedListener,
    OnUserEarnedRewardListener {

    /**
     * The amount and type are always logged. The reward is forwarded only when rewardedCallback is
     * set; with none set, it is logged and goes no further.
     */
    override fun onUserEarnedReward(rewardItem: RewardItem) {
        val amount = rewardItem.amount
        val type = rewardItem.type

        // For example, amount 10 and type "coins" give "user earned the reward 10(coins).".
        val message = "user earned the reward $amount($type)."
        val adapter = target as RewardedAdAdapter
        adapter.log(message)
        val callback: MediationRewardedAdCallback? = adapter.rewardedCallback
        if (callback != null) {
            callback.onUserEarnedReward(rewardItem)
        }
    }

    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        (target as NativeAdLoader).onNativeAdLoaded(nativeAd)
    }
}
