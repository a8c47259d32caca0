/*
 * Immutable record of a space name, its ordered ids and a boolean status.
 */
package com.android.fullhd.adssdk.model.v4

data class OpenAppResumeWrapper (
    val spaceName: String,
    val ids: List<String>,
    val status: Boolean
)
