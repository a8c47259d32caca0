package com.android.fullhd.adssdk.admob.reward_inter_ad

/**
 * Default no-op reward callback used by loadAndShow.
 */
internal object LoadAndShowErrorListener : (Int, String) -> Unit {
    /**
     * Both arguments are discarded; nothing is logged or rethrown.
     */
    override fun invoke(error: Int, message: String) {

    }
}
