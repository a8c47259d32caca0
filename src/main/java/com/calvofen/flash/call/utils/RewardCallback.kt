/*
 * Adapts onFinish to an (Int, String) callback that ignores amount and type and always passes
 * true.
 */
package com.calvofen.flash.call.utils

internal class RewardCallback(private val onFinish: (Boolean) -> Unit) : (Int, String) -> Unit {
    override fun invoke(amount: Int, type: String) {
        onFinish(true)
    }
}
