package com.android.fullhd.adssdk.model

/** State of one ad space's loader. */
enum class AdStatus {
    LOADING, LOADED, SHOWED, ERROR, DESTROYED
}
