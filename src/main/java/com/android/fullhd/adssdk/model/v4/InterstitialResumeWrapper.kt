/*
 * Data holder pairing a space name and an id list with a boolean status.
 */
package com.android.fullhd.adssdk.model.v4

data class InterstitialResumeWrapper(
    val spaceName: String,
    val ids: List<String>,
    val status: Boolean
)
