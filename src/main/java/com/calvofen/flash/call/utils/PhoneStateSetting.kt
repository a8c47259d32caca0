package com.calvofen.flash.call.utils

fun getPathRawSource(res: Int): String {
    // The package name is fixed here rather than taken from a context.
    return "android.resource://com.calvofen.flash.call/${res}"
}
