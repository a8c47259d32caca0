/*
 * One OpenAppSplash ad space of a v4 config: name, unit ids, status flag.
 */
package com.android.fullhd.adssdk.model.v4

data class OpenAppSplashWrapper (
    val spaceName: String,
    val ids: List<String>,
    val status: Boolean
)
