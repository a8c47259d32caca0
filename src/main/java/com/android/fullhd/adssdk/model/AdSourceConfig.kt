package com.android.fullhd.adssdk.model

/** Where the current ads config was read from. */
enum class AdSourceConfig {
    Asset, Json, RemoteConfig
}
