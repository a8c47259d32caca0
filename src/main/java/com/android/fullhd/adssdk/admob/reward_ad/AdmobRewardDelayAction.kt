/*
 * Wraps a no-argument lambda as a function object, and invoking it runs that stored action.
 */
package com.android.fullhd.adssdk.admob.reward_ad

internal class AdmobRewardDelayAction(
    private val action: () -> Unit
) : () -> Unit {
    override fun invoke() {
        action()
    }
}
