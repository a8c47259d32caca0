package com.android.fullhd.adssdk.base

/** Runs the [action] handed to `delayAction`. */
internal class DelayActionRunner(private val action: () -> Unit) : () -> Unit {
    /**
     * Plain pass-through that adds no delay or threading of its own.
     */
    override fun invoke() = action()
}
