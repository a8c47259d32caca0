/*
 * Immutable value grouping a space name, its id strings and a status flag.
 */
package com.android.fullhd.adssdk.model.v4

data class NativeCollapsibleWrapper(
    val spaceName: String,
    val ids: List<String>,
    val status: Boolean
)
