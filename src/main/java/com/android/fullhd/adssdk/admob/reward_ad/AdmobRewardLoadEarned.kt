/*
 * A reward callback that ignores the earned amount and type and does nothing.
 */
package com.android.fullhd.adssdk.admob.reward_ad

internal object AdmobRewardLoadEarned : (Int, String) -> Unit {
    override fun invoke(amount: Int, type: String) {}
}
