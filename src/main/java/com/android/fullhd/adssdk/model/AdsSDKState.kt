package com.android.fullhd.adssdk.model

/** State of the SDK as AdsTaskManager follows it. */
enum class AdsSDKState {
    NOT_INITIALIZED, INITIALIZING, ASSET_LOADED, INITIALIZED, DESTROYED
}
