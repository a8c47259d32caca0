package com.android.fullhd.adssdk.admob.reward_inter_ad

/**
 * Default no-op reward callback used by show.
 */
internal object ShowErrorListener : (Int, String) -> Unit {
    /**
     * Both arguments are discarded; no error or reward value is kept.
     */
    override fun invoke(error: Int, message: String) {

    }
}
