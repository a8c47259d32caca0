package com.calvofen.flash.call.utils

/**
 * Fragment counterpart of NativeClickDelayed, using the same 4000L delay with
 * NativeClickReloadAlt.
 */
internal class NativeClickDelayedAlt(private val host: AdFragment, private val spaceReload: String) : () -> Unit {
    override fun invoke() {
        // Reload the native ad a few seconds after it was clicked
        runDelayed(host, 4000L, NativeClickReloadAlt(spaceReload))
    }
}
