/*
 * Data holder pairing a space name and an id list with a boolean status.
 */
package com.android.fullhd.adssdk.model.v4

data class Banner300x250Wrapper(
    val spaceName: String,
    val ids: List<String>,
    val status: Boolean
)
