package com.android.fullhd.adssdk.base

/** Reward callback from loadAndShowRaw: ignored. */
internal object LoadAndShowRawNoOpRewardListener : (Int, String) -> Unit {
    /**
     * Reward amount and type are dropped and nothing is notified.
     */
    override fun invoke(amount: Int, type: String) {
        /* no-op */
    }
}
