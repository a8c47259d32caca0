/*
 * Carries a space name, its id list and a status; copy() changes single fields.
 */
package com.android.fullhd.adssdk.model.v4

data class RewardInterstitialWrapper(
    val spaceName: String,
    val ids: List<String>,
    val status: Boolean
)
