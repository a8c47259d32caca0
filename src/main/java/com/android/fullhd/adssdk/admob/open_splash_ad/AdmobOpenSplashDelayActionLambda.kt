/*
 * Wraps a no-argument action so that invoking this object runs it.
 */
package com.android.fullhd.adssdk.admob.open_splash_ad

internal class AdmobOpenSplashDelayActionLambda(
    private val action: () -> Unit
) : () -> Unit {
    override fun invoke() {
        action.invoke()
    }
}
