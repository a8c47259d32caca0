package com.android.fullhd.adssdk.base

/** Reward callback from show: ignored. */
internal object ShowRewardNoOpAlt : (Int, String) -> Unit {
    /**
     * Reward amount and type are dropped and nothing is notified.
     */
    override fun invoke(amount: Int, type: String) {
        /* no-op */
    }
}
