package app.core

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem

/**
 * Unified reward result listener.
 *
 * @property onReward Called with the reward amount and type when the user earns a reward.
 * @property mode Selects the branch that handles the reward.
 */
class RewardResultListener(
    private val onReward: (Int, String) -> Unit,
    private val mode: Int
) : OnUserEarnedRewardListener, FragmentResultListener {

    /**
     * Both branches pass the same amount and type, so mode does not change the result.
     */
    override fun onUserEarnedReward(rewardItem: RewardItem) {
        when (mode) {
            1 -> onReward(rewardItem.amount, rewardItem.type)
            else -> onReward(rewardItem.amount, rewardItem.type)
        }
    }

    override fun onFragmentResult(requestKey: String, result: Bundle) {
        // When used as a fragment result listener the function takes the request key and bundle.
        @Suppress("UNCHECKED_CAST")
        val listener = onReward as (String, Bundle) -> Unit
        listener(requestKey, result)
    }
}
