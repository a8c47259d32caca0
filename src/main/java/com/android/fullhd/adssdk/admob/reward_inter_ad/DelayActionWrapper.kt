/*
 * Wraps a no-argument action so invoking the wrapper simply runs it.
 */
package com.android.fullhd.adssdk.admob.reward_inter_ad

internal class DelayActionWrapper(private val action: () -> Unit) : () -> Unit {
    override fun invoke() = action()
}
