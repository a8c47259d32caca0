/*
 * Read-only value of space name, ids and status, compared by all three.
 */
package com.android.fullhd.adssdk.model.v4

data class RewardWrapper(
    val spaceName: String,
    val ids: List<String>,
    val status: Boolean
)
