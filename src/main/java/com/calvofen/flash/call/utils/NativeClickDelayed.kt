package com.calvofen.flash.call.utils

internal class NativeClickDelayed(private val host: AdActivity, private val spaceReload: String) : () -> Unit {
    /**
     * Each invoke builds a fresh NativeClickReload, so every click schedules its own reload.
     */
    override fun invoke() {
        // Reload the native ad a few seconds after it was clicked
        runDelayed(host, 4000L, NativeClickReload(spaceReload))
    }
}
