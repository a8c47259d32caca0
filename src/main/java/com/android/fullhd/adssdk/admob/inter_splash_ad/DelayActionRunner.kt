/*
 * Function object whose invoke simply runs the wrapped lambda once.
 */
package com.android.fullhd.adssdk.admob.inter_splash_ad

internal class DelayActionRunner(
    private val action: () -> Unit
) : () -> Unit {
    override fun invoke() {
        action()
    }
}
