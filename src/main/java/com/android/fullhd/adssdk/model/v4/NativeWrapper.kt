/*
 * Same three-field shape as the collapsible variant; equality compares all three fields.
 */
package com.android.fullhd.adssdk.model.v4

data class NativeWrapper (
    val spaceName: String,
    val ids: List<String>,
    val status: Boolean
)
